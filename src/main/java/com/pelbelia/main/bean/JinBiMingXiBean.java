/*
 * Holds one record of six string fields, among them type, action and totalcoin, read from JSON and
 * passed between Android components as a Parcelable. fastjson creates it through the no-argument
 * constructor and fills it through the setters named by JSONField. writeToParcel and the Parcel
 * constructor share one field order, and CREATOR rebuilds instances from it.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class JinBiMingXiBean implements Parcelable {

    /**
     * fastjson needs this constructor before it calls the setters; any key missing from the JSON
     * leaves its field null.
     */
    public JinBiMingXiBean(){}

    private String mId;
    private String mType;
    private String mAction;
    private String mUid;
    private String mTotalcoin;
    private String mAddtime;
    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "action")
    public String getAction() {
        return mAction;
    }

    @JSONField(name = "action")
    public void setAction(String action) {
        mAction = action;
    }

    @JSONField(name = "uid")
    public String getUid() {
        return mUid;
    }

    @JSONField(name = "uid")
    public void setUid(String uid) {
        mUid = uid;
    }

    /**
     * totalcoin stays a String as received, so callers do any numeric conversion and must handle
     * null.
     */
    @JSONField(name = "totalcoin")
    public String getTotalcoin() {
        return mTotalcoin;
    }

    @JSONField(name = "totalcoin")
    public void setTotalcoin(String totalcoin) {
        mTotalcoin = totalcoin;
    }

    @JSONField(name = "addtime")
    public String getAddtime() {
        return mAddtime;
    }

    @JSONField(name = "addtime")
    public void setAddtime(String addtime) {
        mAddtime = addtime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These six strings form the parcel layout, and the Parcel constructor must read them in
        // the same order.
        dest.writeString(this.mId);
        dest.writeString(this.mType);
        dest.writeString(this.mAction);
        dest.writeString(this.mUid);
        dest.writeString(this.mTotalcoin);
        dest.writeString(this.mAddtime);
    }

    public JinBiMingXiBean(Parcel in) {
        this.mId = in.readString();
        this.mType = in.readString();
        this.mAction = in.readString();
        this.mUid = in.readString();
        this.mTotalcoin = in.readString();
        this.mAddtime = in.readString();
    }

    /**
     * Android finds this public static final field by its exact name to rebuild instances and
     * typed arrays.
     */
    public static final Creator<JinBiMingXiBean> CREATOR = new Creator<JinBiMingXiBean>() {
        @Override
        public JinBiMingXiBean createFromParcel(Parcel source) {
            return new JinBiMingXiBean(source);
        }

        @Override
        public JinBiMingXiBean[] newArray(int size) {
            return new JinBiMingXiBean[size];
        }
    };
}
