/*
 * Serves the meter screens from two sources. Online calls go straight to the meter API, choosing
 * room or public-area endpoints by spaceType. Offline, insertRecordsToDb stores downloaded records
 * under the current user. Grouped lists, pages and counts are read back filtered by that user, the
 * community, spaceType, building or area, and the types from meterTypeList. getRecordsFromDb
 * computes the page offset and calls getCountRecordsFromDb for the totals of the same filter.
 */
package com.taldabex.property.meter.repository

import app.base.repo.BaseViewModel2
import app.json.toJsonTyped
import app.result.Result
import app.store.UserStore
import com.blankj.utilcode.util.Utils
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.commonlib.order.bean.MeterRoomReadBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.property.meter.api.MeterServiceCreator
import com.taldabex.property.meter.bean.MeterReadUpdateReq
import com.taldabex.property.meter.bean.MeterRoomReadCreateReq
import com.taldabex.property.meter.bean.PublicAreaReadCreateReq
import com.taldabex.property.meter.db.DbResult
import com.taldabex.property.meter.db.MeterDatabase
import com.taldabex.property.meter.db.MeterOffline
import com.taldabex.property.meter.db.MeterOfflineDao

/**
 * 抄表 Repository: the meter API (GE / MA) and the offline table `meter` (MeterDatabase).
 * spaceType 0 is a room (keyed by building), any other value a public area (keyed by area).
 */
class MeterMainRepository : BaseViewModel2() {

    /**
     * Read from MeterServiceCreator on each access rather than held.
     */
    private val api get() = MeterServiceCreator.meterApiService

    private val dao: MeterOfflineDao
        get() {
            // Each access initialises the database first; the !! throws if getDatabase still
            // returns null.
            MeterDatabase.init(Utils.getApp())
            return MeterDatabase.getDatabase()!!.getMeterOfflineDao()
        }

    /** The filter's meter types ("1,3"), or all six types when none is chosen. */
    private fun meterTypeList(bean: MeterFilterBean): MutableList<String?> {
        // For example "1,,3" gives ["1","3"]. Null or "" gives no types, so all six are used.
        val types = bean.meterTypes?.split(",")?.filter { it.isNotEmpty() }
        return (if (types.isNullOrEmpty()) listOf("1", "2", "3", "4", "5", "6") else types)
            .toMutableList<String?>()
    }

    /** 获取所属小区 */
    suspend fun getCommunityList(): Result<ArrayList<CrmCommunityBean>> =
        MeterServiceCreator.crmApiService.getCommunityList()

    /** 折叠列表: tab 0 未抄, 1 已抄, grouped by building (room) or area (public area). */
    suspend fun getOrderList(tabType: Int, pageNum: Int, bean: MeterFilterBean): Result<MeterRoomReadBean> {
        // Names are sent only in search mode and when non-empty; otherwise null is passed.
        val name = { s: String? -> if (bean.booleanSearch && !s.isNullOrEmpty()) s else null }
        return if (bean.spaceType == 0) {
            // The page size is fixed at 20 here, and a missing community code is sent as "".
            api.getOrderList(bean.communityCode ?: "", bean.meterTypes, tabType, name(bean.buildingName), pageNum, 20)
        } else {
            api.getPublicAreaOrderList(bean.communityCode ?: "", bean.meterTypes, tabType, name(bean.areaName), pageNum, 20)
        }
    }

    /** 展开列表: the meters of one building or area. */
    suspend fun getUnfoldOrderList(pageNum: Int, bean: MeterFilterBean, pageSize: Int = 20): Result<MeterRoomPageBean> {
        // An empty meter code is sent as null, like a missing one.
        val meterCode = if (bean.meterCode.isNullOrEmpty()) null else bean.meterCode
        return if (bean.spaceType == 0) {
            api.getRoomPage(bean.communityCode ?: "", bean.meterTypes, bean.hasRead, bean.buildingCode, meterCode, pageNum, pageSize)
        } else {
            api.getPublicAreaReadPage(bean.communityCode ?: "", bean.meterTypes, bean.hasRead, bean.areaCode, meterCode, pageNum, pageSize)
        }
    }

