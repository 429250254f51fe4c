/*
 * Result of joining a draw: the draw id, the lucky number assigned and a score, all Strings read
 * through getters. Keeping lucky_no as text matters, since a value like 9384025549 exceeds the int
 * range.
 */
package com.velsanix.main.bean;

import java.io.Serializable;

public class LuckJoinResultBean implements Serializable {

    /**
     * draw_id : 1
     * lucky_no : 9384025549
     * score : 994.36
     */

    private String draw_id;
    private String lucky_no;
    private String score;

    public String getDraw_id() {
        return draw_id;
    }

    public String getLucky_no() {
        return lucky_no;
    }

    public String getScore() {
        return score;
    }

}
