/*
 * Describes one prize a user won: activity and period, prize name, picture, value, winning number,
 * redeem status and two timestamps, all kept as strings. JSON keys reach the fields through the
 * JSONField names on each getter and setter pair. The Parcelable methods write and restore the
 * same ten fields. The parcel order does not follow the declaration order, so writeToParcel and
 * the Parcel constructor must be kept in step with each other, not with the field list.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中奖奖品
 */
public class WinningPrizeBean implements Parcelable {
    private String mId;
    /**
     * 活动id
     */
    private String mActivityId;
    /**
     * 活动期数
     */
    private String mActivityPeriods;
    /**
     * 中奖奖品名称
     */
    private String mWinningPrize;
    /**
     * 奖品图片
     */
    private String mActivityThumb;
    /**
     * 奖品价值
     */
    private String mPrizeValue;

    /**
     * 中奖号码
     */
    private String mLuckyNo;

    /**
     * 是否已提领
     */
    private String mHasRedeem;

    /**
     * 创建时间
     */
    private String mCreatedAt;

    /**
     * 中奖时间
     */
    private String mWinningTime;

    /**
     * Empty instance for JSON parsing. The setters fill it, and absent keys leave their fields
     * null.
     */
    public WinningPrizeBean() {
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "activity_id")
    public String getActivityId() {
        return mActivityId;
    }

    @JSONField(name = "activity_id")
    public void setActivityId(String activityId) {
        this.mActivityId = activityId;
    }

    @JSONField(name = "created_at")
    public String getCreatedAt() {
        return mCreatedAt;
    }

    @JSONField(name = "created_at")
    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        this.mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "winning_prize")
    public String getWinningPrize() {
        return mWinningPrize;
    }

    @JSONField(name = "winning_prize")
    public void setWinningPrize(String winningPrize) {
        this.mWinningPrize = winningPrize;
    }

    /**
     * The JSON key is activity_thumb even though the accessors are named getThumb and setThumb, so
     * code that reads the raw JSON must use the key.
     */
    @JSONField(name = "activity_thumb")
    public String getThumb() {
        return mActivityThumb;
    }

    @JSONField(name = "activity_thumb")
    public void setThumb(String thumb) {
        this.mActivityThumb = thumb;
    }

    /**
     * The value stays text, so any sum or comparison needs parsing first.
     */
    @JSONField(name = "prize_value")
    public String getPrizeValue() {
        return mPrizeValue;
    }

    @JSONField(name = "prize_value")
    public void setPrizeValue(String prizeValue) {
        this.mPrizeValue = prizeValue;
    }

    @JSONField(name = "lucky_no")
    public String getLuckyNo() {
        return mLuckyNo;
    }

    @JSONField(name = "lucky_no")
    public void setLuckyNo(String luckyNo) {
        this.mLuckyNo = luckyNo;
    }

    /**
     * Returned exactly as parsed, as a string rather than a boolean, so the caller decides which
     * values mean redeemed.
     */
    @JSONField(name = "has_redeem")
    public String getHasRedeem() {
        return mHasRedeem;
    }

    @JSONField(name = "has_redeem")
    public void setHasRedeem(String hasRedeem) {
        this.mHasRedeem = hasRedeem;
    }

    @JSONField(name = "winning_time")
    public String getWinningTime() {
        return mWinningTime;
    }

    @JSONField(name = "winning_time")
    public void setWinningTime(String winningTime) {
        this.mWinningTime = winningTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mId);
        out.writeString(mActivityId);
        out.writeString(mActivityPeriods);
        out.writeString(mWinningPrize);
        out.writeString(mActivityThumb);
        out.writeString(mPrizeValue);
        out.writeString(mLuckyNo);
        out.writeString(mHasRedeem);
        out.writeString(mWinningTime);
        out.writeString(mCreatedAt);
    }

    /**
     * Parcelable requires this: it rebuilds instances through the Parcel constructor and allocates
     * typed arrays.
     */
    public static final Creator<WinningPrizeBean> CREATOR = new Creator<WinningPrizeBean>() {
        @Override
        public WinningPrizeBean createFromParcel(Parcel in) {
            return new WinningPrizeBean(in);
        }

        @Override
        public WinningPrizeBean[] newArray(int size) {
            return new WinningPrizeBean[size];
        }
    };

    /**
     * Must read in writeToParcel's order. If mCreatedAt were read before mWinningTime, the two
     * timestamps would swap silently, since both are strings.
     */
    public WinningPrizeBean(Parcel in) {
        mId = in.readString();
        mActivityId = in.readString();
        mActivityPeriods = in.readString();
        mWinningPrize = in.readString();
        mActivityThumb = in.readString();
        mPrizeValue = in.readString();
        mLuckyNo = in.readString();
        mHasRedeem = in.readString();
        mWinningTime = in.readString();
        mCreatedAt = in.readString();
    }
}
