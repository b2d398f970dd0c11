/*
 * Stores a facility list as JSON in a named cache file and prunes list items whose orders already
 * have offline records. loadFacilities and saveFacilities use the same file name and key, so a
 * list saved by one is read back by the other. filterItems changes the passed list in place. For
 * each order it asks the offline order store, under code "S006", whether a record exists, and
 * removes emptied groups on the way.
 */
package app.storage.file

import app.core.storage.cache.CacheStore
import app.json.MoshiHolder
import app.json.toJsonTyped
import app.sync.OfflineOrderStore
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.order.bean.SpacePageDataBean
import com.taldabex.property.repository.fire.bean.FmFacilityClsChildBean
import com.squareup.moshi.Types

object FacilityCache {
    private const val FILE_NAME = "file_facility"
    private const val KEY_FACILITY_DATA = "key_facility_data"

    fun loadFacilities(): List<FmFacilityClsChildBean> {
        // A missing entry gives null here, and that case yields an empty list instead of an error.
        val json = CacheStore.getString(FILE_NAME, KEY_FACILITY_DATA)
        return if (json != null) {
            val type = Types.newParameterizedType(List::class.java, FmFacilityClsChildBean::class.java)
            // If parsing yields null, the caller still gets an empty list, so callers never see
            // null.
            MoshiHolder.fromJson<List<FmFacilityClsChildBean>>(json, type) ?: arrayListOf<FmFacilityClsChildBean>()
        } else arrayListOf<FmFacilityClsChildBean>()
    }

    /**
     * The whole list is serialized and replaces the previous value under the same key.
     */
    fun saveFacilities(saveSearchData: java.util.ArrayList<FmFacilityClsChildBean>) {
        CacheStore.putString(FILE_NAME, KEY_FACILITY_DATA, toJsonTyped(saveSearchData))
    }

    /** Removes orders that already have an offline record, then drops groups left without orders. */
    fun filterItems(itemTypeBeanList: java.util.ArrayList<BaseItemTypeBean>) {
        // Removal goes through the iterator, which is what allows dropping entries while
        // traversing the list.
        val iterator = itemTypeBeanList.iterator()
        while (iterator.hasNext()) {
            val baseItemTypeBean = iterator.next()
            if (baseItemTypeBean is PlanPageDataBean.RecordsBean) {
                val recordsBean = baseItemTypeBean
                // When orderList is null, offlineList is null too, so the group is removed below.
                val offlineList = recordsBean.orderList?.let { orderList ->
                    val offlineIterator = orderList.iterator()
                    while (offlineIterator.hasNext()) {
                        val item = offlineIterator.next()
                        // A non-empty offline record means the order was already handled offline,
                        // so it is hidden from this list.
                        if (OfflineOrderStore.getInstance().readOfflineFile("S006", item.id, null, item.code)
                                .isNullOrEmpty().not()
                        ) {
                            offlineIterator.remove()
                        }
                    }
                    orderList
                }
                // For example, a group with orders A and B that both have offline records loses
                // both, ends empty and is removed.
                if (offlineList.isNullOrEmpty()) {
                    iterator.remove()
                }
            } else if (baseItemTypeBean is SpacePageDataBean.RecordsBean) {
                val planIterator = baseItemTypeBean.planOrderList.iterator()
                while (planIterator.hasNext()) {
                    val item = planIterator.next()
                    val offlineIterator = item.orderList.iterator()
                    while (offlineIterator.hasNext()) {
                        val offlineItem = offlineIterator.next()
                        if (OfflineOrderStore.getInstance().readOfflineFile("S006", offlineItem.id, null, offlineItem.code)
                                .isNullOrEmpty().not()
                        ) {
                            offlineIterator.remove()
                        }
                    }
                    if (item.orderList.isEmpty()) {
                        planIterator.remove()
                    }
                }
            }
        }
    }
}
