/*
 * Holds the detail of one redeemed prize as plain fields with getters and setters. It keeps the
 * prize's picture and name, the redeem number, time and status name, and the receiver's name,
 * phone and address. The courier's state and trace list sit in a nested ExpressInfo. No field is
 * checked or derived, so each getter returns whatever was last set, or null if nothing was.
 */
package com.velsanix.main.bean.pirze;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one redeemed prize for the logistics page: the prize, its order, the delivery address
 * and the courier's tracking entries.
 */
public class PrizeDetailsBean {
    private String thumb;
    private String name;
    private String redeem_no;
    private String add_time;
    private String statusName;
    private String real_name;
    private String mobile;
    private String address;
    /**
     * Null until it is set; once an ExpressInfo exists, its trace list starts empty rather than
     * null.
     */
    private ExpressInfo express_info;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRedeem_no() {
        return redeem_no;
    }

    public void setRedeem_no(String redeem_no) {
        this.redeem_no = redeem_no;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ExpressInfo getExpress_info() {
        return express_info;
    }

    public void setExpress_info(ExpressInfo express_info) {
        this.express_info = express_info;
    }

    /**
     * The courier's state and its tracking entries, oldest first.
     */
    public static class ExpressInfo {
        private String stateName;
        /**
         * Starts as an empty list, so reading traces on a new ExpressInfo gives no entries instead
         * of null; setTraces can still put null back.
         */
        private List<TraceBean> traces = new ArrayList<>();

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public List<TraceBean> getTraces() {
            return traces;
        }

        /**
         * Stores the given list itself, so later changes to that list show through getTraces.
         */
        public void setTraces(List<TraceBean> traces) {
            this.traces = traces;
        }
    }
}
