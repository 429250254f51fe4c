/*
 * Room entity keyed on the last_name and first_name pair, with a unique index on those columns in
 * that order.
 */
package com.velsanix.common.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {
        @Index(value = {"last_name", "first_name"}, unique = true)
},
        primaryKeys = {"last_name", "first_name"})
public class User1 {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    public int uid;
    @ColumnInfo(name = "first_name")
    public String firstName;
    @ColumnInfo(name = "last_name")
    public String lastName;
    // Without ColumnInfo, Room names this field's column lastName1.
    public String lastName1;
}
