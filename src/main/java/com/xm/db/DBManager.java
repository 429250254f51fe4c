/*
 * Gives the whole process one Room database file named ss_chat. It is built lazily on the first
 * getDB call, with the application instance as its context.
 */
package com.xm.db;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velsanix.common.ShiShiApplication;

public class DBManager {
    private static SSDatabase db;

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    private DBManager() {

    }

    public static synchronized SSDatabase getDB() {
        if (db == null) {
            db = init();
        }
        return db;
    }

    static SSDatabase init() {
        // With fallbackToDestructiveMigration, a stored schema version that has no registered
        // migration makes Room drop and recreate the tables, and their rows are lost.
        db = Room.databaseBuilder(ShiShiApplication.sInstance, SSDatabase.class, "ss_chat").fallbackToDestructiveMigration()
                .build();
        return db;
    }
}
