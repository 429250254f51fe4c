/*
 * Stores and reads chat message rows of the MessageHistory table. Writes go through the insertion
 * or deletion adapter or through one of seven reusable UPDATE/DELETE statements, each acquired,
 * bound, run inside a transaction and released. Reads build a pooled RoomSQLiteQuery, run it
 * through DBUtil.query and map each cursor row back into a MessageHistory. The one RoomDatabase
 * given to the constructor is shared by every statement, query and transaction. Most lookups key
 * on group_id together with user_id, local_msg_id or remote_msg_id. A null filter argument is
 * bound as SQL NULL, which an = test never matches, so such a call changes or returns nothing.
 */
package com.xm.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xm.db.table.MessageHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of MsgHistoryDao against the MessageHistory table that SSDatabase_Impl
 * creates. Each write runs in its own transaction; every value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgHistoryDao_Impl implements MsgHistoryDao {
  // The single database every statement, query and transaction below runs against; each adapter
  // and shared statement is tied to it at construction.
  private final RoomDatabase __db;

  // Backs insert and updateFromRemote, which replace on conflict. A clash on the unique
  // (remote_msg_id, group_id) pair deletes the stored row first.
  private final EntityInsertionAdapter<MessageHistory> __insertionAdapterOfMessageHistory;

  // Deletes one row by its primary key id; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<MessageHistory> __deletionAdapterOfMessageHistory;

  // Reusable statement behind clean; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfClean;

  // Behind updateRemoteMessageId; its three placeholders are the new remote id, the group id and
  // the local id, in that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteMessageId;

  // Behind updateMessageStatus; its placeholders are the status number, the group id and the local
  // id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  // Behind setSendingToFail; it takes no arguments and is not limited to any group or user.
  private final SharedSQLiteStatement __preparedStmtOfSetSendingToFail;

  // Behind the two-argument updateHasRead, which always writes the value 1.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasRead;

  // Behind the three-argument updateHasRead, which writes a caller-chosen value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasRead_1;

  // Behind updateOrderInfo, which rewrites extra_json_info of one message.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderInfo;

  // Builds every adapter and shared statement once, so all later DAO calls reuse them against the
  // same __db.
  public MsgHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter serves both insert and updateFromRemote; its SQL lists all sixteen
    // columns.
    this.__insertionAdapterOfMessageHistory = new EntityInsertionAdapter<MessageHistory>(__db) {
      @Override
      public String createQuery() {
        // A null id lets SQLite assign a new one.
        return "INSERT OR REPLACE INTO `MessageHistory` (`id`,`group_id`,`user_id`,`from_id`,`head_path`,`to_id`,`remote_msg_id`,`type`,`remote_json_data`,`local_json_data`,`time`,`msg_status`,`friend_has_read`,`local_msg_id`,`extra_json_info`,`cache_send_body`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the sixteen placeholders of the INSERT from one MessageHistory before each row is
      // written.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageHistory value) {
        // Positions 1 to 16 follow the column list in createQuery one for one, so adding or moving
        // a column means changing the list and these indexes in step.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // id is an Integer unboxed and widened to long for the binding.
          stmt.bindLong(1, value.id);
        }
        // Every boxed or String field takes the same branch: null becomes SQL NULL, which also
        // keeps the unboxing in bindLong from throwing on a null Integer or Long.
        if (value.groupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.fromId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fromId);
        }
        if (value.fromHeadPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fromHeadPath);
        }
        if (value.toId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.toId);
        }
        if (value.remoteMsgId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.remoteMsgId);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          // type is stored as an integer column; getImage and queryImagePosition single out rows
          // whose type is 1.
          stmt.bindLong(8, value.type);
        }
        if (value.remoteJsonData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remoteJsonData);
        }
        if (value.localJsonData == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.localJsonData);
        }
        if (value.time == null) {
          stmt.bindNull(11);
        } else {
          // time is stored as a long and drives the ordering and paging in getAll and getImage and
          // the count in queryImagePosition.
          stmt.bindLong(11, value.time);
        }
        if (value.msgStatus == null) {
          stmt.bindNull(12);
        } else {
          // msg_status is changed per message by updateMessageStatus and in bulk from 0 to -1 by
          // setSendingToFail.
          stmt.bindLong(12, value.msgStatus);
        }
        if (value.friendHasRead == null) {
          stmt.bindNull(13);
        } else {
          // friend_has_read is written as a number here; the read methods take it back as a
          // primitive int.
          stmt.bindLong(13, value.friendHasRead);
        }
        if (value.localMsgId == null) {
          stmt.bindNull(14);
        } else {
          // local_msg_id is what updateRemoteMessageId, updateMessageStatus and updateOrderInfo
          // match on, each together with group_id.
          stmt.bindString(14, value.localMsgId);
        }
        if (value.extraInfo == null) {
          stmt.bindNull(15);
        } else {
          // extraInfo is written with the rest of the row, but on reading it is not a constructor
          // argument and is set on the object afterwards.
          stmt.bindString(15, value.extraInfo);
        }
        if (value.cacheSendBody == null) {
          stmt.bindNull(16);
        } else {
          // cacheSendBody fills the sixteenth and last placeholder.
          stmt.bindString(16, value.cacheSendBody);
        }
      }
    };
    // The deletion adapter keys only on id; every other field of the passed object is ignored.
    this.__deletionAdapterOfMessageHistory = new EntityDeletionOrUpdateAdapter<MessageHistory>(__db) {
      @Override
      public String createQuery() {
        // One placeholder, the primary key.
        return "DELETE FROM `MessageHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageHistory value) {
        // A null id binds NULL, and id = NULL matches no row, so deleting an object whose id was
        // never set removes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Statement for clean; with no WHERE clause it has nothing to bind.
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of the table regardless of group or user.
        final String _query = "DELETE FROM MessageHistory";
        return _query;
      }
    };
    // Statement for updateRemoteMessageId.
    this.__preparedStmtOfUpdateRemoteMessageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new remote id is the first placeholder; the group and local id then pick the row to
        // change.
        final String _query = "UPDATE MessageHistory SET remote_msg_id=(?) WHERE group_id=(?) AND local_msg_id=(?)";
        return _query;
      }
    };
    // Statement for updateMessageStatus.
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is the first placeholder, followed by group id and local id.
        final String _query = "UPDATE MessageHistory SET msg_status=(?) WHERE group_id=(?) AND local_msg_id=(?)";
        return _query;
      }
    };
    // Statement for setSendingToFail.
    this.__preparedStmtOfSetSendingToFail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values are literals, so nothing is bound; rows at any status other than 0 are left
        // untouched.
        final String _query = "UPDATE MessageHistory SET msg_status=-1 WHERE msg_status=0";
        return _query;
      }
    };
    // Statement for the two-argument updateHasRead.
    this.__preparedStmtOfUpdateHasRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, matched against group_id, user_id and from_id.
        final String _query = "UPDATE MessageHistory SET friend_has_read=1 WHERE group_id=(?) AND user_id=(?) AND from_id=(?)";
        return _query;
      }
    };
    // Statement for the three-argument updateHasRead.
    this.__preparedStmtOfUpdateHasRead_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing != test skips rows that already hold the new value, so they are not
        // rewritten.
        final String _query = "UPDATE MessageHistory SET friend_has_read=(?) WHERE user_id=(?) AND group_id=(?) AND friend_has_read!=(?)";
        return _query;
      }
    };
    // Statement for updateOrderInfo.
    this.__preparedStmtOfUpdateOrderInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The JSON text is the first placeholder; local id and group id choose the row.
        final String _query = "UPDATE MessageHistory SET extra_json_info=(?) WHERE local_msg_id=(?) AND group_id=(?)";
        return _query;
      }
    };
  }

  // Writes one message row; because of OR REPLACE a row clashing on a unique key is swapped for
  // this one instead of failing.
  @Override
  public void insert(final MessageHistory messageHistory) {
    // Room throws here if a suspending (coroutine) transaction is open on this thread, so this
    // blocking call is not mixed into one.
    __db.assertNotSuspendingTransaction();
    // The write and the success mark sit inside the transaction, so an exception ends it without
    // success and the row is rolled back.
    __db.beginTransaction();
    try {
      // The new row id is not returned; this method gives the caller nothing back.
      __insertionAdapterOfMessageHistory.insert(messageHistory);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  // Writes a whole list of rows with the same replace-on-conflict rule as insert.
  @Override
  public void updateFromRemote(final List<MessageHistory> messageHistories) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row fails, none of them stay. An empty list
    // commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageHistory.insert(messageHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the given object.
  @Override
  public void delete(final MessageHistory messageHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method drops; a missing row is not
      // an error.
      __deletionAdapterOfMessageHistory.handle(messageHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one statement.
  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction and given back in
    // finally, so it returns even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause: every message of every group and user is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  // msgId is the local id used to find the row; messageId is the new remote id written into it.
  @Override
  public void updateRemoteMessageId(final String groupId, final String msgId, final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteMessageId.acquire();
    // Binding follows the SQL order, not the parameter order: messageId first, then groupId, then
    // msgId.
    int _argIndex = 1;
    // A null messageId sets remote_msg_id to NULL, while a null groupId or msgId makes the WHERE
    // match no row.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    // The transaction starts only after all three values are bound.
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned, so a call that matches no message still
      // completes without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemoteMessageId.release(_stmt);
    }
  }

  // Sets msg_status on the message found by group and local id; for example sendStatus -1 writes
  // the same value setSendingToFail uses for failed sends.
  @Override
  public void updateMessageStatus(final String groupId, final String msgId, final int sendStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
    int _argIndex = 1;
    // sendStatus is a primitive, so it needs no null branch and goes straight into the first
    // placeholder.
    _stmt.bindLong(_argIndex, sendStatus);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // A null msgId matches no row, so nothing changes.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus.release(_stmt);
    }
  }

  // Runs over the whole table: a row at status 0 becomes -1, while rows at 1 or -1 stay as they
  // are.
  @Override
  public void setSendingToFail() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound, so the statement runs as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSendingToFail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSendingToFail.release(_stmt);
    }
  }

  // Sets friend_has_read to 1 on the matching rows of the group; the method returns nothing.
  @Override
  public void updateHasRead(final String groupId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasRead.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // userId is bound twice, at the second and at the third placeholder.
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHasRead.release(_stmt);
    }
  }

  // userId matches user_id and anotherId matches group_id; hasRead is both the value written and
  // the value a row must differ from to be changed.
  @Override
  public void updateHasRead(final String userId, final int hasRead, final String anotherId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasRead_1.acquire();
    int _argIndex = 1;
    // hasRead fills the SET value at the first placeholder.
    _stmt.bindLong(_argIndex, hasRead);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (anotherId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, anotherId);
    }
    _argIndex = 4;
    // hasRead is bound again for the != test at the fourth placeholder; for example hasRead 1
    // changes only rows holding something other than 1.
    _stmt.bindLong(_argIndex, hasRead);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHasRead_1.release(_stmt);
    }
  }

  // Writes orderInfoJson into extra_json_info of the message found by local and group id; a null
  // orderInfoJson clears the column.
  @Override
  public void updateOrderInfo(final String groupId, final String localMsgId, final String orderInfoJson) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderInfo.acquire();
    // Binding follows the SQL: the JSON text first, then localMsgId, then groupId, which is the
    // reverse of the parameter order for the last two.
    int _argIndex = 1;
    if (orderInfoJson == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderInfoJson);
    }
    _argIndex = 2;
    if (localMsgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localMsgId);
    }
    _argIndex = 3;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderInfo.release(_stmt);
    }
  }

  // Returns up to count rows of the group and user strictly older than beforeTime, newest first.
  // Example: rows at times 10, 20, 30 and 40 with beforeTime 35 and count 2 give 30 then 20.
  @Override
  public List<MessageHistory> getAll(final String groupId, final String userId, final long beforeTime, final int count) {
    final String _sql = "SELECT * FROM MessageHistory WHERE group_id=(?) AND user_id=(?) AND time<(?) ORDER BY time DESC LIMIT (?)";
    // The pooled query object is sized for exactly four placeholders and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // beforeTime is compared with a strict <, so a row whose time equals it is not returned.
    _statement.bindLong(_argIndex, beforeTime);
    _argIndex = 4;
    // count becomes the LIMIT; in SQLite a negative limit means no limit and 0 gives an empty
    // list.
    _statement.bindLong(_argIndex, count);
    // As in the write methods, this blocking read refuses to run inside an open suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws instead of
      // reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromHeadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "head_path");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfRemoteMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_msg_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRemoteJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_json_data");
      final int _cursorIndexOfLocalJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "local_json_data");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfFriendHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_has_read");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_json_info");
      final int _cursorIndexOfCacheSendBody = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_send_body");
      // getCount presizes the list to the number of rows returned.
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      // Each row is mapped on its own; no rows gives an empty list, not null.
      while(_cursor.moveToNext()) {
        final MessageHistory _item;
        final String _tmpGroupId;
        // Nullable columns get an isNull check so that SQL NULL becomes a null field rather than 0
        // or an empty value.
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFromId;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpFromHeadPath;
        if (_cursor.isNull(_cursorIndexOfFromHeadPath)) {
          _tmpFromHeadPath = null;
        } else {
          _tmpFromHeadPath = _cursor.getString(_cursorIndexOfFromHeadPath);
        }
        final String _tmpToId;
        if (_cursor.isNull(_cursorIndexOfToId)) {
          _tmpToId = null;
        } else {
          _tmpToId = _cursor.getString(_cursorIndexOfToId);
        }
        final String _tmpRemoteMsgId;
        if (_cursor.isNull(_cursorIndexOfRemoteMsgId)) {
          _tmpRemoteMsgId = null;
        } else {
          _tmpRemoteMsgId = _cursor.getString(_cursorIndexOfRemoteMsgId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpRemoteJsonData;
        if (_cursor.isNull(_cursorIndexOfRemoteJsonData)) {
          _tmpRemoteJsonData = null;
        } else {
          _tmpRemoteJsonData = _cursor.getString(_cursorIndexOfRemoteJsonData);
        }
        final String _tmpLocalJsonData;
        if (_cursor.isNull(_cursorIndexOfLocalJsonData)) {
          _tmpLocalJsonData = null;
        } else {
          _tmpLocalJsonData = _cursor.getString(_cursorIndexOfLocalJsonData);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Integer _tmpMsgStatus;
        if (_cursor.isNull(_cursorIndexOfMsgStatus)) {
          _tmpMsgStatus = null;
        } else {
          _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        }
        final int _tmpFriendHasRead;
        // friend_has_read is read straight into an int, with no isNull check.
        _tmpFriendHasRead = _cursor.getInt(_cursorIndexOfFriendHasRead);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        final String _tmpCacheSendBody;
        if (_cursor.isNull(_cursorIndexOfCacheSendBody)) {
          _tmpCacheSendBody = null;
        } else {
          _tmpCacheSendBody = _cursor.getString(_cursorIndexOfCacheSendBody);
        }
        // The constructor takes values in its own order, not column order: user id before group
        // id, local id right after remote id, and time last. Swapping two String arguments would
        // still compile but mix the fields.
        _item = new MessageHistory(_tmpUserId,_tmpGroupId,_tmpFromId,_tmpFromHeadPath,_tmpToId,_tmpRemoteMsgId,_tmpLocalMsgId,_tmpType,_tmpMsgStatus,_tmpRemoteJsonData,_tmpLocalJsonData,_tmpCacheSendBody,_tmpFriendHasRead,_tmpTime);
        // id and extra_json_info are not constructor parameters, so they are set on the object
        // after it is built.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          // id is read as an int from the integer key column.
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _item.extraInfo = null;
        } else {
          _item.extraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same paging as getAll but only rows whose type is 1, giving a newest-first page of that kind
  // of message older than beforeTime.
  @Override
  public List<MessageHistory> getImage(final String groupId, final String userId, final long beforeTime, final int count) {
    final String _sql = "SELECT * FROM MessageHistory WHERE group_id=(?) AND user_id=(?) AND type=1 AND time<(?) ORDER BY time DESC LIMIT (?)";
    // A fresh pooled query sized for four placeholders, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // Strictly older than beforeTime, as in getAll.
    _statement.bindLong(_argIndex, beforeTime);
    _argIndex = 4;
    // count is the LIMIT, with the same SQLite rules for negative and zero values as in getAll.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    // Runs with no cursor copy and no cancellation signal, as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromHeadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "head_path");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfRemoteMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_msg_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRemoteJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_json_data");
      final int _cursorIndexOfLocalJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "local_json_data");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfFriendHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_has_read");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_json_info");
      final int _cursorIndexOfCacheSendBody = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_send_body");
      // Row mapping from here on matches getAll column for column.
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageHistory _item;
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFromId;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpFromHeadPath;
        if (_cursor.isNull(_cursorIndexOfFromHeadPath)) {
          _tmpFromHeadPath = null;
        } else {
          _tmpFromHeadPath = _cursor.getString(_cursorIndexOfFromHeadPath);
        }
        final String _tmpToId;
        if (_cursor.isNull(_cursorIndexOfToId)) {
          _tmpToId = null;
        } else {
          _tmpToId = _cursor.getString(_cursorIndexOfToId);
        }
        final String _tmpRemoteMsgId;
        if (_cursor.isNull(_cursorIndexOfRemoteMsgId)) {
          _tmpRemoteMsgId = null;
        } else {
          _tmpRemoteMsgId = _cursor.getString(_cursorIndexOfRemoteMsgId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpRemoteJsonData;
        if (_cursor.isNull(_cursorIndexOfRemoteJsonData)) {
          _tmpRemoteJsonData = null;
        } else {
          _tmpRemoteJsonData = _cursor.getString(_cursorIndexOfRemoteJsonData);
        }
        final String _tmpLocalJsonData;
        if (_cursor.isNull(_cursorIndexOfLocalJsonData)) {
          _tmpLocalJsonData = null;
        } else {
          _tmpLocalJsonData = _cursor.getString(_cursorIndexOfLocalJsonData);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Integer _tmpMsgStatus;
        if (_cursor.isNull(_cursorIndexOfMsgStatus)) {
          _tmpMsgStatus = null;
        } else {
          _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        }
        final int _tmpFriendHasRead;
        // Read without an isNull check, as in getAll.
        _tmpFriendHasRead = _cursor.getInt(_cursorIndexOfFriendHasRead);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        final String _tmpCacheSendBody;
        if (_cursor.isNull(_cursorIndexOfCacheSendBody)) {
          _tmpCacheSendBody = null;
        } else {
          _tmpCacheSendBody = _cursor.getString(_cursorIndexOfCacheSendBody);
        }
        // Same constructor argument order as in getAll.
        _item = new MessageHistory(_tmpUserId,_tmpGroupId,_tmpFromId,_tmpFromHeadPath,_tmpToId,_tmpRemoteMsgId,_tmpLocalMsgId,_tmpType,_tmpMsgStatus,_tmpRemoteJsonData,_tmpLocalJsonData,_tmpCacheSendBody,_tmpFriendHasRead,_tmpTime);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _item.extraInfo = null;
        } else {
          _item.extraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in finally, as in getAll.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by local_msg_id alone, across all groups and users; with no ORDER BY or LIMIT, if
  // several rows share that id SQL does not say which one comes first.
  @Override
  public MessageHistory getMessageByLocalUniqueId(final String localUniqueId) {
    final String _sql = "SELECT * FROM MessageHistory WHERE local_msg_id=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (localUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromHeadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "head_path");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfRemoteMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_msg_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRemoteJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_json_data");
      final int _cursorIndexOfLocalJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "local_json_data");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfFriendHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_has_read");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_json_info");
      final int _cursorIndexOfCacheSendBody = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_send_body");
      final MessageHistory _result;
      // Only the first row is mapped; no row leaves the result null.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFromId;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpFromHeadPath;
        if (_cursor.isNull(_cursorIndexOfFromHeadPath)) {
          _tmpFromHeadPath = null;
        } else {
          _tmpFromHeadPath = _cursor.getString(_cursorIndexOfFromHeadPath);
        }
        final String _tmpToId;
        if (_cursor.isNull(_cursorIndexOfToId)) {
          _tmpToId = null;
        } else {
          _tmpToId = _cursor.getString(_cursorIndexOfToId);
        }
        final String _tmpRemoteMsgId;
        if (_cursor.isNull(_cursorIndexOfRemoteMsgId)) {
          _tmpRemoteMsgId = null;
        } else {
          _tmpRemoteMsgId = _cursor.getString(_cursorIndexOfRemoteMsgId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpRemoteJsonData;
        if (_cursor.isNull(_cursorIndexOfRemoteJsonData)) {
          _tmpRemoteJsonData = null;
        } else {
          _tmpRemoteJsonData = _cursor.getString(_cursorIndexOfRemoteJsonData);
        }
        final String _tmpLocalJsonData;
        if (_cursor.isNull(_cursorIndexOfLocalJsonData)) {
          _tmpLocalJsonData = null;
        } else {
          _tmpLocalJsonData = _cursor.getString(_cursorIndexOfLocalJsonData);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Integer _tmpMsgStatus;
        if (_cursor.isNull(_cursorIndexOfMsgStatus)) {
          _tmpMsgStatus = null;
        } else {
          _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        }
        final int _tmpFriendHasRead;
        _tmpFriendHasRead = _cursor.getInt(_cursorIndexOfFriendHasRead);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        final String _tmpCacheSendBody;
        if (_cursor.isNull(_cursorIndexOfCacheSendBody)) {
          _tmpCacheSendBody = null;
        } else {
          _tmpCacheSendBody = _cursor.getString(_cursorIndexOfCacheSendBody);
        }
        // Same constructor argument order as in getAll; id and extraInfo follow.
        _result = new MessageHistory(_tmpUserId,_tmpGroupId,_tmpFromId,_tmpFromHeadPath,_tmpToId,_tmpRemoteMsgId,_tmpLocalMsgId,_tmpType,_tmpMsgStatus,_tmpRemoteJsonData,_tmpLocalJsonData,_tmpCacheSendBody,_tmpFriendHasRead,_tmpTime);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _result.extraInfo = null;
        } else {
          _result.extraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getMessageByLocalUniqueId but also keyed on group, so the same local id in another group
  // is not picked; returns null when nothing matches.
  @Override
  public MessageHistory getMessageByLocalId(final String groupId, final String localMsgId) {
    final String _sql = "SELECT * FROM MessageHistory WHERE group_id=(?) AND local_msg_id=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (localMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localMsgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromHeadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "head_path");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfRemoteMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_msg_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRemoteJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_json_data");
      final int _cursorIndexOfLocalJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "local_json_data");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfFriendHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_has_read");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_json_info");
      final int _cursorIndexOfCacheSendBody = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_send_body");
      final MessageHistory _result;
      // Only the first row is mapped; no row leaves the result null.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFromId;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpFromHeadPath;
        if (_cursor.isNull(_cursorIndexOfFromHeadPath)) {
          _tmpFromHeadPath = null;
        } else {
          _tmpFromHeadPath = _cursor.getString(_cursorIndexOfFromHeadPath);
        }
        final String _tmpToId;
        if (_cursor.isNull(_cursorIndexOfToId)) {
          _tmpToId = null;
        } else {
          _tmpToId = _cursor.getString(_cursorIndexOfToId);
        }
        final String _tmpRemoteMsgId;
        if (_cursor.isNull(_cursorIndexOfRemoteMsgId)) {
          _tmpRemoteMsgId = null;
        } else {
          _tmpRemoteMsgId = _cursor.getString(_cursorIndexOfRemoteMsgId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpRemoteJsonData;
        if (_cursor.isNull(_cursorIndexOfRemoteJsonData)) {
          _tmpRemoteJsonData = null;
        } else {
          _tmpRemoteJsonData = _cursor.getString(_cursorIndexOfRemoteJsonData);
        }
        final String _tmpLocalJsonData;
        if (_cursor.isNull(_cursorIndexOfLocalJsonData)) {
          _tmpLocalJsonData = null;
        } else {
          _tmpLocalJsonData = _cursor.getString(_cursorIndexOfLocalJsonData);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Integer _tmpMsgStatus;
        if (_cursor.isNull(_cursorIndexOfMsgStatus)) {
          _tmpMsgStatus = null;
        } else {
          _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        }
        final int _tmpFriendHasRead;
        _tmpFriendHasRead = _cursor.getInt(_cursorIndexOfFriendHasRead);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        final String _tmpCacheSendBody;
        if (_cursor.isNull(_cursorIndexOfCacheSendBody)) {
          _tmpCacheSendBody = null;
        } else {
          _tmpCacheSendBody = _cursor.getString(_cursorIndexOfCacheSendBody);
        }
        // Same constructor argument order as in getAll.
        _result = new MessageHistory(_tmpUserId,_tmpGroupId,_tmpFromId,_tmpFromHeadPath,_tmpToId,_tmpRemoteMsgId,_tmpLocalMsgId,_tmpType,_tmpMsgStatus,_tmpRemoteJsonData,_tmpLocalJsonData,_tmpCacheSendBody,_tmpFriendHasRead,_tmpTime);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _result.extraInfo = null;
        } else {
          _result.extraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored time of the message with this local id, looked up across all groups.
  @Override
  public long find(final String localMsgId) {
    // Only the time column is selected, so the cursor holds one column.
    final String _sql = "SELECT time FROM MessageHistory WHERE local_msg_id=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localMsgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // No row gives 0.
      if(_cursor.moveToFirst()) {
        // Column 0 is time, the only selected column.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the type 1 rows of the group and user that are newer than time, which is the index of
  // the image at that time in the newest-first order getImage uses. Example: images at times 100,
  // 200 and 300 with time 200 give 1.
  @Override
  public int queryImagePosition(final String groupId, final String userId, final long time) {
    final String _sql = "SELECT COUNT(*) FROM MessageHistory WHERE group_id=(?) AND user_id=(?) AND type=1 AND time>(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // The comparison is a strict >, so the row at exactly time is not counted.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // No row gives 0.
      if(_cursor.moveToFirst()) {
        // COUNT(*) without GROUP BY yields one row, so this branch reads the count directly.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a message by remote id within a group; returns null when none matches.
  @Override
  public MessageHistory getMessageByRemoteId(final String groupId, final String messageId) {
    // LIMIT 1 keeps at most one row even if several share the same remote id and group.
    final String _sql = "SELECT * FROM MessageHistory WHERE remote_msg_id=(?) AND group_id=(?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The remote id binds first because it comes first in the SQL, although it is the second
    // parameter.
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromHeadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "head_path");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfRemoteMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_msg_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRemoteJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_json_data");
      final int _cursorIndexOfLocalJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "local_json_data");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfFriendHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_has_read");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_msg_id");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_json_info");
      final int _cursorIndexOfCacheSendBody = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_send_body");
      final MessageHistory _result;
      // Only the single row LIMIT 1 allows is mapped; no row leaves the result null.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFromId;
        if (_cursor.isNull(_cursorIndexOfFromId)) {
          _tmpFromId = null;
        } else {
          _tmpFromId = _cursor.getString(_cursorIndexOfFromId);
        }
        final String _tmpFromHeadPath;
        if (_cursor.isNull(_cursorIndexOfFromHeadPath)) {
          _tmpFromHeadPath = null;
        } else {
          _tmpFromHeadPath = _cursor.getString(_cursorIndexOfFromHeadPath);
        }
        final String _tmpToId;
        if (_cursor.isNull(_cursorIndexOfToId)) {
          _tmpToId = null;
        } else {
          _tmpToId = _cursor.getString(_cursorIndexOfToId);
        }
        final String _tmpRemoteMsgId;
        if (_cursor.isNull(_cursorIndexOfRemoteMsgId)) {
          _tmpRemoteMsgId = null;
        } else {
          _tmpRemoteMsgId = _cursor.getString(_cursorIndexOfRemoteMsgId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpRemoteJsonData;
        if (_cursor.isNull(_cursorIndexOfRemoteJsonData)) {
          _tmpRemoteJsonData = null;
        } else {
          _tmpRemoteJsonData = _cursor.getString(_cursorIndexOfRemoteJsonData);
        }
        final String _tmpLocalJsonData;
        if (_cursor.isNull(_cursorIndexOfLocalJsonData)) {
          _tmpLocalJsonData = null;
        } else {
          _tmpLocalJsonData = _cursor.getString(_cursorIndexOfLocalJsonData);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Integer _tmpMsgStatus;
        if (_cursor.isNull(_cursorIndexOfMsgStatus)) {
          _tmpMsgStatus = null;
        } else {
          _tmpMsgStatus = _cursor.getInt(_cursorIndexOfMsgStatus);
        }
        final int _tmpFriendHasRead;
        _tmpFriendHasRead = _cursor.getInt(_cursorIndexOfFriendHasRead);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        final String _tmpCacheSendBody;
        if (_cursor.isNull(_cursorIndexOfCacheSendBody)) {
          _tmpCacheSendBody = null;
        } else {
          _tmpCacheSendBody = _cursor.getString(_cursorIndexOfCacheSendBody);
        }
        // Same constructor argument order as in getAll.
        _result = new MessageHistory(_tmpUserId,_tmpGroupId,_tmpFromId,_tmpFromHeadPath,_tmpToId,_tmpRemoteMsgId,_tmpLocalMsgId,_tmpType,_tmpMsgStatus,_tmpRemoteJsonData,_tmpLocalJsonData,_tmpCacheSendBody,_tmpFriendHasRead,_tmpTime);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _result.extraInfo = null;
        } else {
          _result.extraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
