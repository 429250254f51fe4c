/*
 * Room entity for the user table, mapping public fields to columns.
 */
package com.velsanix.common.room.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class User {
    @PrimaryKey @NonNull // 用户编号
    public int uid;
    // 用字段的方式做 orm 映射
    @ColumnInfo(name = "first_name")
    public String firstName;
    @ColumnInfo(name = "last_name")
    public String lastName;
}

/*
  room 使用注解的方式，进行信息声明
 */
