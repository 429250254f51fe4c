/*
 * Holds the prize-list response: one page of PrizeBean rows plus a Count of per-state totals kept
 * as strings. The list starts empty, so getList returns a non-null list unless setList is given
 * null. The fragment passes the list on to its paging logic and converts two of the counts to ints
 * for tab badges.
 */
package com.velsanix.main.activity.luck.prize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrizeListBean implements Serializable {

    private Count count;
    private List<PrizeBean> list = new ArrayList<>();

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    public List<PrizeBean> getList() {
        return list;
    }

    public void setList(List<PrizeBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing PrizeListBean. The counts
     * stay strings and are converted by the caller.
     */
    public class Count {
        private String wait_charge;
        private String wait_shipments;
        private String wait_receive;

        public String getWait_charge() {
            return wait_charge;
        }

        public void setWait_charge(String wait_charge) {
            this.wait_charge = wait_charge;
        }

        public String getWait_shipments() {
            return wait_shipments;
        }

        public void setWait_shipments(String wait_shipments) {
            this.wait_shipments = wait_shipments;
        }

        public String getWait_receive() {
            return wait_receive;
        }

        public void setWait_receive(String wait_receive) {
            this.wait_receive = wait_receive;
        }
    }

}
