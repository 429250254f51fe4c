/*
 * Holds one record of seven string fields read from JSON and passed between Android components as
 * a Parcelable. fastjson creates it through the no-argument constructor and fills it through the
 * annotated setters, which map snake_case keys such as lucky_no and activity_periods onto the
 * m-prefixed fields. writeToParcel and the Parcel constructor must visit the fields in one shared
 * order, and CREATOR is what Android calls to rebuild instances and arrays.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ChouJiangJiLuBean implements Parcelable {

    /**
     * fastjson instantiates through this constructor and then calls the setters, so any key
     * missing from the JSON leaves its field null.
     */
    public ChouJiangJiLuBean(){}

    private String mId;
    private String mActivityPeriods;
    private String mMemberId;
    private String mCreatedAt;
    private String mUserNicename;
    private String mAvatarThumb;
    private String mLuckyNo;

    /**
     * Getter and setter carry the same key, so parsing and serialising use the same JSON names.
     */
    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "activity_periods")
    public String getActivityPeriods() {
        return mActivityPeriods;
    }

    @JSONField(name = "activity_periods")
    public void setActivityPeriods(String activityPeriods) {
        mActivityPeriods = activityPeriods;
    }

    @JSONField(name = "member_id")
    public String getMemberId() {
        return mMemberId;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    @JSONField(name = "created_at")
    public String getCreatedAt() {
        return mCreatedAt;
    }

    @JSONField(name = "created_at")
    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return mAvatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        mAvatarThumb = avatarThumb;
    }

    @JSONField(name = "user_nicename")
    public String getUserNicename() {
        return mUserNicename;
    }

    @JSONField(name = "user_nicename")
    public void setUserNicename(String userNicename) {
        mUserNicename = userNicename;
    }

    @JSONField(name = "lucky_no")
    public String getLuckyNo() {
        return mLuckyNo;
    }

    @JSONField(name = "lucky_no")
    public void setLuckyNo(String luckyNo) {
        mLuckyNo = luckyNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order follows field declaration, not getter order, so nickname comes before avatar;
        // the Parcel constructor reads in exactly this sequence, and a field added or moved here
        // must change there too.
        dest.writeString(this.mId);
        dest.writeString(this.mActivityPeriods);
        dest.writeString(this.mMemberId);
        dest.writeString(this.mCreatedAt);
        dest.writeString(this.mUserNicename);
        dest.writeString(this.mAvatarThumb);
        dest.writeString(this.mLuckyNo);
    }

    public ChouJiangJiLuBean(Parcel in) {
        this.mId = in.readString();
        this.mActivityPeriods = in.readString();
        this.mMemberId = in.readString();
        this.mCreatedAt = in.readString();
        this.mUserNicename = in.readString();
        this.mAvatarThumb = in.readString();
        this.mLuckyNo = in.readString();
    }

    /**
     * Android finds this public static final field by its exact name when unparcelling; newArray
     * lets it build typed arrays.
     */
    public static final Creator<ChouJiangJiLuBean> CREATOR = new Creator<ChouJiangJiLuBean>() {
        @Override
        public ChouJiangJiLuBean createFromParcel(Parcel source) {
            return new ChouJiangJiLuBean(source);
        }

        @Override
        public ChouJiangJiLuBean[] newArray(int size) {
            return new ChouJiangJiLuBean[size];
        }
    };
}
