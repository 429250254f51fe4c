package com.velsanix.main.bean;

/**
 * One row of the sunshine log (User.getUserScoreBill). The change comes as totalcoin, as in the
 * fruit log; the balance left after it is remain_score.
 */
public class SunLogBean {
    private String action;
    private String totalcoin;
    private String addtime;
    private String remain_score;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTotalcoin() {
        return totalcoin;
    }

    public void setTotalcoin(String totalcoin) {
        this.totalcoin = totalcoin;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getRemain_score() {
        return remain_score;
    }

    public void setRemain_score(String remain_score) {
        this.remain_score = remain_score;
    }
}
