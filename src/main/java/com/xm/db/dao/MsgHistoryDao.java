package com.xm.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.xm.db.table.MessageHistory;

import java.util.List;

/**
 * Conversation queries match both directions, sender and receiver in either order, and skip rows
 * marked is_deleted.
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
    @Query("SELECT * FROM MessageHistory WHERE ((userId=(:userId) AND anotherId=(:anotherId)) " +
            "OR (userId=(:anotherId) AND anotherId=(:userId))) AND is_deleted=0 ORDER BY datetime(serverTime) " +
            "DESC LIMIT (:index), (:count)")
    List<MessageHistory> getAll(String userId, String anotherId, long index, int count);

    /**
     * 获取单聊聊天消息的图片
     */
    @Query("SELECT * FROM MessageHistory WHERE ((userId=(:userId) AND anotherId=(:anotherId)) " +
            "OR (userId=(:anotherId) AND anotherId=(:userId))) AND msgType=1 AND is_deleted=0 ORDER BY datetime(localTime) " +
            "DESC LIMIT (:index), (:count)")
    List<MessageHistory> getImage(String userId, String anotherId, long index, int count);

    /**
     * 清空消息
     */
    @Query("DELETE FROM MessageHistory")
    void clean();

    /**
     * Returns null when no row matches. If several match, only the first is returned.
     */
    @Query("SELECT * FROM MessageHistory WHERE localUniqueId=(:localUniqueId)")
    MessageHistory getMessageByLocalUniqueId(String localUniqueId);

    /**
     * Sender uid plus localId is the key that the status, remote id and order info updates also
     * use.
     */
    @Query("SELECT * FROM MessageHistory WHERE userId=(:sendUid) AND localId=(:localMsgId)")
    MessageHistory getMessageByLocalId(String sendUid, String localMsgId);

    /**
     * 更新远程发送成功的消息
     */
    @Query("UPDATE MessageHistory SET messageId=(:messageId), sendStatus=3 WHERE userId=(:sendUid) AND localId=(:msgId)")
    void updateRemoteMessageId(String sendUid, String msgId, String messageId);

    /**
     * 更新消息的发送状态
     */
    @Query("UPDATE MessageHistory SET sendStatus=(:sendStatus) WHERE userId=(:sendUid) AND localId=(:msgId)")
    void updateMessageStatus(String sendUid, String msgId, int sendStatus);

    /**
     * Room deletes by primary key, so the other fields of the argument are ignored.
     */
    @Delete
    void delete(MessageHistory messageHistory);

    /**
     * Reads only rows with sendStatus 3, the value updateRemoteMessageId sets. Only the first row,
     * the newest by localTime, is returned.
     */
    @Query("SELECT messageId FROM MessageHistory WHERE userId=(:sendUid) AND sendStatus=3 AND is_deleted=0 ORDER BY datetime(localTime) " +
            "DESC")
    long find(String sendUid);

    //发送中的消息状态变成发送失败
    @Query("UPDATE MessageHistory SET sendStatus=4 WHERE sendStatus=0")
    void setSendingToFail();


    //更新本地消息的相关字段
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFromRemote(List<MessageHistory> messageHistories);

    /**
     * 查询指定消息的 localId
     */
    @Query("SELECT localId FROM MessageHistory WHERE ((userId=(:userId) AND anotherId=(:anotherId)) " +
            "OR (userId=(:anotherId) AND anotherId=(:userId))) AND messageId=(:messageId)")
    int queryImagePosition(String userId, String anotherId, long messageId);

    /**
     * Marks every unread message of the conversation as read, in both directions.
     */
    @Query("UPDATE MessageHistory SET hasRead=1 WHERE ((userId=(:userId) AND anotherId=(:anotherId)) OR (userId=(:anotherId) AND anotherId=(:userId))) AND hasRead=0")
    void updateHasRead(String userId, String anotherId);

    /**
     * The same value is used in both SET and WHERE.
     */
    @Query("UPDATE MessageHistory SET hasRead=(:hasRead) WHERE ((userId=(:userId) AND anotherId=(:anotherId)) OR (userId=(:anotherId) AND anotherId=(:userId))) AND hasRead=(:hasRead)")
    void updateHasRead(String userId, int hasRead, String anotherId);

    /**
     * Scoped by sender uid as well as localId, so equal localIds from other senders are untouched.
     */
    @Query("UPDATE MessageHistory SET orderInfoJson=(:orderInfoJson) WHERE localId=(:localMsgId) AND userId=(:uid)")
    void updateOrderInfo(String uid, String localMsgId, String orderInfoJson);

    /**
     * LIMIT 1 picks a single row when several from this sender share a messageId.
     */
    @Query("SELECT * FROM MessageHistory WHERE messageId=(:messageId) AND userId=(:uid) LIMIT 1")
    MessageHistory getMessageByRemoteId(String uid, String messageId);
}
