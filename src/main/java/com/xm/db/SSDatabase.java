/*
 * Declares the Room database type and its three DAO accessors. SSDatabase_Impl provides the
 * concrete class.
 */
package com.xm.db;

import androidx.room.RoomDatabase;

import com.xm.db.dao.FriendListDao;
import com.xm.db.dao.MsgHistoryDao;
import com.xm.db.dao.PushDao;

public abstract class SSDatabase extends RoomDatabase {

    public abstract FriendListDao friendListDao();

    public abstract MsgHistoryDao msgHistoryDao();

    public abstract PushDao pushTableDao();

}
