/*
 * Holds one chat row's data as a multi-type list entity, covering sender, send and read state,
 * timestamps, and the fields for text, picture, order and video messages. The adapter reads its
 * public fields directly, and getItemType supplies the layout key. Picture and video paths prefer
 * a local file when it exists, with the result cached in a flag after the first hit. Otherwise
 * they fall back to a remote address. update copies another bean's values in place, so the
 * instance held by the list stays the same.
 */
package com.xm.chat.chatroom.roomadapter;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velsanix.common.CommonAppConfig;
import com.xm.chat.chatroom.model.bean.OrderDetailUIBean;

import java.io.File;

public class ChatUIBean implements MultiItemEntity {
    public MessageUIType messageUIType;                     // 布局类型
    public String fromHeadPath = "";                        // 头像地址
    public String localMessageId;                           // id
    public String remoteMessageId;                          // 远程id
    /**
     * Compared against the MsgConfig status constants, and videoExistRemote treats the value 1 as
     * uploaded.
     */
    public int baseInfoSendingState = 0;                    // 发送状态
    public String groupId;
    public String mineId;
    public String friendId;
    public boolean mineHasRead;                             // 我是否已读
    public boolean friendHasRead;                           // 对方是否已读
    public long messageCreateTime;                          // 消息时间戳
    public String uiMessageCreateTime;                      // 显示的消息时间戳
    /*************文本消息*************/
    public CharSequence msg;                                // 文本

    private String pictureLocalPath = "";                   // 本地图片路径
    private boolean pictureExitLocal = false;               // 本地是否有
    /*************图片消息*************/
    public int picW;
    public int picH;
    public String remotePictureKey = "";
    public String orderId;
    /**
     * Order detail state read by ChatAdapter.setOrder: 0 request, 2 or 3 pending, 1 ready in
     * detailBean, -1 failed and reset to 0 on the next bind.
     */
    public int extraInfoLoadingState = 0;                   // 拉取数据状态
    /**
     * Set once the adapter has fired the first detail request, and not copied by update.
     */
    public boolean orderLoadFirst = false;
    public OrderDetailUIBean detailBean;
    /*************视频消息*************/
    public String coverPath;                                // 视频封面 在线地址
    public String videoLocalPath;                           // 本地视频
    public String videoOnlinePath;                          // 网络视频
    public String videoTime;                                // 视频时长
    private boolean videoExitLocal = false;                 // 本地是否有
    /**
     * Filled in by the adapter with the displayed cover size in pixels once Glide has loaded the
     * cover.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;

    public ChatUIBean(MessageUIType messageUIType) {
        this.messageUIType = messageUIType;
    }

    @Override
    public int getItemType() {
        // The adapter registers one layout per unique UI type, so the value chosen here decides
        // which layout is inflated.
        return messageUIType.getUniqueUIType();
    }

    public void setTextMessage(CharSequence msg) {
        this.msg = msg;
    }

    public void setPictureLocalPath(String pictureLocalPath) {
        this.pictureLocalPath = pictureLocalPath;
    }


    public String getMineHeadPath() {
        // The user's own avatar comes from the global user config rather than from a field, so
        // every own message shows the current avatar.
        return CommonAppConfig.getInstance().getUserBean().getAvatar();
    }

    /**
     * Copies most fields from the incoming bean. Cached local-file flags, picture and video sizes,
     * and several video fields are left as they are.
     */
    public void update(ChatUIBean chatUIBean) {
        this.fromHeadPath = chatUIBean.fromHeadPath;
        this.messageUIType = chatUIBean.messageUIType;
        this.localMessageId = chatUIBean.localMessageId;
        this.remoteMessageId = chatUIBean.remoteMessageId;
        this.baseInfoSendingState = chatUIBean.baseInfoSendingState;
        this.mineHasRead = chatUIBean.mineHasRead;
        this.friendHasRead = chatUIBean.friendHasRead;
        this.messageCreateTime = chatUIBean.messageCreateTime;
        this.friendId = chatUIBean.friendId;
        this.mineId = chatUIBean.mineId;
        this.msg = chatUIBean.msg;
        this.pictureLocalPath = chatUIBean.pictureLocalPath;
        this.remotePictureKey = chatUIBean.remotePictureKey;
        this.orderId = chatUIBean.orderId;
        this.extraInfoLoadingState = chatUIBean.extraInfoLoadingState;
        this.detailBean = chatUIBean.detailBean;
        // 视频消息
        this.videoOnlinePath = chatUIBean.videoOnlinePath;
    }

    public String getPicturePath() {
        // Once the local file has been found, later calls return it without touching the disk
        // again.
        if (pictureExitLocal) {
            return pictureLocalPath;
        }
        if (TextUtils.isEmpty(pictureLocalPath) == false && new File(pictureLocalPath).exists()) {
            pictureExitLocal = true;
            return pictureLocalPath;
        } else {
            // Without a usable local file, the remote path is the OSS prefix plus
            // remotePictureKey.
            return CommonAppConfig.getOssPath() + remotePictureKey;
        }
    }

    public String getVideoPath() {
        if (videoExitLocal) {
            return videoLocalPath;
        }
        if (TextUtils.isEmpty(videoLocalPath) == false && new File(videoLocalPath).exists()) {
            videoExitLocal = true;
            return videoLocalPath;
        } else {
            return videoOnlinePath;
        }
    }

    public String remoteVideoCoverPath() {
        return coverPath;
    }

    public boolean videoExistLocal() {
        // Unlike getVideoPath, this checks the file system on every call.
        return TextUtils.isEmpty(videoLocalPath) == false && new File(videoLocalPath).exists();
    }

    public Uri getVideoUri() {
        if (videoExistLocal()) {
            return Uri.parse("file://" + videoLocalPath);
        } else {
            if (videoExistRemote()) {
                return Uri.parse(videoOnlinePath);
            }
            return null;
        }
    }

    public boolean videoExistRemote() {
        return baseInfoSendingState == 1;
    }
}
