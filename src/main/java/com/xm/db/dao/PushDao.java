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
 * Push rows keyed by uid. Lists come newest first by datetime(createDate).
 */
@Dao
public interface PushDao {
    /**
     * 插入Push
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(PushTable... pushTable);

    /**
     * A clashing row is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PushTable> pushTable);

    /**
     * Same replace rule as insertAll.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PushTable pushTable);

    /**
     * 删除Push
     */
    @Delete
    void delete(PushTable pushTable);

    /**
     * 删除Push
     */
    @Query("DELETE FROM push WHERE messageType=:messageType and uid=:uid")
    void delete(String uid, int messageType);

    /**
     * Same SQL as delete(uid, messageType) but binds messageType as text. SQLite column affinity
     * decides whether it still equals a stored number.
     */
    @Query("DELETE FROM push WHERE messageType=:messageType and uid=:uid")
    void deleteByType(String uid, String messageType);

    /**
     * 清空Push
     */
    @Query("DELETE FROM push")
    void clean();

    /**
     * 获取push
     */
    @Query("SELECT * FROM push ORDER BY datetime(createDate) DESC")
    LiveData<List<PushTable>> all();

    /**
     * 获取push
     */
    @Query("SELECT * FROM push where uid=:uid ORDER BY datetime(createDate) DESC")
    List<PushTable> findAll(String uid);

    /**
     * 获取指定类型的推送消息
     */
    @Query("SELECT * FROM push where parentType=:parentType and uid=:uid ORDER BY datetime(createDate) DESC")
    List<PushTable> getDataByType(String uid, String parentType);

}
