/*
 * Holds one page of space records plus its paging counters; each record carries a mutable list of
 * plan orders.
 */
package com.taldabex.commonlib.order.bean

import com.taldabex.commonlib.bean.BaseItemTypeBean

data class SpacePageDataBean(
    var records: List<RecordsBean>,
    val total: Int,
    val size: String,
    val current: Int,
    val searchCount: Boolean,
    val pages: Int
) {

    data class RecordsBean(
        val spaceId: String,
        val spaceDesc: String,
        val spaceName: String,
        val communityId: String,
        val communityName: String,
        var planOrderList: ArrayList<PlanOrderListBean>,
    ) : BaseItemTypeBean() {
        /**
         * Every record reports the same fixed item type, 2.
         */
        override fun type(): Int = 2
    }


}
