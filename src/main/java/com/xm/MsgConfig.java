/*
 * Integer and string constants for message content types, read and send states, server response
 * codes, extra-info loading states, file kinds and upload outcomes; GroupType reads
 * SERVICE_GROUP_ID.
 */
package com.xm;

public class MsgConfig {
    public static final int CONTENT_TYPE_TEXT = 0;// 文字
    public static final int CONTENT_TYPE_IMAGE = 1;// 图片
    public static final int CONTENT_TYPE_ORDER = 2;// 订单
    /**
     * The sequence skips 3; no content type here uses it.
     */
    public static final int CONTENT_TYPE_VIDEO = 4;// 视频

    public static final String SERVICE_GROUP_ID = "10086";

    public static final int MSG_READ = 1;// 已读
    public static final int MSG_NO_READ = 0;// 未读

    //文件上传成功
    public static final int STATUS_FILE_UPLOAD_OK = 2;

    public static final int STATUS_SEND_OK = 1;// 消息发送成功
    public static final int STATUS_SENDING = 0;// 消息发送中
    public static final int STATUS_SEND_FAILURE = -1;// 消息发送失败
    /**
     * Shares the value 1 with STATUS_SEND_OK, so a status holding 1 cannot tell the two apart.
     */
    public static final int STATUS_IN_REMOTE = 1;
    public static final int STATUS_ILLEGAL = 400;// 消息不合法

    /**
     * Code 0 means success, the same test ChatParse applies to a response's code field.
     */
    public static final int CODE_OK_0 = 0;
    public static final int CODE_SENDING = 1;
    public static final int CODE_ILLEGAL_26 = 26;


    /**
     * These values overlap the send statuses, so a field's meaning depends on which group it is
     * compared with.
     */
    public static final int EXTRA_INFO_LOAD_NONE = 0;
    public static final int EXTRA_INFO_LOAD_OK = 1;
    public static final int EXTRA_INFO_LOAD_FAILURE = -1;
    public static final int EXTRA_INFO_LOAD_ING = 2;
    public static final int EXTRA_INFO_REFRESH_ING = 3;

    /**
     * 传递的文件是图片
     */
    public static final String MIME_TYPE_IMAGE = "image";
    /**
     * 传递的文件是视频
     */
    public static final String MIME_TYPE_VIDEO = "video";
    /**
     * 传递的文件是音频
     */
    public static final String MIME_TYPE_AUDIO = "audio";
    /**
     * 传递的文件是普通文件
     */
    public static final String MIME_TYPE_FILE = "file";

    /**
     * Upload outcomes use 1 for success, unlike STATUS_FILE_UPLOAD_OK, which is 2.
     */
    public static final int FILE_UPLOAD_FAILURE = -1;
    public static final int FILE_UPLOAD_NO = 0;
    public static final int FILE_UPLOAD_OK = 1;


}
