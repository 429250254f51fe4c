package com.xm.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xm.db.table.MessageHistory;

import java.util.List;

/**
 * Message rows of the MessageHistory table (schema in SSDatabase_Impl). A conversation is one
 * group_id seen by one user_id; paging runs on time, newest first.
 */
@Dao
public interface MsgHistoryDao {

    /**
     * A clashing key deletes the stored row and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MessageHistory messageHistory);

    /**
     * 获取聊天消息记录
     */
    @Query("SELECT * FROM MessageHistory WHERE group_id=(:groupId) AND user_id=(:userId) AND time<(:beforeTime) " +
            "ORDER BY time DESC LIMIT (:count)")
    List<MessageHistory> getAll(String groupId, String userId, long beforeTime, int count);

    /**
     * 获取单聊聊天消息的图片
     */
    @Query("SELECT * FROM MessageHistory WHERE group_id=(:groupId) AND user_id=(:userId) AND type=1 AND time<(:beforeTime) " +
            "ORDER BY time DESC LIMIT (:count)")
    List<MessageHistory> getImage(String groupId, String userId, long beforeTime, int count);

    /**
     * 清空消息
     */
    @Query("DELETE FROM MessageHistory")
    void clean();

    /**
     * Returns null when no row matches. If several match, only the first is returned.
     */
    @Query("SELECT * FROM MessageHistory WHERE local_msg_id=(:localUniqueId)")
    MessageHistory getMessageByLocalUniqueId(String localUniqueId);

    /**
     * Group id plus local id is the key that the status, remote id and order info updates also
     * use.
     */
    @Query("SELECT * FROM MessageHistory WHERE group_id=(:groupId) AND local_msg_id=(:localMsgId)")
    MessageHistory getMessageByLocalId(String groupId, String localMsgId);

    /**
     * 更新远程发送成功的消息 (the status is set by updateMessageStatus)
     */
    @Query("UPDATE MessageHistory SET remote_msg_id=(:messageId) WHERE group_id=(:groupId) AND local_msg_id=(:msgId)")
    void updateRemoteMessageId(String groupId, String msgId, String messageId);

    /**
     * 更新消息的发送状态
     */
    @Query("UPDATE MessageHistory SET msg_status=(:sendStatus) WHERE group_id=(:groupId) AND local_msg_id=(:msgId)")
    void updateMessageStatus(String groupId, String msgId, int sendStatus);

    /**
     * Room deletes by primary key, so the other fields of the argument are ignored.
     */
    @Delete
    void delete(MessageHistory messageHistory);

    /**
     * The time of the message with this local id, the paging cursor of getAll and getImage; 0 when
     * there is none.
     */
    @Query("SELECT time FROM MessageHistory WHERE local_msg_id=(:localMsgId)")
    long find(String localMsgId);

    //发送中的消息状态变成发送失败
    @Query("UPDATE MessageHistory SET msg_status=-1 WHERE msg_status=0")
    void setSendingToFail();


    //更新本地消息的相关字段 (rows new from the server have no id yet, so this inserts or replaces)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateFromRemote(List<MessageHistory> messageHistories);

    /**
     * 查询指定消息在图片中的位置 (the number of newer pictures of the conversation)
     */
    @Query("SELECT COUNT(*) FROM MessageHistory WHERE group_id=(:groupId) AND user_id=(:userId) " +
            "AND type=1 AND time>(:time)")
    int queryImagePosition(String groupId, String userId, long time);

    /**
     * Marks the user's own messages of the conversation as read by the friend.
     */
    @Query("UPDATE MessageHistory SET friend_has_read=1 WHERE group_id=(:groupId) AND user_id=(:userId) AND from_id=(:userId)")
    void updateHasRead(String groupId, String userId);

    /**
     * Sets hasRead on the user's rows of the conversation that do not hold it yet.
     */
    @Query("UPDATE MessageHistory SET friend_has_read=(:hasRead) WHERE user_id=(:userId) AND group_id=(:anotherId) AND friend_has_read!=(:hasRead)")
    void updateHasRead(String userId, int hasRead, String anotherId);

    /**
     * Scoped by group id as well as local id, so equal local ids of other groups are untouched.
     */
    @Query("UPDATE MessageHistory SET extra_json_info=(:orderInfoJson) WHERE local_msg_id=(:localMsgId) AND group_id=(:groupId)")
    void updateOrderInfo(String groupId, String localMsgId, String orderInfoJson);

    @Query("SELECT * FROM MessageHistory WHERE remote_msg_id=(:messageId) AND group_id=(:groupId) LIMIT 1")
    MessageHistory getMessageByRemoteId(String groupId, String messageId);
}
