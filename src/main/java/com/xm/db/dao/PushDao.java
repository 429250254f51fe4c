/*
 * Declares the Room data access for PushTable rows. Inserts replace clashing rows. Deletes work by
 * entity, by id and recipient, by type and recipient, or on the whole table. Reads return all rows
 * as LiveData or one recipient's rows, optionally of one type, newest create_time first. Argument
 * order varies: delete takes uid then id, deleteByType takes type then uid, and getDataByType
 * takes uid then type.
 */
package com.xm.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xm.db.table.PushTable;

import java.util.List;

/**
 * Push rows (table PushTable) keyed by to_user_id. Lists come newest first by create_time.
 */
@Dao
public interface PushDao {
    /**
     * 插入Push
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(PushTable... pushTable);

    /**
     * Like the variable-argument overload, this replaces any clashing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PushTable> pushTable);

    /**
     * A second insert with the same key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PushTable pushTable);

    /**
     * 删除Push
     */
    @Delete
    void delete(PushTable pushTable);

    /**
     * 删除Push (callers pass the row id)
     */
    @Query("DELETE FROM PushTable WHERE id=:id and to_user_id=:uid")
    void delete(String uid, int id);

    /**
     * Callers pass the type first.
     */
    @Query("DELETE FROM PushTable WHERE type=:type and to_user_id=:uid")
    void deleteByType(String type, String uid);

    /**
     * 清空Push
     */
    @Query("DELETE FROM PushTable")
    void clean();

    /**
     * 获取push
     */
    @Query("SELECT * FROM PushTable ORDER BY create_time DESC")
    LiveData<List<PushTable>> all();

    /**
     * 获取push
     */
    @Query("SELECT * FROM PushTable where to_user_id=:uid ORDER BY create_time DESC")
    List<PushTable> findAll(String uid);

    /**
     * 获取指定类型的推送消息
     */
    @Query("SELECT * FROM PushTable where type=:type and to_user_id=:uid ORDER BY create_time DESC")
    List<PushTable> getDataByType(String uid, String type);

}
