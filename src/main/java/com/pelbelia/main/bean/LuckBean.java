/*
 * Describes one lucky-draw activity with eleven string fields: title, cover, point cost,
 * participant limits and counts, period, draw state and deadline. fastjson fills and reads the
 * fields through the @JSONField names on each accessor pair. The Parcelable methods copy the same
 * fields to and from a Parcel so the object can be passed between Android components. The write
 * order and the read order must stay identical, since the Parcel stores values by position only.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LuckBean implements Parcelable {
    /**
     * Counts and scores arrive as text, so they must be parsed before any arithmetic or ordering.
     * Compared as strings, "10" sorts before "9". Parsing a null or empty value with
     * Integer.parseInt throws NumberFormatException.
     */
    private String mId;             /* 活动id */
    private String mTitle;             /* 活动标题 */
    private String mThumb;             /* 活动封面Url */
    private String mJoinScore;             /* 积分值 */
    private String mJoinerLimit;             /* 参与人数上限 */
    private String mPrizeValue;             /* 奖品价值 */
    private String mTotalJoiners;             /* 总参与人数 */
    private String mWaitJoiners;             /* 待参与人数 */
    private String mActivityPeriods;             /* 第几期 */
    private String mLotteryFlag;             /* 开奖状态 */
    private String mLotteryEndTime;             /* 截止时间 */

    /**
     * Each JSON key is declared on both the getter and the setter so that reading and writing
     * agree. A key changed on one side only would leave that field empty after parsing.
     */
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
     * Returns zero because only strings are written and there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed parcel order: id, title, thumb, join score, joiner limit, prize value, total
        // joiners, wait joiners, periods, lottery flag, end time. Null strings are written as null
        // and read back as null.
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
    }

    /**
     * The no-argument constructor is for setter-based filling, for example by the JSON parser.
     */
    public LuckBean(){

    }

    /**
     * Mirrors writeToParcel field for field. Reordering either method without the other would put,
     * for example, the title into mThumb.
     */
    public LuckBean(Parcel in) {
        mId = in.readString();
        mTitle = in.readString();
        mThumb = in.readString();
        mJoinScore = in.readString();
        mJoinerLimit = in.readString();
        mPrizeValue = in.readString();
        mTotalJoiners = in.readString();
        mWaitJoiners = in.readString();
        mActivityPeriods = in.readString();
        mLotteryFlag = in.readString();
        mLotteryEndTime = in.readString();
    }

    /**
     * Android locates this CREATOR by name to rebuild the bean, and newArray gives typed arrays
     * for parcelled lists.
     */
    public static final Creator<LuckBean> CREATOR = new Creator<LuckBean>() {
        @Override
        public LuckBean createFromParcel(Parcel in) {
            return new LuckBean(in);
        }

        @Override
        public LuckBean[] newArray(int size) {
            return new LuckBean[size];
        }
    };
}
