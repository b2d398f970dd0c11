/*
 * Declares insert, delete and update for any entity type, and Room generates them for each
 * concrete subclass such as QrCodeDao.
 */
package com.taldabex.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    /**
     * On a clash over the primary key or a unique index, REPLACE drops the old row and stores the
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<T>)

    @Delete
    abstract fun delete(entity: T)

    @Update
    abstract fun update(entity: T)

}
