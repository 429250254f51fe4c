/*
 * Stores and reads a user's push records in SQLite through Room. Writes go through an insertion
 * adapter, a delete-by-id adapter and three shared DELETE statements, each wrapped in a begin,
 * mark-successful, end sequence so that a failure rolls the change back. Reads bind the user id,
 * and the type where one is given, then map each cursor row to a PushTable with the newest
 * create_time first. all returns LiveData that Room's invalidation tracker refreshes after writes,
 * while findAll and getDataByType query once on the calling thread. Shared statements are acquired
 * before binding and released after the transaction ends, so later calls can reuse them.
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

import com.xm.db.table.PushTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PushDao against the PushTable table that SSDatabase_Impl creates. Each
 * write runs in its own transaction; every value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushDao_Impl implements PushDao {
  // The database that every adapter and statement is compiled against; each method here opens and
  // closes its own transaction on it.
  private final RoomDatabase __db;

  // Backs both insertAll and insert, which replace on conflict.
  private final EntityInsertionAdapter<PushTable> __insertionAdapterOfPushTable;

  // Deletes one row matched only by id; every other field of the PushTable passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<PushTable> __deletionAdapterOfPushTable;

  // Deletes by id and owner together, so a matching id that belongs to another user is left in
  // place.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes every row of one type for one user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  // Empties the whole table, whatever the user.
  private final SharedSQLiteStatement __preparedStmtOfClean;

  public PushDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushTable = new EntityInsertionAdapter<PushTable>(__db) {
      @Override
      public String createQuery() {
        // A null id lets SQLite assign a new one. content is NOT NULL, so a row without content
        // fails to insert.
        return "INSERT OR REPLACE INTO `PushTable` (`id`,`to_user_id`,`type`,`content`,`create_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushTable value) {
        // A non-null id that matches an existing row makes INSERT OR REPLACE drop the old row and
        // write this one in its place.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.toUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.toUserId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        // createTime is a primitive long, so it is never null and is always bound as a number in
        // slot 5.
        stmt.bindLong(5, value.createTime);
      }
    };
    this.__deletionAdapterOfPushTable = new EntityDeletionOrUpdateAdapter<PushTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PushTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushTable value) {
        // With a null id the condition becomes id = NULL, which SQL never treats as true, so
        // nothing is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushTable WHERE id=? and to_user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushTable WHERE type=? and to_user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final PushTable... pushTable) {
    // Rejects calls made from inside a suspending transaction, because this method runs its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if any row fails, for example one with null content,
      // none of the batch is kept.
      __insertionAdapterOfPushTable.insert(pushTable);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful did not run because an exception was thrown, endTransaction
      // rolls the inserts back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushTable> pushTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushTable.insert(pushTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PushTable pushTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushTable.insert(pushTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushTable pushTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row whose id matches; an id that is not stored simply affects zero
      // rows.
      __deletionAdapterOfPushTable.handle(pushTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String uid, final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire can hand back the same compiled statement on each call, so both values must be bound
    // again every time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The int id is widened to long and fills the first ? in "id=? and to_user_id=?".
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null uid binds NULL, and to_user_id=NULL is never true, so the delete removes nothing.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, even on failure, so the next call can acquire the
      // statement again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByType(final String type, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // Binding follows the SQL order, type first and uid second, which is the reverse of the
    // parameter order.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void clean() {
    // Unlike deleteByType, this removes the rows of every user, not only the current one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PushTable>> all() {
    // Newest first: a row with create_time 200 is listed before one with create_time 100.
    final String _sql = "SELECT * FROM PushTable ORDER BY create_time DESC";
    // The query has no parameters, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the query whenever PushTable is written.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PushTable"}, false, new Callable<List<PushTable>>() {
      @Override
      public List<PushTable> call() throws Exception {
        // Each run opens a new cursor and closes it; the statement itself is kept across runs and
        // released only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<PushTable> _result = new ArrayList<PushTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushTable _item;
            final String _tmpToUserId;
            if (_cursor.isNull(_cursorIndexOfToUserId)) {
              _tmpToUserId = null;
            } else {
              _tmpToUserId = _cursor.getString(_cursorIndexOfToUserId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpCreateTime;
            // Read with no null check, which matches the primitive createTime field.
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            // The constructor takes every column except id, so id is set on the object afterwards.
            _item = new PushTable(_tmpToUserId,_tmpType,_tmpContent,_tmpCreateTime);
            // A NULL id stays null here instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getInt(_cursorIndexOfId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement has to outlive every rerun of the query, so it is released only when this
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<PushTable> findAll(final String uid) {
    // Uses the same row mapping as all, but it is filtered to one user and the result is returned
    // once instead of observed.
    final String _sql = "SELECT * FROM PushTable where to_user_id=? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid matches no rows because to_user_id=NULL is never true, so the result is an empty
    // list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Runs on the calling thread without opening a transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<PushTable> _result = new ArrayList<PushTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushTable _item;
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new PushTable(_tmpToUserId,_tmpType,_tmpContent,_tmpCreateTime);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike all, the statement serves one query, so it is released as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public List<PushTable> getDataByType(final String uid, final String type) {
    // Narrows findAll to one type; the method takes uid first, but the SQL binds type first.
    final String _sql = "SELECT * FROM PushTable where type=? and to_user_id=? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<PushTable> _result = new ArrayList<PushTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushTable _item;
        final String _tmpToUserId;
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new PushTable(_tmpToUserId,_tmpType,_tmpContent,_tmpCreateTime);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.add(_item);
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
