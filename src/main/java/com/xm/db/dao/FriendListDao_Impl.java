/*
 * Implements FriendListDao on one RoomDatabase. The constructor builds an abort insert adapter, a
 * replace insert adapter, a delete-by-id adapter and a shared clear-all statement. Each write
 * method runs its statement inside its own database transaction, so a batch is saved or rolled
 * back as a whole. getAll wraps a query in LiveData that reruns whenever FriendTable changes.
 * findUserType runs a one-shot query on the calling thread.
 */
package com.xm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xm.db.table.FriendTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendListDao_Impl implements FriendListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendTable> __insertionAdapterOfFriendTable;

  private final EntityInsertionAdapter<FriendTable> __insertionAdapterOfFriendTable_1;

  private final EntityDeletionOrUpdateAdapter<FriendTable> __deletionAdapterOfFriendTable;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  // Each adapter and the shared statement holds only its SQL and the binding steps, and nothing
  // runs until a DAO method uses it.
  public FriendListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendTable = new EntityInsertionAdapter<FriendTable>(__db) {
      @Override
      public String createQuery() {
        // The id slot goes through nullif(?, 0), so an entity whose id is 0 is written with a NULL
        // id, while any other id, for example 7, is written as is. The twelve placeholders follow
        // the column order that bind fills as indexes 1 to 12.
        return "INSERT OR ABORT INTO `FriendTable` (`id`,`user_id`,`friend_id`,`head_image`,`nickname`,`content`,`create_time`,`unread_num`,`update_time`,`is_server`,`eventType`,`isSystemNotice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendTable value) {
        // Bind indexes must match the column list above. Each nullable String field is bound with
        // bindNull when null instead of bindString.
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.friendId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.friendId);
        }
        if (value.headImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headImage);
        }
        if (value.nickname == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickname);
        }
        if (value.content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.content);
        }
        stmt.bindLong(7, value.createTime);
        stmt.bindLong(8, value.unreadNum);
        stmt.bindLong(9, value.updateTime);
        if (value.isServer == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isServer);
        }
        // The entity's userType field is stored in the eventType column, and getAll reads it back
        // from the same column.
        if (value.userType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userType);
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0. getAll turns any nonzero value back into
        // true.
        _tmp = value.isSystemNotice ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__insertionAdapterOfFriendTable_1 = new EntityInsertionAdapter<FriendTable>(__db) {
      @Override
      public String createQuery() {
        // This query matches the abort adapter's query except for REPLACE. A new row that clashes
        // with an existing row on a uniqueness constraint takes that row's place instead of
        // failing. Both insertAll(List) and insert use this adapter.
        return "INSERT OR REPLACE INTO `FriendTable` (`id`,`user_id`,`friend_id`,`head_image`,`nickname`,`content`,`create_time`,`unread_num`,`update_time`,`is_server`,`eventType`,`isSystemNotice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendTable value) {
        // The binding order and null handling are the same as in the abort adapter, so the two
        // must change together.
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.friendId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.friendId);
        }
        if (value.headImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headImage);
        }
        if (value.nickname == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nickname);
        }
        if (value.content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.content);
        }
        stmt.bindLong(7, value.createTime);
        stmt.bindLong(8, value.unreadNum);
        stmt.bindLong(9, value.updateTime);
        if (value.isServer == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isServer);
        }
        if (value.userType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userType);
        }
        final int _tmp;
        _tmp = value.isSystemNotice ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfFriendTable = new EntityDeletionOrUpdateAdapter<FriendTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row. The other fields of the passed entity play no part in the
        // delete.
        return "DELETE FROM `FriendTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendTable value) {
        stmt.bindLong(1, value.id);
      }
    };
    // This statement is shared so that clean can reuse one compiled statement through acquire and
    // release.
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FriendTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final FriendTable... friendTables) {
    // Room throws here when the call comes from inside a suspending transaction. The explicit
    // transaction makes the whole batch one unit. If, say, the second of three rows clashes, the
    // ABORT exception skips setTransactionSuccessful, and endTransaction then rolls back the first
    // row too.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendTable.insert(friendTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FriendTable> friendTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are written in one transaction. A row that clashes replaces the
      // stored one, so the call does not fail on duplicates.
      __insertionAdapterOfFriendTable_1.insert(friendTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FriendTable friendTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row is written with replace semantics, so calling this again with the same key
      // overwrites the stored row.
      __insertionAdapterOfFriendTable_1.insert(friendTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FriendTable friendTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity's id and runs the DELETE. A missing row simply deletes
      // nothing.
      __deletionAdapterOfFriendTable.handle(friendTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clean() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      // This removes every row of the table for all users, not only for one userId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FriendTable>> getAll(final String userId) {
    final String _sql = "SELECT * FROM FriendTable WHERE user_id=? ORDER BY update_time DESC";
    // The pooled query has one argument slot. It stays bound for the LiveData's whole life because
    // every rerun of the callable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL. Because user_id=NULL is never true, that query yields an empty
    // list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The LiveData watches the FriendTable table. The false argument runs the callable outside a
    // transaction. The callable runs again after each change to FriendTable while the LiveData is
    // active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FriendTable"}, false, new Callable<List<FriendTable>>() {
      @Override
      public List<FriendTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, and a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
          final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "head_image");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUnreadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_num");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsServer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_server");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfIsSystemNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemNotice");
          // The list is sized to the cursor's row count, so no growing is needed while rows are
          // added.
          final List<FriendTable> _result = new ArrayList<FriendTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpFriendId;
            if (_cursor.isNull(_cursorIndexOfFriendId)) {
              _tmpFriendId = null;
            } else {
              _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            }
            final String _tmpHeadImage;
            if (_cursor.isNull(_cursorIndexOfHeadImage)) {
              _tmpHeadImage = null;
            } else {
              _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmpUnreadNum;
            _tmpUnreadNum = _cursor.getInt(_cursorIndexOfUnreadNum);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpIsServer;
            if (_cursor.isNull(_cursorIndexOfIsServer)) {
              _tmpIsServer = null;
            } else {
              _tmpIsServer = _cursor.getString(_cursorIndexOfIsServer);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            // The constructor takes neither id nor isSystemNotice, so both are set on the item
            // after it is built.
            _item = new FriendTable(_tmpUserId,_tmpFriendId,_tmpHeadImage,_tmpNickname,_tmpContent,_tmpCreateTime,_tmpUpdateTime,_tmpUnreadNum,_tmpIsServer,_tmpUserType);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsSystemNotice;
            _tmpIsSystemNotice = _cursor.getInt(_cursorIndexOfIsSystemNotice) != 0;
            _item.isSystemNotice = _tmpIsSystemNotice;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable itself is finalized, because every
      // rerun still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String findUserType(final String friendId) {
    final String _sql = "SELECT eventType FROM FriendTable WHERE friend_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    // Unlike getAll, this query runs once, synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row the query yields is used. The result is null both when no row matches
      // and when that row's eventType is NULL.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released after the cursor is closed, on both the normal and the
      // exception path.
      _statement.release();
    }
  }

  // No type converters are listed because every column maps to a String, a long, an int or a
  // boolean handled in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
