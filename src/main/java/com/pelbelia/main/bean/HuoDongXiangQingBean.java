/*
 * Holds one detail record read from JSON, twelve string fields plus a string array under
 * my_lucky_no, and carries it through a Parcel. fastjson creates it with the no-argument
 * constructor and fills it through the annotated setters, which map snake_case keys onto the
 * m-prefixed fields. In the parcel the twelve strings come first and the array comes last behind
 * an int count. writeToParcel and the Parcel constructor must agree on that layout, and CREATOR is
 * what Android calls to rebuild instances.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class HuoDongXiangQingBean implements Parcelable{

    public HuoDongXiangQingBean(){}
    private String mId;
    private String mTitle;
    private String mThumb;
    private String mJoinScore;
    private String mJoinerLimit;
    private String mPrizeValue;
    private String mRule;
    private String mActivityPeriods;
    private String mActivityJoiners;
    private String mActivityPrize;
    /**
     * Stays null until the JSON or a parcel supplies at least one entry, and getMyLuckyNo then
     * returns null.
     */
    private String[] mMyLuckyNo = null;
    private String mLotteryFlag;
    private String mLotteryEndTime;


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

    @JSONField(name = "rule")
    public String getRule() {
        return mRule;
    }

    @JSONField(name = "rule")
    public void setRule(String rule) {
        mRule = rule;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "activity_joiners")
    public String getActivityJoiners() {
        return mActivityJoiners;
    }

    @JSONField(name = "activity_joiners")
    public void setActivityJoiners(String activityJoiners) {
        mActivityJoiners = activityJoiners;
    }

    @JSONField(name = "activity_prize")
    public String getActivityPrize() {
        return mActivityPrize;
    }

    @JSONField(name = "activity_prize")
    public void setActivityPrize(String activityPrize) {
        mActivityPrize = activityPrize;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object.
     */
    @JSONField(name = "my_lucky_no")
    public String[] getMyLuckyNo() {
        return mMyLuckyNo;
    }

    @JSONField(name = "my_lucky_no")
    public void setMyLuckyNo(String[] myLuckyNo) {
        mMyLuckyNo = myLuckyNo;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go out in declaration order with mMyLuckyNo left out of this run; it is
        // written last, after mLotteryEndTime, and the Parcel constructor mirrors that sequence.
        dest.writeString(this.mId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mThumb);
        dest.writeString(this.mJoinScore);
        dest.writeString(this.mJoinerLimit);
        dest.writeString(this.mPrizeValue);
        dest.writeString(this.mRule);
        dest.writeString(this.mActivityPeriods);
        dest.writeString(this.mActivityJoiners);
        dest.writeString(this.mActivityPrize);
        dest.writeString(this.mLotteryFlag);
        dest.writeString(this.mLotteryEndTime);
        // A count of 0 stands for both a null and an empty array, and no array data follows it.
        // For ["12","34"] the parcel gets 2, then the length that writeStringArray writes itself,
        // then the two strings.
        if (this.mMyLuckyNo == null){
            dest.writeInt(0);
        }else {
            dest.writeInt(this.mMyLuckyNo.length);
            dest.writeStringArray(this.mMyLuckyNo);
        }
    }

    /**
     * Must read in the same sequence writeToParcel wrote; a mismatch shifts every later value into
     * the wrong field.
     */
    public HuoDongXiangQingBean(Parcel in) {
        this.mId = in.readString();
        this.mTitle = in.readString();
        this.mThumb = in.readString();
        this.mJoinScore = in.readString();
        this.mJoinerLimit = in.readString();
        this.mPrizeValue = in.readString();
        this.mRule = in.readString();
        this.mActivityPeriods = in.readString();
        this.mActivityJoiners = in.readString();
        this.mActivityPrize = in.readString();
        this.mLotteryFlag = in.readString();
        this.mLotteryEndTime = in.readString();
        // Reads the count written ahead of the array. Only a positive count allocates, so a null
        // or an empty array both come back as null.
        int aInt = in.readInt();
        if (aInt>0){
            // readStringArray fills the array it is given, so the array is sized from the stored
            // count; with the count 2 above, a two-slot array receives both strings.
            this.mMyLuckyNo = new String[aInt];
            in.readStringArray(mMyLuckyNo);
        }
    }

    /**
     * Android looks up this exact public static final name to rebuild the bean from a parcel or to
     * create a typed array.
     */
    public static final Creator<HuoDongXiangQingBean> CREATOR = new Creator<HuoDongXiangQingBean>() {
        @Override
        public HuoDongXiangQingBean createFromParcel(Parcel source) {
            return new HuoDongXiangQingBean(source);
        }

        @Override
        public HuoDongXiangQingBean[] newArray(int size) {
            return new HuoDongXiangQingBean[size];
        }
    };
}
