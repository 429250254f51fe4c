/*
 * Represents one entry in a user's lucky-draw history: the activity it belongs to, its period,
 * title, lucky_no, image, value, creation time and prize details, all stored as strings. fastjson
 * binds the fields through annotated getters and setters, and several JSON keys differ from the
 * Java names. Parcelable support writes and reads the ten fields in a fixed order that does not
 * follow the order in which they are declared.
 */
package com.pelbelia.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LuckLogBean implements Parcelable {

    /**
     * The parcel order is id, activityId, activityPeriods, title, luckyNo, thumb, prizeValue,
     * createdAt, winningPrize, hasPrize. It differs from this declaration order, so follow the two
     * parcel methods rather than this list.
     */
    private String mId;
    private String mActivityId;
    private String mActivityPeriods;
    private String mTitle;
    private String mLuckyNo;
    private String mThumb;
    private String mPrizeValue;
    private String mCreatedAt;
    private String mWinningPrize;
    /**
     * has_prize and winning_prize are kept as the server's raw strings, so any check on them
     * compares text rather than booleans or numbers.
     */
    private String mHasPrize;

    public LuckLogBean() {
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

    /**
     * The JSON key is activity_title even though the Java property is title. Renaming only one of
     * the two annotations would make parsing and serializing disagree.
     */
    @JSONField(name = "activity_title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "activity_title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "lucky_no")
    public String getLuckyNo() {
        return mLuckyNo;
    }

    @JSONField(name = "lucky_no")
    public void setLuckyNo(String luckyNo) {
        mLuckyNo = luckyNo;
    }

    /**
     * activity_thumb feeds thumb, and just below, activity_value feeds prizeValue. These keys come
     * from the activity record, not from the log entry itself.
     */
    @JSONField(name = "activity_thumb")
    public String getThumb() {
        return mThumb;
    }

    @JSONField(name = "activity_thumb")
    public void setThumb(String thumb) {
        mThumb = thumb;
    }

    @JSONField(name = "activity_value")
    public String getPrizeValue() {
        return mPrizeValue;
    }

    @JSONField(name = "activity_value")
    public void setPrizeValue(String prizeValue) {
        mPrizeValue = prizeValue;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "created_at")
    public String getCreatedAt() {
        return mCreatedAt;
    }

    @JSONField(name = "created_at")
    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    @JSONField(name = "winning_prize")
    public String getWinningPrize() {
        return mWinningPrize;
    }

    @JSONField(name = "winning_prize")
    public void setWinningPrize(String winningPrize) {
        mWinningPrize = winningPrize;
    }

    @JSONField(name = "has_prize")
    public String getHasPrize() {
        return mHasPrize;
    }

    @JSONField(name = "has_prize")
    public void setHasPrize(String hasPrize) {
        mHasPrize = hasPrize;
    }


    /**
     * 0 because only strings are written, never file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads activityPeriods third, matching writeToParcel. Moving it to its declared position in
     * only one of the two methods would put, for example, the title text into mActivityPeriods.
     */
    public LuckLogBean(Parcel parcel) {
        mId = parcel.readString();
        mActivityId = parcel.readString();
        mActivityPeriods = parcel.readString();
        mTitle = parcel.readString();
        mLuckyNo = parcel.readString();
        mThumb = parcel.readString();
        mPrizeValue = parcel.readString();
        mCreatedAt = parcel.readString();
        mWinningPrize = parcel.readString();
        mHasPrize = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mActivityId);
        dest.writeString(mActivityPeriods);
        dest.writeString(mTitle);
        dest.writeString(mLuckyNo);
        dest.writeString(mThumb);
        dest.writeString(mPrizeValue);
        dest.writeString(mCreatedAt);
        dest.writeString(mWinningPrize);
        dest.writeString(mHasPrize);
    }

    /**
     * Android uses this factory to rebuild the bean and to create typed arrays when unparcelling
     * lists of log entries.
     */
    public static final Creator<LuckLogBean> CREATOR = new Creator<LuckLogBean>() {
        @Override
        public LuckLogBean createFromParcel(Parcel parcel) {
            return new LuckLogBean(parcel);
        }

        @Override
        public LuckLogBean[] newArray(int size) {
            return new LuckLogBean[size];
        }
    };
}
