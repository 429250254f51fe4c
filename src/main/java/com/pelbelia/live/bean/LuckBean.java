/*
 * Describes one lucky-draw activity: its title, image, entry cost, participant counts, period,
 * lottery flag, end time and the shengyu value, all as strings. fastjson maps each snake_case JSON
 * key to a field through the paired @JSONField annotations on the getter and setter, so parsing
 * and serializing use the same keys. The Parcelable part writes and reads the twelve fields in one
 * shared order, which lets the bean be passed between Android components.
 */
package com.pelbelia.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LuckBean implements Parcelable {

    /**
     * No field is converted or validated. Counts such as total_joiners and wait_joiners arrive as
     * text, and a key absent from the JSON leaves its field null.
     */
    private String mId;
    private String mTitle;
    private String mThumb;
    private String mJoinScore;
    private String mJoinerLimit;
    private String mPrizeValue;
    private String mTotalJoiners;
    private String mWaitJoiners;
    private String mActivityPeriods;
    private String mLotteryFlag;
    private String mLotteryEndTime;
    private String mShengYu;

    /**
     * The empty constructor lets fastjson create an instance and then fill it through the
     * annotated setters.
     */
    public LuckBean() {
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "thumb")
    public String getThumb() {
        return mThumb;
    }

    @JSONField(name = "thumb")
    public void setThumb(String thumb) {
        mThumb = thumb;
    }

    @JSONField(name = "join_score")
    public String getJoinScore() {
        return mJoinScore;
    }

    @JSONField(name = "join_score")
    public void setJoinScore(String joinScore) {
        mJoinScore = joinScore;
    }

    @JSONField(name = "joiner_limit")
    public String getJoinerLimit() {
        return mJoinerLimit;
    }

    @JSONField(name = "joiner_limit")
    public void setJoinerLimit(String joinerLimit) {
        mJoinerLimit = joinerLimit;
    }

    @JSONField(name = "prize_value")
    public String getPrizeValue() {
        return mPrizeValue;
    }

    @JSONField(name = "prize_value")
    public void setPrizeValue(String prizeValue) {
        mPrizeValue = prizeValue;
    }

    @JSONField(name = "total_joiners")
    public String getTotalJoiners() {
        return mTotalJoiners;
    }

    @JSONField(name = "total_joiners")
    public void setTotalJoiners(String totalJoiners) {
        mTotalJoiners = totalJoiners;
    }

    @JSONField(name = "wait_joiners")
    public String getWaitJoiners() {
        return mWaitJoiners;
    }

    @JSONField(name = "wait_joiners")
    public void setWaitJoiners(String waitJoiners) {
        mWaitJoiners = waitJoiners;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "lottery_flag")
    public String getLotteryFlag() {
        return mLotteryFlag;
    }

    @JSONField(name = "lottery_flag")
    public void setLotteryFlag(String lotteryFlag) {
        mLotteryFlag = lotteryFlag;
    }

    @JSONField(name = "lottery_end_time")
    public String getLotteryEndTime() {
        return mLotteryEndTime;
    }

    @JSONField(name = "lottery_end_time")
    public void setLotteryEndTime(String lotteryEndTime) {
        mLotteryEndTime = lotteryEndTime;
    }

    /**
     * The JSON key here is the single lowercase word "shengyu". It must match the server key
     * exactly, or the field stays null after parsing.
     */
    @JSONField(name = "shengyu")
    public String getShengYu() {
        return mShengYu;
    }

    @JSONField(name = "shengyu")
    public void setShengYu(String shengYu) {
        mShengYu = shengYu;
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read the twelve strings in the same order as writeToParcel. A field added to one method
     * must go into the other at the same position, or every later field shifts by one slot.
     */
    public LuckBean(Parcel parcel) {
        mId = parcel.readString();
        mTitle = parcel.readString();
        mThumb = parcel.readString();
        mJoinScore = parcel.readString();
        mJoinerLimit = parcel.readString();
        mPrizeValue = parcel.readString();
        mTotalJoiners = parcel.readString();
        mWaitJoiners = parcel.readString();
        mActivityPeriods = parcel.readString();
        mLotteryFlag = parcel.readString();
        mLotteryEndTime = parcel.readString();
        mShengYu = parcel.readString();
    }

    /**
     * writeString accepts null, and readString on the other side returns null for that slot, so
     * unset fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mTitle);
        dest.writeString(mThumb);
        dest.writeString(mJoinScore);
        dest.writeString(mJoinerLimit);
        dest.writeString(mPrizeValue);
        dest.writeString(mTotalJoiners);
        dest.writeString(mWaitJoiners);
        dest.writeString(mActivityPeriods);
        dest.writeString(mLotteryFlag);
        dest.writeString(mLotteryEndTime);
        dest.writeString(mShengYu);
    }

    /**
     * Used by Android when this bean is read back from an Intent extra or a Bundle.
     */
    public static final Creator<LuckBean> CREATOR = new Creator<LuckBean>() {
        @Override
        public LuckBean createFromParcel(Parcel parcel) {
            return new LuckBean(parcel);
        }

        @Override
        public LuckBean[] newArray(int size) {
            return new LuckBean[size];
        }
    };
}
