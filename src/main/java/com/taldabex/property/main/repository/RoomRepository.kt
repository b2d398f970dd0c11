/*
 * Loads a chain of selections for a room listing: community, then building, then unit, then one
 * page of houses or parking spaces. Each of these is fetched from the main API service. init runs
 * them as four chained flow stages that fill in and pass along the same RoomAllData object. A
 * stage whose id is already set is skipped, so a caller can resume from an earlier selection. The
 * stages run on the IO dispatcher, while the result and error callbacks run on Main.
 */
package com.taldabex.property.main.repository

import android.util.Log
import app.base.repo.BaseViewModel2
import app.result.Result
import com.blankj.utilcode.util.LogUtils
import com.taldabex.property.main.bean.RoomAllData
import com.taldabex.property.main.bean.RoomCommonItemData
import com.taldabex.property.main.bean.RoomCommunityBeanItem
import com.taldabex.property.main.bean.RoomHomeBean
import com.taldabex.property.main.bean.RoomHomeParkingBean
import com.taldabex.property.main.bean.UnitBean
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.request.ReqHousePage
import com.taldabex.property.main.request.ReqParkingPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class RoomRepository : BaseViewModel2() {

    /**
     * Each private wrapper returns the service's Result unchanged, and its caller decides what a
     * non-Success result does.
     */
    private suspend fun getCommunityList(): Result<ArrayList<RoomCommunityBeanItem>> {

        return MainServerCreator.getMainApiService().getCommunityList()
    }


    private suspend fun getThirdList(
        buildingId: String,
        communityId: String,
        type: String
    ): Result<ArrayList<UnitBean>> {
        return MainServerCreator.getMainApiService().getUnitList(communityId, buildingId, type)
    }


    private suspend fun getHouseList(page: ReqHousePage): Result<RoomHomeBean> {

        return MainServerCreator.getMainApiService().getHousePageList(page)
    }

    private suspend fun getParkingList(page: ReqParkingPage): Result<RoomHomeParkingBean> {
        return MainServerCreator.getMainApiService().getParkingList(page)
    }

    private suspend fun getSecondList(
        communityId: String,
        secondType: String
    ): Result<ArrayList<RoomCommonItemData>> {
        return MainServerCreator.getMainApiService().getBuildingList(communityId, secondType)
    }


    /**
     * Calls the private suspend overload and passes its Result, whether success or failure, to
     * result as Any, so the caller must check the type.
     */
    fun getThirdList(
        buildingId: String,
        communityId: String,
        type: String,
        result: (Any) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            val unitResult = getThirdList(buildingId, communityId, type)
            result(unitResult)
        }
    }

    /**
     * The lock covers only starting the coroutine. The chain runs after init returns, mutates
     * homeBean in place and hands that same object to result.
     */
    @Synchronized
    fun init(
        homeBean: RoomAllData,
        result: (RoomAllData) -> Unit,
        error: (t: Throwable) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            flow<RoomAllData> {
                // A non-empty communityId skips the community request entirely.
                if (homeBean.communityId.isNotEmpty()) {
                    emit(homeBean)
                    return@flow
                }
                val communityResult = getCommunityList()
                // A Result that is neither Success nor Failure emits nothing, so the later stages,
                // result and error are all skipped.
                when (communityResult) {
                    is Result.Success -> {
                        val communityList = communityResult.dataValue
                        // An empty community list ends the chain through catch, with the message
                        // "-1".
                        if (communityList.isEmpty()) throw Exception("-1")
                        homeBean.communityList = communityList
                        homeBean.communityId = communityList[0]?.communityId.toString()
                        emit(homeBean)
                    }
                    is Result.Failure -> throw Exception(communityResult.errorMsgText)
                    else -> {}
                }
            }.transform<RoomAllData, RoomAllData> {
                if (it.buildingId.isNotEmpty()) {
                    emit(it)
                    return@transform
                }
                val buildingResult = getSecondList(it.communityId, it.secondType)
                // Any non-Success building result throws a RuntimeException with no message, which
                // reaches error through catch.
                if (buildingResult !is Result.Success) throw java.lang.RuntimeException()
                // An empty building list leaves buildingId empty, and then the unit and page
                // stages pass the object through unchanged.
                it.buildingList = buildingResult.dataValue
                //默认选中第一个楼栋
                if (!it.buildingList.isNullOrEmpty() && it.buildingList!!.size > 0) it.buildingId =
                    buildingResult.dataValue[0].id
                LogUtils.dTag("baoJie", "---thread" + Thread.currentThread().name)
                emit(it)
            }.transform<RoomAllData, RoomAllData> {
                //已有单元id
                if (it.unitId.isNullOrEmpty().not()) {
                    // An existing unit selection, including the "-1" placeholder written by the
                    // page stage, skips the unit request.
                    emit(it)
                    return@transform
                }
                //没有楼栋id
                if (it.buildingId.isNullOrEmpty()) {
                    emit(it)
                    return@transform
                }
                val unitResult = getThirdList(it.buildingId, it.communityId, it.thirdType)
                if (unitResult !is Result.Success) throw java.lang.RuntimeException()
                it.unitList = unitResult.dataValue
                if (unitResult.dataValue.isNullOrEmpty().not())
                    // Selects the first unit. If unitId is null, the safe call adds nothing and
                    // the page request receives a null unit list.
                    it.unitId?.add(it.unitList!![0].id)
                emit(it)


            }.transform<RoomAllData, RoomAllData> {
                //楼栋id为空不用再请求房屋了，直接当作都请求到了房屋数据来处理
                if (it.buildingId.isNullOrEmpty()) {
                    emit(it)
                    return@transform
                }
                // A lone "-1" means no unit is chosen, so ["-1"] becomes [] and the page request
                // carries an empty unit list.
                if (it.unitId?.size == 1) {
                    if (it.unitId!![0] == "-1")
                        it.unitId?.clear()
                }
                // When secondType is "21", a house page is requested; any other value requests a
                // parking page. Both request 20 items at currentPage.
                val pageResult =
                    if (it.secondType == "21")// 房屋
                    {
                        val pageRequest = ReqHousePage(
                            it.buildingId,
                            it.communityId,
                            it.currentPage,
                            20,
                            it.unitId
                        )

                        getHouseList(pageRequest)

                    } else {
                        val pageRequest =
                            ReqParkingPage(
                                it.buildingId,
                                it.communityId,
                                it.currentPage,
                                20,
                                it.unitId
                            )

                        getParkingList(pageRequest)
                    }
                // This runs after the request: [] becomes ["-1"] again, so a later init skips the
                // unit stage and clears it before the next page request.
                if (it.unitId.isNullOrEmpty()) it.unitId?.add("-1")
                when (pageResult) {
                    is Result.Success -> {

                        // The runtime type of the data picks the field: a RoomHomeBean goes to
                        // roomHomeBean, and anything else is cast into roomHomeParkingBean.
                        when (val value = pageResult.dataValue) {
                            is RoomHomeBean -> {

                                it.roomHomeBean = value
                            }
                            else -> {
                                it.roomHomeParkingBean = value as RoomHomeParkingBean
                            }
                        }
                        emit(it)
                    }
                    is Result.Failure -> throw java.lang.RuntimeException()
                    else -> {}
                }

            }.flowOn(Dispatchers.IO)
                .catch {
                    // Catches exceptions from every stage above, including those thrown on IO, and
                    // reports them on Main through error.
                    LogUtils.dTag("baoJie", "---抛出了异常exception=" + it.message)
                    error(it)
                }.collect {
                    // Each init call emits at most one RoomAllData, so result runs at most once
                    // per call.
                    Log.i("room:", "请求返回结果")
                    result(it)
                }
        }
    }

    /**
     * Has an empty body, so this class releases nothing itself when clear is called.
     */
    override fun clear() {

    }
}
