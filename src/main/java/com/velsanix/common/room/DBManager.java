/*
 * Lazily builds and caches one Room database file named ss_db. initDB must store a context before
 * getDB is used, or getDB throws IllegalStateException; the first successful getDB call builds the
 * database and later calls return the cached instance.
 */
package com.velsanix.common.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velsanix.common.room.db.SSDatabase;

/**
 * des: 数据库管理器
 */
public class DBManager {
    static Context mContext;
    // 单例数据库
    private static SSDatabase db;

    private DBManager(){
    }

    // 初始化上下文
    public static void initDB(Context context){
        // The stored context is what the Room builder uses when the database is first created.
        mContext = context;
    }

    // 获取
    public static SSDatabase getDB() {
        if(mContext == null){
            throw new IllegalStateException("initDB(Context context) first");
        }
        if (db==null){
            db=init();
        }
        return db;
    }

    static SSDatabase init(){
        // Without a migration path for a version change, the destructive fallbacks drop and
        // recreate the tables, losing stored rows.
        db = Room.databaseBuilder(mContext, SSDatabase.class, "ss_db")
                // 避免发生数据库升级时没有数据迁移的 crash
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade() // 数据库降级后再次升级出现的问题，会出现升级失败的问题
                .addMigrations(MIGRATION_1_2)
                .build();
        return db;
    }

    //region 迁移

    // 1 到 2 的迁移，不做任何结构变更
    final static Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Registered in init, so Room uses this path rather than the destructive fallback when
        // opening a version 1 database.
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    //endregion

}
