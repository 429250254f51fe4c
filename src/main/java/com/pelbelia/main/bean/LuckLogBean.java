/*
 * Represents one of the user's lucky-draw participation records as strings. fastjson binds JSON
 * keys to the fields through @JSONField on each getter and setter pair. Several JSON keys differ
 * from the Java names: activity_title, activity_thumb and activity_value feed mTitle, mThumb and
 * mPrizeValue. The Parcelable half writes the ten fields in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LuckLogBean implements Parcelable {
    private String mId;             /* 参与记录id */
    private String mActivityId;             /* 活动id */
    private String mActivityPeriods;             /* 第几期 */
    private String mTitle;             /* 活动标题 */
    private String mLuckyNo;             /* 幸运号码 */
    private String mThumb;             /* 活动封面Url */
    private String mPrizeValue;             /* 奖品价值 */
    /**
     * The creation time is kept as an unformatted string, so any display needs its own conversion.
     */
    private String mCreatedAt;             /* 参与时间戳 */
    /**
     * These two flags are text; a check must compare with "1" or parse first. A missing key leaves
     * null, and Integer.parseInt(null) throws.
     */
    private String mWinningPrize;             /* 可提取奖品：0/1=否/是（当前中奖者可领取奖品列表） */
    private String mHasPrize;             /* 是否符合领取条件：0/1=否/是 */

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
     * The JSON key activity_title is bound to mTitle here. A payload with a plain "title" key
     * would leave this field null.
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
     * The activity_thumb key fills mThumb, the cover image URL of the activity.
     */
    @JSONField(name = "activity_thumb")
    public String getThumb() {
        return mThumb;
    }

    @JSONField(name = "activity_thumb")
    public void setThumb(String thumb) {
        mThumb = thumb;
    }

    /**
     * The activity_value key fills mPrizeValue, so the JSON name and the Java name differ here as
     * well.
     */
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order follows the field declarations, not the order of the accessors, and the
        // Parcel constructor reads in this same order.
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

    public LuckLogBean(){

    }

    /**
     * Reads the ten strings in the order writeToParcel writes them. A new field must be inserted
     * at the same position in both methods.
     */
    public LuckLogBean(Parcel in) {
        mId = in.readString();
        mActivityId = in.readString();
        mActivityPeriods = in.readString();
        mTitle = in.readString();
        mLuckyNo = in.readString();
        mThumb = in.readString();
        mPrizeValue = in.readString();
        mCreatedAt = in.readString();
        mWinningPrize = in.readString();
        mHasPrize = in.readString();
    }

    /**
     * This is the static CREATOR that Android requires to unparcel the record and to allocate
     * typed arrays.
     */
    public static final Creator<LuckLogBean> CREATOR = new Creator<LuckLogBean>() {
        @Override
        public LuckLogBean createFromParcel(Parcel in) {
            return new LuckLogBean(in);
        }

        @Override
        public LuckLogBean[] newArray(int size) {
            return new LuckLogBean[size];
        }
    };
}
