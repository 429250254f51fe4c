/*
 * Describes one winning entry: activity and period, member number, winning number, nickname,
 * avatar and prize, all kept as strings. fastjson maps the snake_case JSON keys to the fields
 * through the JSONField names on each getter and setter pair. The Parcelable pair writes the
 * object to a Parcel and rebuilds it. writeToParcel and the Parcel constructor share one fixed
 * field order, so a new field has to go in at the same position in both.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中奖记录
 */
public class WinningLogBean implements Parcelable {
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
     * 会员编号
     */
    private String mMemberId;
    /**
     * 中奖号码
     */
    private String mLuckyNo;
    /**
     * 用户昵称
     */
    private String mUserNicename;
    /**
     * 用户头像
     */
    private String mAvatarThumb;
    /**
     * 中奖奖品
     */
    private String mWinningPrize;

    /**
     * Empty instance used when building the bean from JSON: the annotated setters then fill each
     * field, and keys missing from the JSON leave their fields null.
     */
    public WinningLogBean() {
    }

    /**
     * The getter and setter carry the same JSONField name, so serializing and parsing both use the
     * key id.
     */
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

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        this.mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "member_id")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    @JSONField(name = "lucky_no")
    public String getLuckyNo() {
        return mLuckyNo;
    }

    @JSONField(name = "lucky_no")
    public void setLuckyNo(String luckyNo) {
        this.mLuckyNo = luckyNo;
    }

    @JSONField(name = "user_nicename")
    public String getUserNicename() {
        return mUserNicename;
    }

    @JSONField(name = "user_nicename")
    public void setUserNicename(String userNicename) {
        this.mUserNicename = userNicename;
    }

    /**
     * The avatar is a single string here, unlike the avatar array held by WangQiJiLuBean.
     */
    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return mAvatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        this.mAvatarThumb = avatarThumb;
    }

    @JSONField(name = "winning_prize")
    public String getWinningPrize() {
        return mWinningPrize;
    }

    @JSONField(name = "winning_prize")
    public void setWinningPrize(String winningPrize) {
        this.mWinningPrize = winningPrize;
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
        out.writeString(mMemberId);
        out.writeString(mLuckyNo);
        out.writeString(mUserNicename);
        out.writeString(mAvatarThumb);
        out.writeString(mWinningPrize);
    }

    /**
     * Parcelable requires this: it rebuilds instances through the Parcel constructor and allocates
     * typed arrays.
     */
    public static final Creator<WinningLogBean> CREATOR = new Creator<WinningLogBean>() {
        @Override
        public WinningLogBean createFromParcel(Parcel in) {
            return new WinningLogBean(in);
        }

        @Override
        public WinningLogBean[] newArray(int size) {
            return new WinningLogBean[size];
        }
    };

    /**
     * Reads the eight strings back in writeToParcel's order. Reads that drift from that order
     * shift every later field; for example, swapping the nickname and lucky-number reads would put
     * the nickname into mLuckyNo without any error, since both are strings.
     */
    public WinningLogBean(Parcel in) {
        mId = in.readString();
        mActivityId = in.readString();
        mActivityPeriods = in.readString();
        mMemberId = in.readString();
        mLuckyNo = in.readString();
        mUserNicename = in.readString();
        mAvatarThumb = in.readString();
        mWinningPrize = in.readString();
    }
}
