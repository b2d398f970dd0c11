/*
 * Keeps one Room database of MeterOffline rows behind a companion singleton. init must run first,
 * since getDatabase returns null until then; it builds the database once from the application
 * context. A schema mismatch wipes the data instead of migrating it. SQL logging is added only
 * when a preferences switch is set.
 */
package com.taldabex.property.meter.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils

import java.util.concurrent.Executors

/**
 * instance是单例对象；exportSchema = false,表明不导出数据库结构
 * */
@Database(
    entities = [MeterOffline::class],
    version = 1,
    exportSchema = false
)
abstract class MeterDatabase : RoomDatabase() {

    abstract fun getMeterOfflineDao(): MeterOfflineDao

    companion object {

        private var INSTANCE: MeterDatabase? = null
        private const val meter_db_name = "meter.db" //数据库名字

        fun getDatabase(): MeterDatabase? {
            return INSTANCE
        }

        /**
         * 初始化数据库单例，已初始化过则不再重复创建
         */
        fun init(context: Context) {
            // Repeated calls keep the first instance, and any later context is ignored.
            if (INSTANCE != null) {
                //已经初始化过，无需重复创建
            } else {
                val meter_db_builder =
                    Room.databaseBuilder(
                        context.applicationContext, //使用ApplicationContext
                        MeterDatabase::class.java, //新建一个实体类对应的DataBase

                        meter_db_name
                    )

                // No migrations exist, so a version change drops the stored offline rows.
                meter_db_builder.fallbackToDestructiveMigration()

                //SharedPreferences(KEY_LOG_SWITCH) 仅当log打印开关开启才能打印调试log
                if (SPUtils.getInstance().getInt("key_log_switch", 0) == 1) {
                    // The switch is read only when the database is first built.
                    meter_db_builder.setQueryCallback(RoomDatabase.QueryCallback { sqlQuery, bindArgs ->
                        LogUtils.dTag(
                            "ApiContext",
                            "查询语句：" + sqlQuery,
                            "查询参数：" + bindArgs
                        )
                    }, Executors.newSingleThreadExecutor())
                }

                INSTANCE = meter_db_builder.build()

            }

        }

    }

}
