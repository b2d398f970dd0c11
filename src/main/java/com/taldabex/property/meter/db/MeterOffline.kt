/*
 * Defines a Room table named meter in which each row describes one meter along with its community,
 * building, area and house placement. Every column uses TEXT affinity except spaceType and
 * isUpdate, which use INTEGER, and every property is a mutable var with a default, so an instance
 * can be created empty and filled in field by field.
 */
package com.taldabex.property.meter.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only code is the primary key and it is non-null, so each stored row needs a distinct code. Every
 * other text column may be null, while spaceType defaults to -1 and isUpdate to 0 when not set.
 * createTime and updateTime are plain strings, so Room applies no date conversion to them.
 */
@Entity(tableName = "meter")
data class MeterOffline(
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var cid: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        @PrimaryKey
        var code: String = "",

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var userId: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var communityCode: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var communityName: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
        var spaceType: Int = -1,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var meterType: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var buildingName: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var buildingCode: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var areaName: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var areaCode: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var meterCode: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var meterName: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var houseSign: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var houseCode: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
        var isUpdate: Int = 0,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var createTime: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var updateTime: String? = null,

        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var detail: String? = null
)
