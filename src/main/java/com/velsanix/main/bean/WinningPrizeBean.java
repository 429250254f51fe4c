/*
 * Carries one won prize both from JSON and between Android components. fastjson binds it through
 * the accessor pairs, each annotated with its snake_case key. Parcelable support writes the ten
 * fields to a Parcel, and the Parcel constructor reads them back. Any field added to the class
 * must be added to the accessors, writeToParcel and the Parcel constructor together, or it is lost
 * on one of the paths.
 */
package com.velsanix.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class WinningPrizeBean implements Parcelable {

    private String mActivityId;
    private String mActivityPeriods;
    private String mActivityThumb;
    private String mCreatedAt;
    private String mHasRedeem;
    private String mId;
    private String mLuckyNo;
    private String mPrizeValue;
    private String mWinningPrize;
    private String mWinningTime;

    /**
     * Leaves every field null, so JSON parsing can create an empty instance and then fill it
     * through the annotated setters.
     */
    public WinningPrizeBean() {
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "activity_id")
    public String getActivityId() {
        return mActivityId;
    }

    @JSONField(name = "activity_id")
    public void setActivityId(String activityId) {
        mActivityId = activityId;
    }

    @JSONField(name = "created_at")
    public String getCreatedAt() {
        return mCreatedAt;
    }

    @JSONField(name = "created_at")
    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "winning_prize")
    public String getWinningPrize() {
        return mWinningPrize;
    }

    @JSONField(name = "winning_prize")
    public void setWinningPrize(String winningPrize) {
        mWinningPrize = winningPrize;
    }

    /**
     * The accessor is named getThumb but is bound to activity_thumb, so the JSON key follows the
     * annotation rather than the method name, which fastjson would otherwise turn into thumb.
     */
    @JSONField(name = "activity_thumb")
    public String getThumb() {
        return mActivityThumb;
    }

    @JSONField(name = "activity_thumb")
    public void setThumb(String activitiThumb) {
        mActivityThumb = activitiThumb;
    }

    @JSONField(name = "prize_value")
    public String getPrizeValue() {
        return mPrizeValue;
    }

    @JSONField(name = "prize_value")
    public void setPrizeValue(String prizeValue) {
        mPrizeValue = prizeValue;
    }

    @JSONField(name = "lucky_no")
    public String getLuckyNo() {
        return mLuckyNo;
    }

    @JSONField(name = "lucky_no")
    public void setLuckyNo(String luckyNo) {
        mLuckyNo = luckyNo;
    }

    @JSONField(name = "has_redeem")
    public String getHasRedeem() {
        return mHasRedeem;
    }

    @JSONField(name = "has_redeem")
    public void setHasRedeem(String hasRedeem) {
        mHasRedeem = hasRedeem;
    }


    @JSONField(name = "winning_time")
    public String getWinningTime() {
        return mWinningTime;
    }

    @JSONField(name = "winning_time")
    public void setWinningTime(String winningTime) {
        mWinningTime = winningTime;
    }

    /**
     * Returns 0 because the object holds only Strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in a fixed order: id, activity id, periods, winning prize, thumb,
     * prize value, lucky number, redeem flag, winning time, created time. The Parcel constructor
     * must read them in exactly this order. A field added, removed or swapped here but not there
     * would shift every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mActivityId);
        dest.writeString(this.mActivityPeriods);
        dest.writeString(this.mWinningPrize);
        dest.writeString(this.mActivityThumb);
        dest.writeString(this.mPrizeValue);
        dest.writeString(this.mLuckyNo);
        dest.writeString(this.mHasRedeem);
        dest.writeString(this.mWinningTime);
        dest.writeString(this.mCreatedAt);
    }

    /**
     * Reads each String in the order writeToParcel wrote it. A Parcel carries no field names, so
     * position alone decides which value lands in which field; for example, the fourth string read
     * becomes mWinningPrize.
     */
    public WinningPrizeBean(Parcel in) {
        this.mId = in.readString();
        this.mActivityId = in.readString();
        this.mActivityPeriods = in.readString();
        this.mWinningPrize = in.readString();
        this.mActivityThumb = in.readString();
        this.mPrizeValue = in.readString();
        this.mLuckyNo = in.readString();
        this.mHasRedeem = in.readString();
        this.mWinningTime = in.readString();
        this.mCreatedAt = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Creator<WinningPrizeBean> CREATOR = new Creator<WinningPrizeBean>() {
        @Override
        public WinningPrizeBean createFromParcel(Parcel source) {
            return new WinningPrizeBean(source);
        }

        @Override
        public WinningPrizeBean[] newArray(int size) {
            return new WinningPrizeBean[size];
        }
    };
}
