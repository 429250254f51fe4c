/*
 * Room data access interface for the user table; Room generates the implementation, turning each
 * annotated method into an insert, a delete or the given SQL.
 */
package com.velsanix.common.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.velsanix.common.room.table.User;

import java.util.List;

/**
 * des: sql操作方法
 */
@Dao
public interface UserDao {
    // 函数重载
    @Insert
    void insert(User user);
    @Insert
    void insertAll(User... user);
    @Insert
    void insertAll(List<User> user);

    @Delete
    void delete(User user);

    @Query("select * from user")
    List<User> getAll();

    @Query("select * from user limit :i")
    List<Integer> getAll3(int i);

    /**
     * Room runs this query off the main thread and emits a new list whenever the user table
     * changes.
     */
    @Query("select * from user")
    LiveData<List<User>> getAll2();

    /**
     * Room expands :arr into one bound placeholder per array element.
     */
    @Query("select * from user where uid in(:arr)")
    List<User> loadAllByIds(int[] arr);

    /**
     * In SQLite, limit -1 means no limit; Room returns the first matching row, or null if none
     * match.
     */
    @Query("select * from user where first_name like :first and " + "last_name like :last limit -1")
    User findByName(String first, String last);

}
