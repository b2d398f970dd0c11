/*
 * Holds one page of plan records together with the paging totals: total, size, current page and
 * page count. Each nested record is a BaseItemTypeBean that also carries its community, time
 * window and an optional list of order details.
 */
package com.taldabex.commonlib.bean

data class PlanPageDataBean(
    var records: List<RecordsBean>,
    val total: Int,
    val size: String,
    val current: Int,
    val orders: List<Any>,
    val searchCount: Boolean,
    val pages: Int
) {


    data class RecordsBean(
        val planId: String?,
        val templateId: String,
        val templateName: String,
        val planStartTime: String,
        val planEndTime: String,
        val planDelayTime: String,
        val module: String?,
        val moduleDesc: String?,
        val workTypeDesc: String?,
        var isSort: Int?,
        val communityName: String,
        val communityId: String,
        var responseType: String?,
        val isForward: Int?,
        val isClose: Int?,
        var orderList: ArrayList<CommonOrderDetailData>?,
    ) : BaseItemTypeBean() {
        /**
         * Every record reports the same fixed item type, 2, whatever its field values are.
         */
        override fun type(): Int {
            return 2
        }
    }
}
