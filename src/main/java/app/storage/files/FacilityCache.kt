/*
 * Does two jobs. First, it prunes plan and space work-order groups of orders that already have
 * offline data stored under "S006". Second, it persists the facility classification list as JSON
 * in a CacheStore file. filterInvalidItems changes the passed list in place through iterators,
 * removing orders and then any group left empty. loadFacilities and saveFacilities form a round
 * trip over one key, and load falls back to an empty list.
 */
package app.storage.files

import app.core.storage.cache.CacheStore
import app.json.MoshiHolder
import app.json.toJsonTyped
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.property.repository.fire.bean.FmFacilityClsChildBean
import app.sync.OfflineOrderStore
import com.squareup.moshi.Types

object FacilityCache {

    // Callers reach this object as FacilityCache.instance.
    val instance: FacilityCache
        get() = this

    private const val PREF_FILE = "file_facility"
    private const val KEY_FACILITY_DATA = "key_facility_data"

    // 移除已有本地离线数据的工单，并移除工单为空的分组
    fun filterInvalidItems(list: ArrayList<BaseItemTypeBean>) {
        // Explicit iterators let entries be removed during the walk without raising a
        // ConcurrentModificationException.
        val iterator = list.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()

            when (item) {
                is PlanPageDataBean.RecordsBean -> {
                    item.orderList?.iterator()?.apply {
                        while (hasNext()) {
                            val order = next()
                            val local =
                                OfflineOrderStore.getLazyInstance().readOfflineFile("S006", order.id, null, order.code)

                            // An order counts as stored offline when readOfflineFile returns a
                            // non-empty value. A null or empty result keeps the order.
                            if (local?.isNotEmpty() == true) remove()
                        }
                    }
                    // The group is dropped when its orderList is null or ends up empty. For
                    // example, a group with two orders that are both stored offline is removed.
                    if (item.orderList.isNullOrEmpty()) iterator.remove()
                }

                is SpacePageDataBean.RecordsBean -> {
                    val spaceIterator = item.planOrderList.iterator()
                    while (spaceIterator.hasNext()) {
                        val spaceItem = spaceIterator.next()
                        spaceItem.orderList.iterator().apply {
                            while (hasNext()) {
                                val order = next()
                                val local =
                                    OfflineOrderStore.getLazyInstance().readOfflineFile("S006", order.id, null, order.code)
                                if (local?.isNotEmpty() == true) remove()
                            }
                        }
                        // Only empty space entries are removed here. The SpacePageDataBean record
                        // itself stays in the list even when all of its planOrderList entries are
                        // gone.
                        if (spaceItem.orderList.isEmpty()) spaceIterator.remove()
                    }
                }
            }
        }
    }

    fun loadFacilities(): List<FmFacilityClsChildBean> {
        // A missing key and JSON that parses to null both yield a new empty ArrayList, so callers
        // never receive null.
        return CacheStore.getString(PREF_FILE, KEY_FACILITY_DATA)?.let {
            MoshiHolder.fromJson<List<FmFacilityClsChildBean>>(
                it,
                Types.newParameterizedType(kotlin.collections.List::class.java, FmFacilityClsChildBean::class.java)
            ) ?: ArrayList<FmFacilityClsChildBean>()
        } ?: ArrayList<FmFacilityClsChildBean>()
    }

    fun saveFacilities(saveSearchData: ArrayList<FmFacilityClsChildBean>) {
        // Overwrites the whole stored list under the single key that loadFacilities reads.
        CacheStore.putString(PREF_FILE, KEY_FACILITY_DATA, saveSearchData.toJsonTyped())
    }
}
