/*
 * Holds one string value for each of ten cities, plus a date and an add_time, all set and read
 * through plain accessors with no parsing or validation. The only logic is isDataComplete, which
 * reports whether the seven cities it checks each hold non-empty text.
 */
package com.velsanix.main.bean.pirze;

import android.text.TextUtils;

public class LuckNumberCityBean {

    /**
     * Each city field is free text that may be null; nothing here checks its format, and only some
     * of the fields feed isDataComplete.
     */
    private String beijing;
    private String shanghai;
    private String guangzhou;
    private String shenzhen;
    private String suzhou;
    private String hangzhou;
    private String chengdu;
    private String chongqing;
    private String nanjing;
    private String wuhan;
    private String date;
    private String add_time;

    public String getBeijing() {
        return beijing;
    }

    public String getShanghai() {
        return shanghai;
    }

    public String getGuangzhou() {
        return guangzhou;
    }

    public String getShenzhen() {
        return shenzhen;
    }

    public String getSuzhou() {
        return suzhou;
    }

    public String getHangzhou() {
        return hangzhou;
    }

    public String getChengdu() {
        return chengdu;
    }

    public String getChongqing() {
        return chongqing;
    }

    public String getWuhan() {
        return wuhan;
    }

    public String getNanjing() {
        return nanjing;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getDate() {
        return date;
    }

    public void setBeijing(String beijing) {
        this.beijing = beijing;
    }

    public void setShanghai(String shanghai) {
        this.shanghai = shanghai;
    }

    public void setGuangzhou(String guangzhou) {
        this.guangzhou = guangzhou;
    }

    public void setShenzhen(String shenzhen) {
        this.shenzhen = shenzhen;
    }

    public void setSuzhou(String suzhou) {
        this.suzhou = suzhou;
    }

    public void setHangzhou(String hangzhou) {
        this.hangzhou = hangzhou;
    }

    public void setChengdu(String chengdu) {
        this.chengdu = chengdu;
    }

    public void setChongqing(String chongqing) {
        this.chongqing = chongqing;
    }

    public void setWuhan(String wuhan) {
        this.wuhan = wuhan;
    }

    public void setNanjing(String nanjing) {
        this.nanjing = nanjing;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
    /**
     * Returns TRUE only when beijing, guangzhou, shanghai, shenzhen, suzhou, hangzhou and chengdu
     * are each neither null nor empty; chongqing, nanjing, wuhan, date and add_time are not
     * consulted. The && chain stops at the first empty value, so with guangzhou empty the result
     * is FALSE and no later field is checked. The result is boxed from a primitive expression, so
     * it is never null.
     */
    public Boolean isDataComplete() {
        return !TextUtils.isEmpty(beijing)
                &&!TextUtils.isEmpty(guangzhou)
                &&!TextUtils.isEmpty(shanghai)
                &&!TextUtils.isEmpty(shenzhen)
                &&!TextUtils.isEmpty(suzhou)
                &&!TextUtils.isEmpty(hangzhou)
                &&!TextUtils.isEmpty(chengdu);
    }
    public void setDate(String date) {
        this.date = date;
    }
}
