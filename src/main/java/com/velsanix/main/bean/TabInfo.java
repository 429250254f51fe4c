package com.velsanix.main.bean;

/**
 * One tab of a paged list: the state sent with the list request and the title shown on the tab.
 */
public class TabInfo {
    private String state;
    private String stateName;

    public TabInfo(String state, String stateName) {
        this.state = state;
        this.stateName = stateName;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }
}
