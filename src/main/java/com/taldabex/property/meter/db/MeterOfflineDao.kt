/*
 * Stores offline meter records in the Room table meter and reads them back for area and building
 * views. Rows go in through the insert methods, which replace any row whose primary key already
 * exists, and leave through deletes by entity, by code or all at once. Every read filters on
 * userId, communityCode, spaceType and a meterType list. Each read returns one of three shapes: a
 * single row counting all and updated meters, one summary row per area or building, or a page of
 * detail and isUpdate values. The count and detail queries also have variants that substring-match
 * meterCode or meterName, and each detail page has a variant limited to updated rows.
 */
package com.taldabex.property.meter.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates the implementation, and every method is a suspend function, so callers must
 * invoke it from a coroutine. In every filtered query a null userId compares as unknown in SQL and
 * so matches no rows, and an empty meterTypes list matches nothing.
 */
@Dao
interface MeterOfflineDao {
    //***************************************增删改查*********************************************
    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMore(elements: Array<MeterOffline>)

    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(elements: MutableList<MeterOffline>)

    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(elements: MeterOffline)

    /**
     * 更新
     */
    @Update
    suspend fun updateOfflineData(vararg elements: MeterOffline)

    /**
     * 删除
     */
    @Delete
    suspend fun deleteMeterOfflineData(vararg elements: MeterOffline)

    /**
     * 删除所有
     */
    @Query("DELETE FROM meter")
    suspend fun deleteAllMeterOffline()

    /**
     * 删除某些
     */
    @Query("DELETE FROM meter WHERE code IN (:codes)")
    suspend fun deleteMeterOfflineFromCodeList(codes: MutableList<String>)

    /**
     * 删除某些
     */
    @Query("DELETE FROM meter WHERE code=:code")
    suspend fun deleteMeterOfflineFromCode(code: String)

    //***************************************源数据*********************************************
    /**
     * 获取所有数据
     */
    @Query("SELECT * FROM meter")
    suspend fun loadAllData(): MutableList<MeterOffline>

    /**
     * Returns every row whose code equals the argument, so an unknown code yields an empty list
     * rather than an error.
     */
    @Query("SELECT * FROM meter WHERE code=:code")
    suspend fun queryOneByCode(code: String): MutableList<MeterOffline>?

    //***************************************根据小区分*********************************************
    @Query(
        "SELECT count(*) AS allCount, " +
                "SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount " +
                "FROM meter WHERE userId=:userId AND communityCode=:communityCode " +
                "AND spaceType=:spaceType AND areaCode=:areaCode AND meterType IN (:meterTypes)"
    )
    /**
     * Without GROUP BY, the aggregate always yields exactly one row, even when nothing matches. In
     * that case allCount is 0 and updateCount is NULL, because SQLite's SUM over no rows returns
     * NULL. For example, three matching meters with isUpdate values 1, 0 and 1 give allCount 3 and
     * updateCount 2.
     */
    suspend fun loadCountDataByAreas(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        areaCode: String,
        meterTypes: MutableList<String?>
    ): MutableList<CountTuple?>?

    @Query(
        ("SELECT count(*) AS allCount, "
                + "SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount "
                + "FROM meter WHERE userId=:userId AND communityCode=:communityCode "
                + "AND spaceType=:spaceType "
                + "AND areaCode=:areaCode "
                + "AND meterType IN (:meterTypes) "
                + "AND (meterCode LIKE '%' || :meterCode || '%' "
                + "OR meterName LIKE '%' || :meterCode || '%')")
    )
    /**
     * The search text is wrapped in % on both sides, so meterCode "12" matches "A-120" in either
     * column. Any % or _ in the text acts as a wildcard, and SQLite's LIKE ignores ASCII case by
     * default.
     */
    suspend fun loadCountDataByAreasSearch(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        areaCode: String,
        meterTypes: MutableList<String?>,
        meterCode: String
    ): MutableList<CountTuple?>?

    @Query(
        ("SELECT areaCode, areaName, "
                + "count(*) AS count, "
                + "SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) AS updateCount "
                + "FROM meter WHERE userId=:userId AND communityCode=:communityCode AND spaceType=:spaceType AND meterType IN (:meterTypes) GROUP BY areaCode, areaName")
    )
    /**
     * Produces one row per distinct areaCode and areaName pair, so one code stored under two names
     * appears twice. count and updateCount are per group, and updateCount is never NULL here
     * because every group has at least one row.
     */
    suspend fun loadGroupDataByAreasWithMeterType(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        meterTypes: MutableList<String?>
    ): MutableList<AreaTuple?>?

    @Query(
        ("SELECT detail, isUpdate "
                + "FROM meter WHERE userId=:userId AND communityCode=:communityCode AND spaceType=:spaceType AND areaCode=:areaCode AND meterType IN (:meterTypes) LIMIT :pageSize OFFSET :offset")
    )
    /**
     * Pages through matching rows with LIMIT and OFFSET. With pageSize 20 and offset 40, rows 41
     * to 60 of the result are returned, and an offset past the end returns an empty list.
     */
    suspend fun loadDetailDataByAreaWithMeterType(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        areaCode: String,
        meterTypes: MutableList<String?>,
        pageSize: Int,
        offset: Int
    ): MutableList<DetailTuple?>?

