/*
 * A stored chat message with sender, receiver, group, local and remote message ids, type, both
 * JSON bodies, a timestamp and status fields. cacheSendBody keeps the body needed to retry a send.
 */
package com.xm.db.table;

public class MessageHistory {

    public Integer id;
    public String groupId;//群ID
    public String fromId;//消息发送者
    public String fromHeadPath;//头像地址
    public String toId;//消息收取者
    public String remoteMsgId;//远程消息id
    public String localMsgId;//本地消息id
    public Integer type;//消息类型
    public String remoteJsonData;//接收消息的json内容
    public String localJsonData;//发送消息的json内容
    public Long time;//消息发送时间的时间戳
    /**
     * The default of 0 applies only until the constructor runs. The constructor always assigns
     * this field, so passing null leaves it null.
     */
    public Integer msgStatus = 0;//消息状态
    public Integer friendHasRead = 0;//对方是否已读
    public String userId;//消息对应的userId
    public String extraInfo; //消息的扩展字段
    public String cacheSendBody; //消息未发送时需要重试用到的body

    /**
     * Leaves id and extraInfo unset, so both stay null. The int friendHasRead is boxed into the
     * Integer field.
     */
    public MessageHistory(String userId, String groupId, String fromId, String fromHeadPath, String toId, String remoteMsgId, String localMsgId, Integer type, Integer msgStatus, String remoteJsonData, String localJsonData, String cacheSendBody, int friendHasRead, Long time) {
        this.userId = userId;
        this.groupId = groupId;
        this.fromId = fromId;
        this.fromHeadPath = fromHeadPath;
        this.toId = toId;
        this.remoteMsgId = remoteMsgId;
        this.localMsgId = localMsgId;
        this.msgStatus = msgStatus;
        this.type = type;
        this.cacheSendBody = cacheSendBody;
        this.remoteJsonData = remoteJsonData;
        this.friendHasRead = friendHasRead;
        this.localJsonData = localJsonData;
        this.time = time;
    }

    @Override
    public String toString() {
        // Leaves out localJsonData and prints remoteJsonData under the label remoteJsonContent.
        return "MessageHistory{" +
                "id=" + id +
                ", groupId='" + groupId + '\'' +
                ", userId='" + userId + '\'' +
                ", fromId='" + fromId + '\'' +
                ", fromHeadPath='" + fromHeadPath + '\'' +
                ", toId='" + toId + '\'' +
                ", remoteMsgId='" + remoteMsgId + '\'' +
                ", type=" + type +
                ", remoteJsonContent='" + remoteJsonData + '\'' +
                ", time=" + time +
                ", msgStatus=" + msgStatus +
                ", friendHasRead=" + friendHasRead +
                ", localMsgId='" + localMsgId + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", cacheSendBody='" + cacheSendBody + '\'' +
                '}';
    }
}
