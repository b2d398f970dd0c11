/*
 * Provides the app's Room database holding the QR code table, built lazily on the first request
 * and reused after that. Stored QR codes are reached through qrCodeDao.
 */
package com.taldabex.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taldabex.room.dao.QrCodeDao
import com.taldabex.room.table.QrCodeEntity

/**
 * 描述：房间数据库
 */
@Database(entities = [QrCodeEntity::class], version = 2, exportSchema = false)
abstract class QdRoomDatabase : RoomDatabase() {

    companion object {
        //数据库名字
        private const val DATABASE_NAME: String = "qd_database"

        //单例模式
        @Volatile
        var instance: QdRoomDatabase? = null

        fun getDatabase(context: Context): QdRoomDatabase {
            // The outer check skips the lock once the database is built. The inner check stops a
            // thread that waited on the lock from building a second instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // Write-ahead logging lets reads proceed while a write is in progress.
                        instance = Room.databaseBuilder(context, QdRoomDatabase::class.java, DATABASE_NAME)
                            .setJournalMode(JournalMode.WRITE_AHEAD_LOGGING)
                            .build()
                    }
                }
            }
            return instance as QdRoomDatabase
        }
    }

    abstract fun qrCodeDao(): QrCodeDao


}