    suspend fun getPublicAreaScanList(qrCode: String, pageNum: Int, pageSize: Int): Result<MeterRoomPageBean> =
        api.publicAreaScanList(qrCode, pageNum, pageSize)

    suspend fun roomReadDetail(code: String, hasRead: Int): Result<MeterRoomPageBean.RecordsBean> =
        api.roomReadDetail(code, hasRead)

    suspend fun publicAreaReadDetail(code: String, hasRead: Int): Result<MeterRoomPageBean.RecordsBean> =
        api.publicAreaReadDetail(code, hasRead)

    suspend fun roomReadCreate(list: List<MeterRoomReadCreateReq>): Result<String> = api.roomReadCreate(list)

    suspend fun roomReadUpdate(req: MeterReadUpdateReq): Result<String> = api.roomReadUpdate(req)

    suspend fun publicAreaReadCreate(list: List<PublicAreaReadCreateReq>): Result<String> =
        api.publicAreaReadCreate(list)

    suspend fun publicAreaReadUpdate(req: MeterReadUpdateReq): Result<String> = api.publicAreaReadUpdate(req)

    //*********************************** 离线数据 (Room `meter`) ***********************************

    /** Stores downloaded meters for the current user, one row per code. */
    suspend fun insertRecordsToDb(records: List<MeterRoomPageBean.RecordsBean>) {
        // Stamping userId keeps each user's downloads apart, since every read below filters on
        // UserStore.userId.
        val userId = UserStore.userId
        val now = System.currentTimeMillis().toString()
        val rows = records.map {
            MeterOffline(
                it.id, it.code, userId, it.communityCode, it.communityName,
                if (it.buildingCode.isNullOrEmpty()) 1 else 0, it.meterType,
                it.buildingName, it.buildingCode, it.areaName, it.areaCode,
                it.meterCode, it.meterName, it.houseSign, it.houseCode,
                0, now, now, it.toJsonTyped()
            )
        }
        // The rows are stored in one DAO call; the whole record also goes in as JSON.
        dao.insertList(rows.toMutableList())
    }

    /** 离线折叠列表: one row per building (room) or area (public area) of the stored meters. */
    suspend fun getListGroupByDb(bean: MeterFilterBean): List<MeterRoomReadBean.RecordsBean>? {
        val community = bean.communityCode ?: ""
        val types = meterTypeList(bean)
        return if (bean.spaceType == 0) {
            // Each group's count fills both count strings. Null groups are dropped, and a null DAO
            // result stays null.
            dao.loadGroupDataByBuildingWithMeterType(UserStore.userId, community, 0, types)?.filterNotNull()
                ?.map {
                    MeterRoomReadBean.RecordsBean(
                        it.count.toString(), it.count.toString(), it.buildingName, it.buildingCode,
                        null, null, it.updateCount
                    )
                }
        } else {
            dao.loadGroupDataByAreasWithMeterType(UserStore.userId, community, bean.spaceType, types)?.filterNotNull()
                ?.map {
                    MeterRoomReadBean.RecordsBean(
                        it.count.toString(), it.count.toString(), null, null,
                        it.areaName, it.areaCode, it.updateCount
                    )
                }
        }
    }

