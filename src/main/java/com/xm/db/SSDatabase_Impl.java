/*
 * Implements SSDatabase on Room's open helper. createOpenHelper installs a delegate that creates,
 * drops and validates FriendTable, MessageHistory and PushTable at schema version 3. When the
 * database opens, the delegate stores the connection and starts invalidation tracking for those
 * tables. onValidateSchema compares each table's expected columns and indices with what SQLite
 * reports and stops at the first mismatch. clearAllTables empties all three tables in one
 * transaction and then compacts the file. Each DAO getter lazily builds a single DAO bound to this
 * database.
 */
package com.xm.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.xm.db.dao.FriendListDao;
import com.xm.db.dao.FriendListDao_Impl;
import com.xm.db.dao.MsgHistoryDao;
import com.xm.db.dao.MsgHistoryDao_Impl;
import com.xm.db.dao.PushDao;
import com.xm.db.dao.PushDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SSDatabase_Impl extends SSDatabase {
  /**
   * The DAO fields are volatile so that the unlocked null check in each getter sees a fully built
   * instance once another thread has published it inside the synchronized block.
   */
  private volatile FriendListDao _friendListDao;

  private volatile MsgHistoryDao _msgHistoryDao;

  private volatile PushDao _pushDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. A file stored at a different version goes through migration
    // handling, which DBManager sets to destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns create_time, unread_num, update_time and isSystemNotice are NOT NULL
        // integers, so every insert must supply them. Only id is filled automatically.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `friend_id` TEXT NOT NULL, `head_image` TEXT, `nickname` TEXT, `content` TEXT, `create_time` INTEGER NOT NULL, `unread_num` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_server` TEXT, `eventType` TEXT, `isSystemNotice` INTEGER NOT NULL)");
        // The unique index on friend_id allows at most one row per friend_id whatever the user_id,
        // so a second row for the same friend_id conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FriendTable_friend_id` ON `FriendTable` (`friend_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `from_id` TEXT NOT NULL, `head_path` TEXT, `to_id` TEXT NOT NULL, `remote_msg_id` TEXT NOT NULL, `type` INTEGER, `remote_json_data` TEXT, `local_json_data` TEXT, `time` INTEGER, `msg_status` INTEGER, `friend_has_read` INTEGER, `local_msg_id` TEXT NOT NULL, `extra_json_info` TEXT, `cache_send_body` TEXT)");
        // Uniqueness applies to the pair (remote_msg_id, group_id). The same remote id may repeat
        // across groups but not within one group.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MessageHistory_remote_msg_id_group_id` ON `MessageHistory` (`remote_msg_id`, `group_id`)");
        // PushTable has no index beyond its primary key, so identical push rows are stored
        // separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `to_user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `create_time` INTEGER NOT NULL)");
        // room_master_table keeps one row keyed 42 that holds the schema identity hash. INSERT OR
        // REPLACE keeps it a single row, and its value must equal the first hash passed to
        // RoomOpenHelper at the end of this delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da8dd9dccf919777d0b6d4af8370ed5d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped. Registered callbacks are told about the wipe
        // after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `FriendTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `PushTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This only forwards to registered callbacks. The tables themselves are created by
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up before user callbacks
        // run, so those callbacks see a database that is ready for queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This removes Room's FTS sync triggers before migrating. The schema defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column entry gives the name, the type affinity, a not-null flag and the primary-key
        // position (1 for id, 0 for the rest). The entries must mirror createAllTables exactly.
        // The map's initial size equals the column count, 12 here.
        final HashMap<String, TableInfo.Column> _columnsFriendTable = new HashMap<String, TableInfo.Column>(12);
        _columnsFriendTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("friend_id", new TableInfo.Column("friend_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("head_image", new TableInfo.Column("head_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("unread_num", new TableInfo.Column("unread_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("is_server", new TableInfo.Column("is_server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendTable.put("isSystemNotice", new TableInfo.Column("isSystemNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendTable = new HashSet<TableInfo.Index>(1);
        _indicesFriendTable.add(new TableInfo.Index("index_FriendTable_friend_id", true, Arrays.asList("friend_id")));
        final TableInfo _infoFriendTable = new TableInfo("FriendTable", _columnsFriendTable, _foreignKeysFriendTable, _indicesFriendTable);
        // TableInfo.read loads the live layout from SQLite. Any difference in columns,
        // nullability, keys or indices produces a failed result, and its message shows the
        // expected and found schemas.
        final TableInfo _existingFriendTable = TableInfo.read(_db, "FriendTable");
        if (!_infoFriendTable.equals(_existingFriendTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendTable(com.xm.db.table.FriendTable).\n"
                  + " Expected:\n" + _infoFriendTable + "\n"
                  + " Found:\n" + _existingFriendTable);
        }
        // MessageHistory has 16 columns. Of these, type, time, msg_status and friend_has_read are
        // nullable integers, so their entries pass false for not-null.
        final HashMap<String, TableInfo.Column> _columnsMessageHistory = new HashMap<String, TableInfo.Column>(16);
        _columnsMessageHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("from_id", new TableInfo.Column("from_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("head_path", new TableInfo.Column("head_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("to_id", new TableInfo.Column("to_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("remote_msg_id", new TableInfo.Column("remote_msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("remote_json_data", new TableInfo.Column("remote_json_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("local_json_data", new TableInfo.Column("local_json_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("msg_status", new TableInfo.Column("msg_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("friend_has_read", new TableInfo.Column("friend_has_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("local_msg_id", new TableInfo.Column("local_msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("extra_json_info", new TableInfo.Column("extra_json_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("cache_send_body", new TableInfo.Column("cache_send_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageHistory = new HashSet<TableInfo.Index>(1);
        // The index column order, remote_msg_id then group_id, is part of the comparison and must
        // match the CREATE INDEX statement.
        _indicesMessageHistory.add(new TableInfo.Index("index_MessageHistory_remote_msg_id_group_id", true, Arrays.asList("remote_msg_id","group_id")));
        final TableInfo _infoMessageHistory = new TableInfo("MessageHistory", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory);
        final TableInfo _existingMessageHistory = TableInfo.read(_db, "MessageHistory");
        if (!_infoMessageHistory.equals(_existingMessageHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageHistory(com.xm.db.table.MessageHistory).\n"
                  + " Expected:\n" + _infoMessageHistory + "\n"
                  + " Found:\n" + _existingMessageHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPushTable = new HashMap<String, TableInfo.Column>(5);
        _columnsPushTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("to_user_id", new TableInfo.Column("to_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushTable = new HashSet<TableInfo.ForeignKey>(0);
        // The empty index set matches the bare PushTable definition in createAllTables.
        final HashSet<TableInfo.Index> _indicesPushTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushTable = new TableInfo("PushTable", _columnsPushTable, _foreignKeysPushTable, _indicesPushTable);
        final TableInfo _existingPushTable = TableInfo.read(_db, "PushTable");
        if (!_infoPushTable.equals(_existingPushTable)) {
          return new RoomOpenHelper.ValidationResult(false, "PushTable(com.xm.db.table.PushTable).\n"
                  + " Expected:\n" + _infoPushTable + "\n"
                  + " Found:\n" + _existingPushTable);
        }
        // Reaching this point means all three tables matched. Because checks return at the first
        // differing table, one failure message never covers later tables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "da8dd9dccf919777d0b6d4af8370ed5d", "12dd64aedf8264dcf39e4eae49f3719b");
    // The helper receives the database name (ss_chat, from DBManager) and the callback above. The
    // factory in the Room configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // watches the three named tables so that observers learn when writes change them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FriendTable","MessageHistory","PushTable");
  }

  @Override
  public void clearAllTables() {
    // Clearing must run off the main thread. Room throws here unless main-thread queries were
    // allowed, and DBManager's builder does not allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so a failure partway leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FriendTable`");
      _db.execSQL("DELETE FROM `MessageHistory`");
      _db.execSQL("DELETE FROM `PushTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes pending pages back to the main
      // file, and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is open,
      // because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so that Room can
    // check that each required converter was given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FriendListDao.class, FriendListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsgHistoryDao.class, MsgHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushDao.class, PushDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FriendListDao friendListDao() {
    // This uses double-checked locking. The unlocked read avoids locking once the DAO exists, and
    // the second check inside synchronized keeps two threads from each building an instance.
    if (_friendListDao != null) {
      return _friendListDao;
    } else {
      synchronized(this) {
        if(_friendListDao == null) {
          _friendListDao = new FriendListDao_Impl(this);
        }
        return _friendListDao;
      }
    }
  }

  @Override
  public MsgHistoryDao msgHistoryDao() {
    // This uses the same lazy double-checked creation as friendListDao, locking on this database
    // instance.
    if (_msgHistoryDao != null) {
      return _msgHistoryDao;
    } else {
      synchronized(this) {
        if(_msgHistoryDao == null) {
          _msgHistoryDao = new MsgHistoryDao_Impl(this);
        }
        return _msgHistoryDao;
      }
    }
  }

  @Override
  public PushDao pushTableDao() {
    // This is the same pattern again. Every DAO shares one lock, this database, so their first
    // creations never run at the same time.
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        if(_pushDao == null) {
          _pushDao = new PushDao_Impl(this);
        }
        return _pushDao;
      }
    }
  }
}
