/*
 * Prunes cached list items whose orders already have offline records, and stores the facility
 * filter selection as JSON in CacheStore. dealCacheCompleteData edits the caller's list in place
 * through iterator remove calls, checking each order against OfflineOrderStore for module "S006".
 * Plan records lose matched orders and drop out when none remain. Space records prune two levels,
 * orders inside plan orders, while the space record itself stays. getFlSearchData and
 * saveFlSearchData share one file and key, so each save replaces the previous list.
 */
package com.taldabex.property.fm.cache

import app.core.storage.cache.CacheStore
import app.json.MoshiHolder
import app.json.toJson
import app.sync.OfflineOrderStore
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.property.fm.bean.FmFacilityClsChildBean
import com.squareup.moshi.Types

object FmOrderCacheShowUtil {

    //筛选数据缓存
    private const val  FILE_FACILITY= "file_facility"
    private const val KEY_FACILITY_DATA = "key_facility_data"

    /**
     * 过滤计划 和 工单
     */
    fun dealCacheCompleteData(list : ArrayList<BaseItemTypeBean>){
        //过滤计划
        list.run {
            // 移除计划
            iterator().run {
                // Removing through the iterator lets items be dropped during the walk without a
                // ConcurrentModificationException.
                while (this.hasNext()){
                    when(val item =  next()){
                        is PlanPageDataBean.RecordsBean -> {
                            //移除缓存中已有的工单
                            val planOrderIterator = item.orderList?.iterator()
                            planOrderIterator?.run {
                                while (this.hasNext()){
                                    with(next()){
                                        // A non-empty result means this order already has offline
                                        // data for "S006" under its id and code, so it is removed
                                        // from the plan's order list.
                                        val listOrderCollectInfo = OfflineOrderStore.getLazyInstance().readOfflineFile("S006", this.id, orderType = null, this.code)
                                        if (!listOrderCollectInfo.isNullOrEmpty()) {
                                            remove()
                                        }
                                    }
                                }
                            }
                            // This also drops a plan whose orderList was null from the start.
                            // Example: if orders A and B both have offline data, the plan leaves
                            // the list; if only A does, the plan stays with B.
                            if (item.orderList.isNullOrEmpty()) {
                                remove()
                            }

                        }
                        is SpacePageDataBean.RecordsBean -> {
                            // Space records nest two levels deep, plan orders then orders, and
                            // each level is pruned with its own iterator.
                            item.planOrderList.iterator().run {
                                while (hasNext()) {
                                    val planOrder = next()
                                    val orderIterator = planOrder.orderList.iterator()
                                    while (orderIterator.hasNext()) {
                                        val order = orderIterator.next()
                                        val listOrderCollectInfo = OfflineOrderStore.getLazyInstance().readOfflineFile("S006", order.id, orderType = null, order.code)
                                        if (!listOrderCollectInfo.isNullOrEmpty()) {
                                            orderIterator.remove()
                                        }
                                    }

                                    // An emptied plan order leaves planOrderList, but the space
                                    // record stays in the outer list even when all of its plan
                                    // orders are gone.
                                    if (planOrder.orderList.isEmpty()) {
                                        remove()
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    //===============================    筛选 数据缓存   =====================================
    /**
     * 查询筛选列表
     */
    fun getFlSearchData(): List<FmFacilityClsChildBean> {
        // A null result means no selection has been saved yet.
        val json =  CacheStore.getString(FILE_FACILITY, KEY_FACILITY_DATA)
        return if (json != null){
            // Moshi needs the parameterized type to build the list elements as
            // FmFacilityClsChildBean.
            val type = Types.newParameterizedType(MutableList::class.java, FmFacilityClsChildBean::class.java)
            // A null parse result falls back to an empty list, so callers never receive null.
            MoshiHolder.fromJson<List<FmFacilityClsChildBean>?>(json, type)?: arrayListOf()
        }else{
            arrayListOf()
        }
    }

    /**
     * 保存筛选列表
     * @param saveSearchData
     */
    fun saveFlSearchData(saveSearchData: ArrayList<FmFacilityClsChildBean>) {
        CacheStore.putString(FILE_FACILITY, KEY_FACILITY_DATA , saveSearchData.toJson())
    }
}