    @Query(
        ("SELECT detail, isUpdate "
                + "FROM meter WHERE userId=:userId AND communityCode=:communityCode "
                + "AND spaceType=:spaceType "
                + "AND areaCode=:areaCode "
                + "AND meterType IN (:meterTypes) "
                + "AND (meterCode LIKE '%' || :meterCode || '%' OR meterName LIKE '%' || :meterCode || '%') "
                + "LIMIT :pageSize OFFSET :offset")
    )
    /**
     * Uses the same paging as the unfiltered detail query, but applies it after the meterCode or
     * meterName substring filter, so offsets count only matching rows.
     */
    suspend fun loadDetailDataByAreaWithMeterTypeSearch(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        areaCode: String,
        meterTypes: MutableList<String?>,
        meterCode: String,
        pageSize: Int,
        offset: Int
    ): MutableList<DetailTuple?>?

    /**
     * 获取已更新的数据
     */
    @Query(
        "SELECT detail, isUpdate " +
                "FROM meter WHERE userId=:userId AND communityCode=:communityCode AND spaceType=:spaceType " +
                "AND areaCode=:areaCode AND meterType IN (:meterTypes) AND isUpdate=1 " +
                "LIMIT :pageSize OFFSET :offset"
    )
    /**
     * Adds isUpdate=1 to the area filter, so every returned DetailTuple has isUpdate equal to 1
     * and offsets count only updated rows.
     */
    suspend fun queryIsUpDataDetailByArea(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        areaCode: String,
        meterTypes: MutableList<String?>,
        pageSize: Int,
        offset: Int
    ): MutableList<DetailTuple?>?

    //***************************************根据单元楼分*********************************************

    @Query(
        "SELECT count(*) AS allCount, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount FROM meter " +
                "WHERE userId=:userId AND communityCode=:communityCode AND spaceType=:spaceType AND buildingCode=:buildingCode AND meterType IN (:meterTypes)"
    )
    /**
     * Building counterpart of the area count: it returns one row with allCount and updateCount,
     * and updateCount is NULL when no meter in the building matches.
     */
    suspend fun loadCountDataByBuilding(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        buildingCode: String,
        meterTypes: MutableList<String?>
    ): MutableList<CountTuple?>?

    @Query(
        ("SELECT count(*) AS allCount, SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) as updateCount " +
                "FROM meter WHERE userId=:userId AND communityCode=:communityCode " +
                "AND spaceType=:spaceType AND buildingCode=:buildingCode " +
                "AND meterType IN (:meterTypes) " +
                "AND (meterCode LIKE '%' || :meterCode || '%' " +
                "OR meterName LIKE '%' || :meterCode || '%')")
    )
    /**
     * Applies the same two-column substring search as the area search count, scoped by
     * buildingCode instead of areaCode.
     */
    suspend fun loadCountDataByBuildingSearch(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        buildingCode: String,
        meterTypes: MutableList<String?>,
        meterCode: String
    ): MutableList<CountTuple?>?

    @Query(
        "SELECT buildingCode, buildingName, " +
                "count(*) AS count, " +
                "SUM(CASE WHEN isUpdate=1 THEN 1 ELSE 0 END) AS updateCount " +
                "FROM meter WHERE userId=:userId AND communityCode=:communityCode AND spaceType=:spaceType AND meterType IN(:meterTypes) GROUP BY buildingCode, buildingName"
    )
    /**
     * Returns one summary row per distinct buildingCode and buildingName pair, with count and
     * updateCount computed within that group.
     */
    suspend fun loadGroupDataByBuildingWithMeterType(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        meterTypes: MutableList<String?>
    ): MutableList<BuildingTuple?>?

    @Query(
        "SELECT detail, isUpdate " +
                "FROM meter WHERE userId=:userId AND communityCode=:communityCode AND spaceType=:spaceType " +
                "AND buildingCode=:buildingCode AND meterType IN (:meterTypes) LIMIT :pageSize OFFSET :offset"
    )
    /**
     * Returns a page of detail and isUpdate values for one building, using the same LIMIT and
     * OFFSET arithmetic as the area detail query.
     */
    suspend fun loadDetailDataByBuildingWithMeterType(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        buildingCode: String,
        meterTypes: MutableList<String?>,
        pageSize: Int,
        offset: Int
    ): MutableList<DetailTuple?>?

    @Query(
        ("SELECT detail, isUpdate FROM meter "
                + "WHERE userId=:userId AND communityCode=:communityCode "
                + "AND spaceType=:spaceType AND buildingCode=:buildingCode "
                + "AND meterType IN (:meterTypes) "
                + "AND (meterCode LIKE '%' || :meterCode || '%' OR meterName LIKE '%' || :meterCode || '%') "
                + "LIMIT :pageSize OFFSET :offset")
    )
    /**
     * Filters by the meterCode or meterName substring before paging, so pageSize and offset apply
     * only to the matching rows.
     */
    suspend fun loadDetailDataByBuildingWithMeterTypeSearch(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        buildingCode: String,
        meterTypes: MutableList<String?>,
        meterCode: String,
        pageSize: Int,
        offset: Int
    ): MutableList<DetailTuple?>?

    @Query(
        "SELECT detail, isUpdate FROM meter " +
                "WHERE userId=:userId AND communityCode=:communityCode AND spaceType=:spaceType AND buildingCode=:buildingCode " +
                "AND meterType IN (:meterTypes) " +
                "AND isUpdate=1 LIMIT :pageSize OFFSET :offset"
    )
    /**
     * Restricts the building detail page to rows with isUpdate=1, mirroring
     * queryIsUpDataDetailByArea.
     */
    suspend fun queryIsUpDataDetailByBuilding(
        userId: String?,
        communityCode: String,
        spaceType: Int,
        buildingCode: String,
        meterTypes: MutableList<String?>,
        pageSize: Int,
        offset: Int
    ): MutableList<DetailTuple?>?
}
