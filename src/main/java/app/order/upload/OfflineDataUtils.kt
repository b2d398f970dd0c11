/*
 * Turns per-order upload results into local file changes, counts and a refresh signal.
 * handleUploadResult writes the returned code into each order's serverCode and tells the caller's
 * UploadCallback. updateErrorOfflineData must run after it on the same list, because it picks
 * orders by that field. showUploadResultDialog and postRefreshOfflineList then report the finished
 * batch to a dialog and to LiveBus subscribers. knownErrorCodes is the one set of codes that
 * counts as success, for both the dialog counts and shouldUploadErrorCode.
 */
package app.order.upload

import com.alibaba.fastjson.JSON
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.util.LifeScopeUtils
import com.blankj.utilcode.util.LogUtils
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 离线单upload工具类
 */
object OfflineDataUtils {
    //按上传成功处理的错误码
    private val knownErrorCodes = arrayListOf("VNE00130", "VNE31103", "VNE50103", "VNE32111")


    /**
     * 离线单 upload 结果
     *  VNE00114：更新本地数据，回调失败
     *  VNE00130、VNE31103、VNE32111、VNE50103：回调成功
     *  其他：回调失败
     */
    fun handleUploadResult(
        errorCode: String,
        errorMsg: String,
        orderSourceCode: String,
        commonOrderDetailData: CommonOrderDetailData,
        uploadCallback: UploadCallback?
    ) {
        // VNE00114 removes the local copy yet still reports failure. The success codes leave local
        // files untouched here. serverCode is recorded in every branch for
        // updateErrorOfflineData.
        when (errorCode) {
            "VNE00114" -> {
                // The cleanup runs here, and updateErrorOfflineData later skips this code. A
                // VNE00114 order is therefore removed locally instead of being saved back, even
                // though the callback reports failure.
                updateOrderState(orderSourceCode, commonOrderDetailData)
                commonOrderDetailData.serverCode = errorCode
                uploadCallback?.onUploadFailure(errorMsg)
            }

            "VNE00130", "VNE31103", "VNE32111", "VNE50103" -> {
                commonOrderDetailData.serverCode = errorCode
                uploadCallback?.onUploadSuccess()
            }

            else -> {
                commonOrderDetailData.serverCode = errorCode
                uploadCallback?.onUploadFailure(errorMsg)
            }
        }
    }

    /**
     * upload结果，成功
     */
    fun handleUploadSuccess(
        orderSourceCode: String,
        commonOrderDetailData: CommonOrderDetailData,
        uploadCallback: UploadCallback?
    ) {
        // Uses the same cleanup as the VNE00114 branch but writes no serverCode, so
        // updateErrorOfflineData leaves this order alone.
        updateOrderState(orderSourceCode, commonOrderDetailData)
        uploadCallback?.onUploadSuccess()
    }

    /**
     * 更新订单状态
     */
    private fun updateOrderState(orderSourceCode: String, data: CommonOrderDetailData) {
        // Deletes the info file by code and the offline file by id and code, then drops the order
        // from the plan page only.
        OfflineOrderStore.getInstance().deleteOrderInfoFile(orderSourceCode, data.code)
        OfflineOrderStore.getInstance().deleteOfflineFile(orderSourceCode, data.id, null, null, data.code)
        OfflineOrderSync.getInstance().removeOrderFromPlanPage(orderSourceCode, data.id)
    }

