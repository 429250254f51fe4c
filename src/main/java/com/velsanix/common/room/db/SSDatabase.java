/*
 * Room database definition at schema version 2 holding the User entity; Room generates the
 * subclass behind userDao.
 */
package com.velsanix.common.room.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.velsanix.common.room.dao.UserDao;
import com.velsanix.common.room.table.User;

/**
 * des: 数据库构建对象
 */

@Database(entities = {User.class}, version = 2, exportSchema = false)
public abstract class SSDatabase extends RoomDatabase {

    public abstract UserDao userDao();

}
