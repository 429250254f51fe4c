package com.velsanix.main.bean;

/**
 * One row of the fruit log (User.getUserCoinBill): what happened, the change, when, and the balance
 * left after it. All values are kept as the strings the server sent.
 */
public class GoldLogBean {
    private String action;
    private String totalcoin;
    private String addtime;
    private String remain_coin;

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

    public String getRemain_coin() {
        return remain_coin;
    }

    public void setRemain_coin(String remain_coin) {
        this.remain_coin = remain_coin;
    }
}
