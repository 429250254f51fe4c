/*
 * Serializable holder for one prize record, with every field kept as a String under snake_case
 * names and plain getters and setters; getStatusName turns the status code into a display label.
 */
package com.velsanix.main.activity.luck.prize;

import java.io.Serializable;

public class PrizeBean implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private String activity_type;
    private String add_time;
    /**
     * Compared as an exact string in getStatusName, so a value such as "01" falls through to the
     * default case.
     */
    private String status;
    private String draw_id;
    private String periods_id;
    private String draw_periods;
    private String jump_target_id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }
    /**
     * Returns "" for a null status, a fixed label for each of "-1", "0", "1", "2" and "3", and the
     * raw code for anything else, so "7" comes back as "7".
     */
    public String getStatusName() {
        if (status==null){
            return "";
        }
        switch (status) {
            case "-1":{
                return "已失效";
            }
            case "0":{
                return "待领取";
            }

            case "1":{
                return "待发货";
            }

            case "2":{
                return "待收货";
            }

            case "3":{
                return "已完成";
            }


            default:{
                return status;
            }
        }
    }


    public String getDraw_id() {
        return draw_id;
    }

    public String getPeriods_id() {
        return periods_id;
    }

    public String getDraw_periods() {
        return draw_periods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDraw_id(String draw_id) {
        this.draw_id = draw_id;
    }

    public void setPeriods_id(String periods_id) {
        this.periods_id = periods_id;
    }

    public void setDraw_periods(String draw_periods) {
        this.draw_periods = draw_periods;
    }
}
