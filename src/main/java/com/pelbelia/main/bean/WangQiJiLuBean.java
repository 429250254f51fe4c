/*
 * Describes one activity period's winning result: ids, period, title, winning time and an array of
 * winner avatars. fastjson maps the snake_case JSON keys onto the m-prefixed fields through the
 * matching JSONField names on each getter and setter pair. The Parcelable methods write the object
 * to a Parcel and rebuild it. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, with the avatar array last behind its own count.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class WangQiJiLuBean implements Parcelable {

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
     * 中奖时间
     */
    private String mWinningTime;
    /**
     * 中奖者头像
     */
    private String[] mWinnersAvatar = null;
    private String mActivityTitle;

    public WangQiJiLuBean() {
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. A count of 0 or less leaves
     * mWinnersAvatar null. For a count of 2, a two-slot array is allocated and readStringArray
     * fills it, which needs the preallocated length to match the length stored by
     * writeStringArray.
     */
    public WangQiJiLuBean(Parcel in) {
        mId = in.readString();
        mActivityId = in.readString();
        mActivityPeriods = in.readString();
        mWinningTime = in.readString();
        mActivityTitle=in.readString();
        int size=in.readInt();
        if (size>0){
            mWinnersAvatar=new String[size];
            in.readStringArray(mWinnersAvatar);
        }
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "activity_title")
    public String getActivityTitle() {
        return mActivityTitle;
    }

    @JSONField(name = "activity_title")
    public void setActivityTitle(String activityTitle) {
        mActivityTitle = activityTitle;
    }

    @JSONField(name = "activity_id")
    public String getActivityId() {
        return mActivityId;
    }

    @JSONField(name = "activity_id")
    public void setActivityId(String activityId) {
        mActivityId = activityId;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        mActivityPeriods = activityPeriods;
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
     * Returns the stored array itself, not a copy, so changes made by the caller show up in this
     * object. The accessor name differs from the field, but the JSON key is winners_avatar.
     */
    @JSONField(name = "winners_avatar")
    public String[] getAvatarThumb() {
        return mWinnersAvatar;
    }

    @JSONField(name = "winners_avatar")
    public void setAvatarThumb(String[] avatarThumb) {
        mWinnersAvatar = avatarThumb;
    }

    /**
     * Writes the five strings, then the avatar count. Only a non-null array is followed by
     * writeStringArray.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(mId);
        out.writeString(mActivityId);
        out.writeString(mActivityPeriods);
        out.writeString(mWinningTime);
        out.writeString(mActivityTitle);
        if (mWinnersAvatar==null){
            out.writeInt(0);
        }else {
            out.writeInt(mWinnersAvatar.length);
            out.writeStringArray(mWinnersAvatar);
        }

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this: the platform uses it to rebuild instances through the Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Creator<WangQiJiLuBean> CREATOR = new Parcelable.Creator<WangQiJiLuBean>() {
        @Override
        public WangQiJiLuBean createFromParcel(Parcel in) {
            return new WangQiJiLuBean(in);
        }

        @Override
        public WangQiJiLuBean[] newArray(int i) {
            return new WangQiJiLuBean[i];
        }
    };
}
