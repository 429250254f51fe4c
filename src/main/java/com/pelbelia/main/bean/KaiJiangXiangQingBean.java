/*
 * Holds one draw-result detail entry as plain strings. fastjson maps the snake_case JSON keys onto
 * the fields through the @JSONField names on each getter and setter pair. Android's Parcelable
 * contract lets the object be passed in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must handle the nine fields in the same order, because a Parcel is read back by
 * position and carries no field names.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class KaiJiangXiangQingBean implements Parcelable {
    /**
     * Every value is kept as the raw string from the JSON. Number-like values such as the lucky
     * number or the period are not parsed here, so callers must convert them and handle null or
     * non-numeric text themselves.
     */
    private String mId;
    private String mMing;
    private String mMemberId;
    private String mLuckyNo;            /* 中奖号码 */
    private String mUserNicename;
    private String mAvatarThumb;            /* 头像 */
    private String mPrizeName;
    private String mPrizeNo;            /* 第几期 */
    private String mJoinTimeFormat;

    /**
     * The getter and setter use the same JSON name so that parsing and serialising share one key.
     * Renaming only one side would make them disagree.
     */
    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "ming")
    public String getMing() {
        return mMing;
    }

    @JSONField(name = "ming")
    public void setMing(String ming) {
        mMing = ming;
    }

    @JSONField(name = "member_id")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    @JSONField(name = "lucky_no")
    public String getLuckyNo() {
        return mLuckyNo;
    }

    @JSONField(name = "lucky_no")
    public void setLuckyNo(String luckyNo) {
        mLuckyNo = luckyNo;
    }

    @JSONField(name = "user_nicename")
    public String getUserNicename() {
        return mUserNicename;
    }

    @JSONField(name = "user_nicename")
    public void setUserNicename(String userNicename) {
        mUserNicename = userNicename;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return mAvatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        mAvatarThumb = avatarThumb;
    }

    @JSONField(name = "prize_name")
    public String getPrizeName() {
        return mPrizeName;
    }

    @JSONField(name = "prize_name")
    public void setPrizeName(String prizeName) {
        mPrizeName = prizeName;
    }

    @JSONField(name = "prize_no")
    public String getPrizeNo() {
        return mPrizeNo;
    }

    @JSONField(name = "prize_no")
    public void setPrizeNo(String prizeNo) {
        mPrizeNo = prizeNo;
    }

    @JSONField(name = "join_time_format")
    public String getJoinTimeFormat() {
        return mJoinTimeFormat;
    }

    @JSONField(name = "join_time_format")
    public void setJoinTimeFormat(String joinTimeFormat) {
        mJoinTimeFormat = joinTimeFormat;
    }


    /**
     * Zero tells Android the parcel holds no file descriptors, which matches the fact that only
     * strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id, ming, member id, lucky number, nickname, avatar,
        // prize name, prize number, join time. writeString accepts null, so unset fields come back
        // as null.
        dest.writeString(mId);
        dest.writeString(mMing);
        dest.writeString(mMemberId);
        dest.writeString(mLuckyNo);
        dest.writeString(mUserNicename);
        dest.writeString(mAvatarThumb);
        dest.writeString(mPrizeName);
        dest.writeString(mPrizeNo);
        dest.writeString(mJoinTimeFormat);
    }

    /**
     * The empty constructor lets the object be created blank and filled through the setters, as a
     * setter-based JSON parser needs.
     */
    public KaiJiangXiangQingBean(){

    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both methods, or every later field shifts by one.
     */
    public KaiJiangXiangQingBean(Parcel in) {
        mId = in.readString();
        mMing = in.readString();
        mMemberId = in.readString();
        mLuckyNo = in.readString();
        mUserNicename = in.readString();
        mAvatarThumb = in.readString();
        mPrizeName = in.readString();
        mPrizeNo = in.readString();
        mJoinTimeFormat = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds instances from a Parcel. newArray
     * supplies correctly typed arrays.
     */
    public static final Creator<KaiJiangXiangQingBean> CREATOR = new Creator<KaiJiangXiangQingBean>() {
        @Override
        public KaiJiangXiangQingBean createFromParcel(Parcel in) {
            return new KaiJiangXiangQingBean(in);
        }

        @Override
        public KaiJiangXiangQingBean[] newArray(int size) {
            return new KaiJiangXiangQingBean[size];
        }
    };
}