    /** One page of the stored meters of the filter's building or area, with its counts. */
    suspend fun getRecordsFromDb(pageNum: Int, pageSize: Int, bean: MeterFilterBean): DbResult {
        val community = bean.communityCode ?: ""
        val types = meterTypeList(bean)
        // For example page 3 of size 20 skips 40 rows, and page 1 skips none.
        val offset = (pageNum - 1) * pageSize
        val search = bean.meterCode
        val rows = if (bean.spaceType == 0) {
            val code = bean.buildingCode ?: ""
            // A non-empty meterCode selects the search query.
            if (search.isNullOrEmpty()) {
                dao.loadDetailDataByBuildingWithMeterType(UserStore.userId, community, 0, code, types, pageSize, offset)
            } else {
                dao.loadDetailDataByBuildingWithMeterTypeSearch(UserStore.userId, community, 0, code, types, search, pageSize, offset)
            }
        } else {
            val code = bean.areaCode ?: ""
            if (search.isNullOrEmpty()) {
                dao.loadDetailDataByAreaWithMeterType(UserStore.userId, community, bean.spaceType, code, types, pageSize, offset)
            } else {
                dao.loadDetailDataByAreaWithMeterTypeSearch(UserStore.userId, community, bean.spaceType, code, types, search, pageSize, offset)
            }
        }
        // Totals come from a separate count over the same filter, so they cover every page, not
        // just this one.
        val count = getCountRecordsFromDb(bean)
        return DbResult(rows?.filterNotNull(), pageNum, pageSize, count.total, count.updateCount)
    }

    /** Counts of the stored meters of the filter's building or area (total and read). */
    suspend fun getCountRecordsFromDb(bean: MeterFilterBean): DbResult {
        val community = bean.communityCode ?: ""
        val types = meterTypeList(bean)
        val search = bean.meterCode
        val counts = if (bean.spaceType == 0) {
            val code = bean.buildingCode ?: ""
            if (search.isNullOrEmpty()) dao.loadCountDataByBuilding(UserStore.userId, community, 0, code, types)
            else dao.loadCountDataByBuildingSearch(UserStore.userId, community, 0, code, types, search)
        } else {
            val code = bean.areaCode ?: ""
            if (search.isNullOrEmpty()) dao.loadCountDataByAreas(UserStore.userId, community, bean.spaceType, code, types)
            else dao.loadCountDataByAreasSearch(UserStore.userId, community, bean.spaceType, code, types, search)
        }
        // Only the first count row is used; no rows give zeros.
        val count = counts?.firstOrNull()
        // Carries only counts: no rows, page 1 and page size 0.
        return DbResult(null, 1, 0, count?.allCount ?: 0, count?.updateCount ?: 0)
    }

    /** The stored meters already read offline (isUpdate 1) of one area. */
    suspend fun queryIsUpDataDetailByArea(pageNum: Int, pageSize: Int, bean: MeterFilterBean): DbResult {
        // Uses the filter's spaceType and area code, with the same offset arithmetic as
        // getRecordsFromDb.
        val rows = dao.queryIsUpDataDetailByArea(
            UserStore.userId, bean.communityCode ?: "", bean.spaceType, bean.areaCode ?: "",
            meterTypeList(bean), pageSize, (pageNum - 1) * pageSize
        )
        return DbResult(rows?.filterNotNull(), pageNum, pageSize)
    }

    /** The stored meters already read offline (isUpdate 1) of one building. */
    suspend fun queryIsUpDataDetailByBuilding(pageNum: Int, pageSize: Int, bean: MeterFilterBean): DbResult {
        // Keyed by building code but still passes the filter's spaceType.
        val rows = dao.queryIsUpDataDetailByBuilding(
            UserStore.userId, bean.communityCode ?: "", bean.spaceType, bean.buildingCode ?: "",
            meterTypeList(bean), pageSize, (pageNum - 1) * pageSize
        )
        return DbResult(rows?.filterNotNull(), pageNum, pageSize)
    }

    /**
     * May return several rows, since the lookup is by code alone.
     */
    suspend fun queryOneByCode(code: String): MutableList<MeterOffline>? = dao.queryOneByCode(code)

    suspend fun updateOfflineData(bean: MeterOffline) = dao.updateOfflineData(bean)

    suspend fun deleteDataFromCode(code: String) = dao.deleteMeterOfflineFromCode(code)

    suspend fun deleteDataFromCodes(list: List<MeterRoomPageBean.RecordsBean>) =
        dao.deleteMeterOfflineFromCodeList(list.map { it.code }.toMutableList())
}
