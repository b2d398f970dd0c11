/*
 * Reads the offline orders saved under one order source code, parsing each stored JSON entry into
 * a CommonOrderDetailData. getFilteredOfflineOrders narrows that list by passing each order's
 * serverCode to OfflineDataUtils.shouldUploadErrorCode.
 */
package app.order.repository

import com.alibaba.fastjson.JSON
import com.taldabex.commonlib.bean.CommonOrderDetailData
import app.base.repo.BaseViewModel2
import app.order.upload.OfflineDataUtils
import app.sync.OfflineOrderStore

class OfflineDataRepository : BaseViewModel2() {


    /**
     * 获取离线保存的订单信息列表，
     * 并去除已经在本地标出错误需要过滤的数据
     *
     * @param orderSourceCode 订单来源编码
     * @return 需要上传的 离线数据列表
     */
    fun getFilteredOfflineOrders(orderSourceCode: String): ArrayList<CommonOrderDetailData> {
        val orders = getOfflineOrders(orderSourceCode)
        val filteredOrders = arrayListOf<CommonOrderDetailData>()
        orders.forEach {
            // Drops an order only when its serverCode is non-empty, not in knownErrorCodes and
            // contains VNE. A null code, VNE00130 or E500 is kept, while VNE12345 is dropped.
            if (!OfflineDataUtils.shouldUploadErrorCode(it.serverCode)) {
                filteredOrders.add(it)
            }
        }
        return filteredOrders
    }

    /**
     * 获取离线保存的订单信息列表
     *
     * @param orderSourceCode 订单来源编码
     * @return 离线数据列表
     */
    fun getOfflineOrders(orderSourceCode: String): ArrayList<CommonOrderDetailData> {
        val orders = OfflineOrderStore.getInstance().listOrderInfoFiles(orderSourceCode)
        val resultOrders = arrayListOf<CommonOrderDetailData>()
        if (orders.isEmpty()) return resultOrders

        orders.forEach {
            // A malformed entry makes fastjson throw, and the whole list is lost.
            val orderDetailData = JSON.parseObject(it, CommonOrderDetailData::class.java)
            resultOrders.add(orderDetailData)
        }
        return resultOrders
    }
}
