/*
 * Carries a station text and an accept_time string, and splits accept_time on single spaces so
 * that its first and second pieces can be read separately.
 */
package com.velsanix.main.bean.pirze;

import android.text.TextUtils;

public class TraceBean {
    private String accept_station;
    private String accept_time;


    public String getAccept_station() {
        return accept_station;
    }

    public String getAccept_time() {
        return accept_time;
    }

    public void setAccept_station(String accept_station) {
        this.accept_station = accept_station;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }
    /**
     * Returns the piece before the first space, so "X Y" gives "X". With a leading space, " X"
     * gives "" because split yields an empty first piece.
     */
    public String getTime(){
       String[] time=accept_time.split(" ");
       if(time.length>=1&&!TextUtils.isEmpty(time[0])){
          return   time[0];
       }
       return "";
    }
    /**
     * Returns the second space-separated piece. "X" gives "" because there is no second piece, and
     * "X  Y" with two spaces also gives "" because that piece is empty.
     */
    public String getData(){
        String[] time=accept_time.split(" ");
        if(time.length>=2&&!TextUtils.isEmpty(time[1])){
            return   time[1];
        }
        return "";
    }
}
