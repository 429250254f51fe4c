/*
 * Declares the Room data access for FriendTable rows. Writes add, replace, delete or clear rows,
 * and reads return one user's friends as LiveData, most recently updated first. The
 * variable-argument insertAll uses ABORT, while the List overload and insert use REPLACE.
 */
package com.xm.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xm.db.table.FriendTable;

import java.util.List;

@Dao
public interface FriendListDao {
    /**
     * Unlike the List overload and insert, a row that clashes with an existing one fails the call
     * here instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(FriendTable... friendTables);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FriendTable> friendTables);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FriendTable friendTable);

    @Delete
    void delete(FriendTable friendTable);

    @Query("DELETE FROM FriendTable")
    void clean();

    @Query("SELECT * FROM FriendTable WHERE user_id=:userId ORDER BY update_time DESC")
    LiveData<List<FriendTable>> getAll(String userId);

    /**
     * The eventType column holds the entity's userType field. The result is null when no row has
     * this friend_id.
     */
    @Query("SELECT eventType FROM FriendTable WHERE friend_id=:friendId")
    String findUserType(String friendId);

}
