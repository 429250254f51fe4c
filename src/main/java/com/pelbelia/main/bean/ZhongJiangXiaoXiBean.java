/*
 * Holds one winning-notice message: id, activity and period, title, add time and avatar. The
 * annotated accessors fill it from JSON, and writeToParcel with the Parcel constructor moves it
 * through a Parcel. The parcel order (id, title, addtime, avatar, activity id, periods) differs
 * from the declaration order, so both parcel methods must change together.
 */
package com.pelbelia.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中奖消息
 */
public class ZhongJiangXiaoXiBean implements Parcelable {
    private String mId;
    private String mActivityId;
    private String mActivityPeriods;
    /**
     * 标题
     */
    private String mTitle;
    /**
     * 添加时间
     */
    private String mAddtime;
    /**
     * 头像
     */
    private String mAvatarThumb;

    /**
     * Empty instance for JSON parsing; keys missing from the JSON leave their fields null.
     */
    public ZhongJiangXiaoXiBean() {
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * addtime is passed through as text; no date parsing happens here.
     */
    @JSONField(name = "addtime")
    public String getAddtime() {
        return mAddtime;
    }

    @JSONField(name = "addtime")
    public void setAddtime(String addtime) {
        this.mAddtime = addtime;
    }

    /**
     * Unlike the other beans, the JSON key here is avatar, not avatar_thumb, although the field
     * and accessors keep the thumb naming.
     */
    @JSONField(name = "avatar")
    public String getAvatarThumb() {
        return mAvatarThumb;
    }

    @JSONField(name = "avatar")
    public void setAvatarThumb(String avatarThumb) {
        this.mAvatarThumb = avatarThumb;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mId);
        out.writeString(mTitle);
        out.writeString(mAddtime);
        out.writeString(mAvatarThumb);
        out.writeString(mActivityId);
        out.writeString(mActivityPeriods);
    }

    /**
     * Parcelable requires this: it rebuilds instances through the Parcel constructor and allocates
     * typed arrays.
     */
    public static final Creator<ZhongJiangXiaoXiBean> CREATOR = new Creator<ZhongJiangXiaoXiBean>() {
        @Override
        public ZhongJiangXiaoXiBean createFromParcel(Parcel in) {
            return new ZhongJiangXiaoXiBean(in);
        }

        @Override
        public ZhongJiangXiaoXiBean[] newArray(int size) {
            return new ZhongJiangXiaoXiBean[size];
        }
    };

    /**
     * Reads in writeToParcel's order. Following the field list instead would load the title into
     * mActivityId and shift every later string.
     */
    public ZhongJiangXiaoXiBean(Parcel in) {
        mId = in.readString();
        mTitle = in.readString();
        mAddtime = in.readString();
        mAvatarThumb = in.readString();
        mActivityId = in.readString();
        mActivityPeriods = in.readString();
    }
}
