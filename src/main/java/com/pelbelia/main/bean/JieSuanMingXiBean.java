/*
 * Holds one record of four string fields, live_uid, coin, add_time and status, read from JSON and
 * carried through a Parcel. fastjson uses the no-argument constructor and the annotated setters;
 * writeToParcel and the Parcel constructor share one field order, and CREATOR rebuilds instances
 * from it.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class JieSuanMingXiBean implements Parcelable {

    private String mLiveUid;
    private String mCoin;
    private String mAddTime;
    private String mStatus;

    /**
     * fastjson instantiates through this constructor and then calls the setters, so absent keys
     * stay null.
     */
    public JieSuanMingXiBean(){}

    @JSONField(name = "live_uid")
    public String getLiveUid() {
        return mLiveUid;
    }

    @JSONField(name = "live_uid")
    public void setLiveUid(String liveUid) {
        mLiveUid = liveUid;
    }

    @JSONField(name = "coin")
    public String getCoin() {
        return mCoin;
    }

    @JSONField(name = "coin")
    public void setCoin(String coin) {
        mCoin = coin;
    }

    @JSONField(name = "add_time")
    public String getAddTime() {
        return mAddTime;
    }

    @JSONField(name = "add_time")
    public void setAddTime(String addTime) {
        mAddTime = addTime;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout that the Parcel constructor reads back; null strings
        // round-trip as null.
        dest.writeString(this.mLiveUid);
        dest.writeString(this.mCoin);
        dest.writeString(this.mAddTime);
        dest.writeString(this.mStatus);
    }

    public JieSuanMingXiBean(Parcel in) {
        this.mLiveUid = in.readString();
        this.mCoin = in.readString();
        this.mAddTime = in.readString();
        this.mStatus = in.readString();
    }

    /**
     * Android looks up this public static final field by name when it rebuilds instances.
     */
    public static final Creator<JieSuanMingXiBean> CREATOR = new Creator<JieSuanMingXiBean>() {
        @Override
        public JieSuanMingXiBean createFromParcel(Parcel source) {
            return new JieSuanMingXiBean(source);
        }

        @Override
        public JieSuanMingXiBean[] newArray(int size) {
            return new JieSuanMingXiBean[size];
        }
    };
}