    /**
     * 更新上传错误的数据到本地（异步处理）
     *
     * @param orderSourceCode 订单来源编码
     * @param commonOrderDetailUploadList 需要更新的上传数据列表
     */
    fun updateErrorOfflineData(
        orderSourceCode: String,
        commonOrderDetailUploadList: ArrayList<CommonOrderDetailData>
    ) {
        // Returns at once. The loop runs later on the main dispatcher in the scope from
        // LifeScopeUtils, reading each serverCode at that moment.
        LifeScopeUtils.getLifeScope().launch(Dispatchers.Main) {
            val errorOfflineOrderList = ArrayList<CommonOrderDetailData>()
            commonOrderDetailUploadList.forEach {
                // Keeps every order that carries a code, including the four success codes, but
                // skips VNE00114, whose files were already deleted.
                if (!it.serverCode.isNullOrEmpty() && it.serverCode != "VNE00114") {
                    errorOfflineOrderList.add(it)
                }
            }
            errorOfflineOrderList.forEach {
                // Each file is deleted and saved again from the current object, so the stored JSON
                // now holds serverCode for getFilteredOfflineOrders to read back.
                OfflineOrderStore.getInstance().deleteOrderInfoFile(orderSourceCode, it.code)
                OfflineOrderStore.getInstance().saveOrderInfoData(orderSourceCode, JSON.toJSONString(it), it.code)
                OfflineOrderStore.getInstance().deleteOfflineFile(orderSourceCode, it.id, null, null, it.code)
                OfflineOrderStore.getInstance()
                    .saveOfflineData(orderSourceCode, it.id, null, null, JSON.toJSONString(it), it.code)
                OfflineOrderSync.getInstance().removeOrderFromPlanPage(orderSourceCode, it.id)
                OfflineOrderSync.getInstance().removeOrderFromSpacePage(orderSourceCode, it.id)
            }
        }
    }

    /**
     * upload 结果
     */
    fun showUploadResultDialog(
        resultList: java.util.ArrayList<CommonOrderDetailData>?,
        uploadResultDialog: CustomizeDialog?
    ) {
        // A null list does nothing, not even refreshUploadState. An empty list skips the counts
        // but still refreshes.
        if (resultList != null) {
            val sb: StringBuilder = StringBuilder()
            resultList.forEach {
                sb.append("${it.serverCode},")
            }
            LogUtils.d("ApiContext_fail", sb.toString())

            if (resultList.isNotEmpty()) {
                //无错误码或按成功处理的错误码
                val successResultList = java.util.ArrayList<CommonOrderDetailData>()
                resultList.forEach {
                    // An empty code counts as success, which matches shouldUploadErrorCode never
                    // flagging it.
                    if (it.serverCode.isNullOrEmpty() || knownErrorCodes.contains(it.serverCode)) {
                        successResultList.add(it)
                    }
                }

                //错误码为 VNE00131 的离线单
                val code00131ResultList = java.util.ArrayList<CommonOrderDetailData>()
                resultList.forEach {
                    if (it.serverCode == "VNE00131") {
                        code00131ResultList.add(it)
                    }
                }

                //其他情况的离线单数目
                val otherUploadResultListSize = resultList.size - successResultList.size - code00131ResultList.size

                // The third count is the remainder. For example, five results with two empty or
                // known codes and one VNE00131 give counts of 2, 1 and 2.
                uploadResultDialog?.setSyncCounts(
                    successResultList.size,
                    code00131ResultList.size,
                    otherUploadResultListSize
                )
            }
            uploadResultDialog?.refreshUploadState()
        }
    }

    /**
     * 完成上传
     */
    fun postRefreshOfflineList(
        resultList: ArrayList<CommonOrderDetailData>?,
        orderSourceCode: String
    ) {
        // Only a non-null list logs and posts orderSourceCode on the refresh key; an empty list
        // still posts.
        if (resultList != null) {
            val sb: StringBuilder = StringBuilder()
            resultList.forEach {
                sb.append("${it.serverCode},")
            }
            LogUtils.d("ApiContext_success", sb.toString())
            LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
                .postValue(orderSourceCode)
        }
    }

    /**
     * 判断错误码是否非空、不属于按成功处理的错误码，且包含 VNE（忽略大小写）
     *
     * @param errorCode 接口直接返回的错误码
     */
    fun shouldUploadErrorCode(errorCode: String?): Boolean {
        if (errorCode.isNullOrEmpty()) return false
        // The known-code check is exact, but the VNE check ignores case. VNE00130 gives false,
        // vne999 gives true and E500 gives false.
        return errorCode !in knownErrorCodes && errorCode.contains("VNE", ignoreCase = true)
    }
}
