/*
 * Backs a screen where one patrol point standard is finished with a result: 1 is normal, 3 is not
 * applicable, and any other value is unqualified. Observable fields feed the layout, and a
 * TextWatcher keeps the remark and its counter in step. onSubmitClick checks the inputs for the
 * chosen result, then calls checkNetWorkBeforeSubmit. When that returns false, the work has been
 * cached offline under "S005"; otherwise media or CRM form fields are uploaded and submit posts
 * one PatrolSpaceFinish. A successful submit broadcasts LiveBus refreshes, then getOrderDetail
 * drops a finished order from the offline plan, and the screen is closed.
 */
package com.taldabex.property.sc.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderDetailReq
import com.taldabex.commonlib.order.api.PatrolSpaceFinish
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.util.ImageTransformUtil
import com.taldabex.property.sc.R
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import app.order.action.CrmFormProcessor
import app.result.Result
import app.router.OrderRouter
import app.store.UserStore
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 点位巡查 点位未完成
 */
class ScStandardUndoneViewModel : BaseViewModel<OrderApiRepository>() {

    val pointName = ObservableField<String>()
    val addressDesc = ObservableField<String>()
    val orderTitle = ObservableField<String>()
    val orderDesc = ObservableField<String>()
    /**
     * Passed as the memo of the CRM report that onProblemClick opens.
     */
    val problemDesc = ObservableField<String>()

    val unqualifiedLayoutVisible = ObservableField(false)
    var photoLayoutVisible = ObservableField(false)
    var remarkLayoutVisible = ObservableField(false)
    var editable = ObservableField(true)

    /**
     * Supplies the community id and name, and is serialized whole into the offline order store;
     * the offline path dereferences it with !!, so it must be set before an offline submit.
     */
    var offlineOrderBean: CommonOrderDetailData? = null
    /**
     * The point item being finished; if null, onSubmitClick does nothing, while onProblemClick
     * throws because it forces orderId and id.
     */
    var standard: Standard? = null
    /**
     * Read only by the unqualified branch, which refuses to submit unless this bean has a
     * non-empty formList.
     */
    var crmReportBean: CrmReportBean? = null
    /**
     * Selects the submit branch and is sent as the request result; when offline it is stored as
     * the standard's resultState.
     */
    var orderResult = 0

    /**
     * Copied into every StandardFinishReq built on submit.
     */
    var module: String? = null
    /**
     * When true, submission is cached offline even if the device is connected.
     */
    var forceInOffline: Boolean = false

    /**
     * Copied both into the online request and into the cached offline standard.
     */
    var signType = 0
    /**
     * Stays null until the first text change; the normal branch sends "" in that case, but the
     * offline cache stores it as is.
     */
    internal var remark: String? = null

    /**
     * Starts at "0/100" and is rewritten on every edit.
     */
    var currentInputNum = ObservableField("0/100")
    /**
     * Typing "hello" sets remark to "hello" and the counter to "5/100"; the watcher itself does
     * not cut text past 100.
     */
    val mEditChanged: TextWatcher = OrderViewHelper.createTextWatcher { s ->
        remark = s.toString()
        currentInputNum.set(String.format("%d/100", s.length))
    }

    /**
     * Builds a CrmReportBean with source "S005" that links the report to this order, item and
     * standard, and carries the offline bean and offline flag into the creation screen.
     */
    val onProblemClick = Command<View> { it ->
        val offlineOrderBean = offlineOrderBean
        val communityId = offlineOrderBean?.communityId
        val communityName = offlineOrderBean?.communityName
        val problemDesc = problemDesc.get()
        val closureTaskId = standard?.orderId!!
        val closureTaskItemId = standard?.id!!
        val patrolId = standard?.standardId
        val forceInOffline = forceInOffline
        OrderRouter.openCrmStandardReportCreate(
            CrmReportBean(
                "S005",
                0,
                communityId = communityId,
                communityName = communityName,
                memo = problemDesc,
                orderId = closureTaskId,
                orderItemId = closureTaskItemId,
                orderItemStandardId = patrolId,
                offlineOrderBean = offlineOrderBean,
                forceInOffline = forceInOffline
            )
        )
    }

    /**
     * Builds one PatrolSpaceFinish with a single StandardFinishReq, and submits it only after the
     * checks for orderResult pass.
     */
    val onSubmitClick = Command<View> { it ->
        val patrolSpaceFinish = PatrolSpaceFinish()
        patrolSpaceFinish.isOffline = false
        patrolSpaceFinish.signType = signType

        // Holds at most one request, because only the current standard is added.
        val standardFinishBOS = ArrayList<StandardFinishReq>()
        standard?.let { standard ->
            val standardFinishReq = StandardFinishReq(module = module)
            patrolSpaceFinish.orderId = standard.orderId!!
            patrolSpaceFinish.orderItemId = standard.id

            standardFinishReq.orderId = standard.orderId!!
            standardFinishReq.orderItemId = standard.id
            // 点位指标ID
            standardFinishReq.orderItemStandardId = standard.standardId
            // 点位巡查结果
            standardFinishReq.result = orderResult
            // 依据结果进行不同操作
            when (orderResult) {
                // 正常
                1 -> {
                    // An empty remark counts as missing, the same as null.
                    if (standard.remarkRequired && (remark.isNullOrEmpty())) {
                        ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                        return@Command
                    }
                    // A null media list is treated as empty through the elvis default of true, so
                    // a required photo also fails then.
                    if (standard.photoRequired && ((standard.localMediaList?.isEmpty()) ?: true)) {
                        ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                        return@Command
                    }

                    // Checks run before this call, so the offline cache only receives inputs that
                    // passed them; false means the data was cached and the screen is closing.
                    if (!checkNetWorkBeforeSubmit()) return@Command

                    // 备注
                    standardFinishReq.remark = remark ?: ""
                    // Rereads the property instead of the let parameter; both are the same object
                    // unless standard is replaced in between.
                    val localMediaList = this@ScStandardUndoneViewModel.standard!!.localMediaList
                    // With no media, the request is sent at once without attachments.
                    if (localMediaList.isNullOrEmpty()) {
                        showLoading()
                        standardFinishBOS.add(standardFinishReq)
                        patrolSpaceFinish.standardFinishBOS = standardFinishBOS
                        submit(patrolSpaceFinish)
                    } else {
                        // Loading is shown before the upload; success attaches the returned files
                        // and submits, failure hides loading and shows the error message.
                        showLoading()
                        // 图片不为空时，先上传图片再提交
                        ImageTransformUtil.uploadLocalMedia(
                            localMediaList,
                            offlineOrderBean?.communityName,
                            { attachFileBOList ->
                                standardFinishReq.attachFileBOList = attachFileBOList
                                standardFinishBOS.add(standardFinishReq)
                                patrolSpaceFinish.standardFinishBOS = standardFinishBOS
                                submit(patrolSpaceFinish)
                            },
                            { errorMsg ->
                                showContent()
                                ToastHelper.showText(errorMsg)
                            })
                    }
                }

                // 不适用
                3 -> {
                    // Not applicable needs no field checks, but the network check and submit run
                    // only after the user confirms the dialog.
                    DialogHelper.showConfirmDialog(
                        it.context,
                        "",
                        msg = Utils.getApp()
                            .getString(R.string.common_not_applicable_alert),
                        listener = {
                            // 不适用需要发送请求
                            if (!checkNetWorkBeforeSubmit()) return@showConfirmDialog
                            showLoading()
                            standardFinishBOS.add(standardFinishReq)
                            patrolSpaceFinish.standardFinishBOS = standardFinishBOS
                            submit(patrolSpaceFinish)
                        }
                    )
                }

                // 不合格
                else -> {
                    // Unqualified requires a CRM report with at least one form entry; otherwise a
                    // toast is shown and nothing is sent.
                    if (crmReportBean == null || crmReportBean?.formList == null || crmReportBean?.formList?.isEmpty() == true) {
                        // 必填项未填写
                        ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                        return@Command
                    }
                    // The offline check comes before building the CRM request, so no upload starts
                    // when the work is cached.
                    if (!checkNetWorkBeforeSubmit()) return@Command
                    showLoading()
                    // 先使用Crm工单接口报工，在进行点位完成操作
                    val crmOrderCreateReq = CrmOrderCreateReq()
                    // The CRM order is filled from the report bean's memo, community, type and
                    // detail type.
                    crmOrderCreateReq.memo = crmReportBean!!.memo
                    val communityId = crmReportBean!!.communityId
                    crmOrderCreateReq.informCommunityId = communityId
                    val communityName = crmReportBean!!.communityName
                    crmOrderCreateReq.informCommunityName = communityName
                    crmOrderCreateReq.orderTypeId = crmReportBean!!.orderTypeId
                    val subOrderTypeId = crmReportBean!!.orderDetailTypeId
                    crmOrderCreateReq.orderDetailTypeId = subOrderTypeId
                    // informType 1 and source "S005" are fixed for every report made from this
                    // screen.
                    crmOrderCreateReq.informType = 1
                    crmOrderCreateReq.source = "S005"
                    val formList = crmReportBean!!.formList
                    val customFieldsRequests =
                        ArrayList<WorkOrderCustomField>()
                    // After the form fields upload, fillOrderRequest merges the form list and
                    // collected custom fields into crmOrderCreateReq. That request is nested as
                    // createWorkOrderBO, so the CRM order and the point completion go out in one
                    // submit call. An upload error only hides loading.
                    CrmFormProcessor.uploadFormFields(
                        formList,
                        customFieldsRequests,
                        operatorUserID = offlineOrderBean?.communityName,
                        uploadSuccess = {
                            CrmFormProcessor.fillOrderRequest(
                                formList,
                                customFieldsRequests,
                                crmOrderCreateReq
                            )
                            standardFinishReq.createWorkOrderBO = crmOrderCreateReq
                            standardFinishBOS.add(standardFinishReq)
                            patrolSpaceFinish.standardFinishBOS = standardFinishBOS
                            showContent()
                            submit(patrolSpaceFinish)
                        },
                        uploadImageError = { showContent() })
                }
            }
        }
    }

    /**
     * Returns true only when connected and not forced offline. Otherwise it stamps the standard
     * with result, remark, finish time and signType, then caches both the order and the operation
     * under "S005". It refreshes the lists, shows a toast and closes with Message2(2). It returns
     * false even when standard is null and nothing was cached.
     */
    private fun checkNetWorkBeforeSubmit(): Boolean {
        if (!NetworkUtils.isConnected() || forceInOffline) {
            standard?.also {
                it.resultState = orderResult
                it.remark = remark
                it.finishTime = System.currentTimeMillis()
                it.signType = signType
                // The order's offline time equals the point's finish time, in epoch milliseconds.
                offlineOrderBean!!.offlineTime = it.finishTime
                // 缓存离线订单数据
                OfflineOrderStore.instance.saveOrderInfoData(
                    "S005",
                    JSON.toJSONString(offlineOrderBean),
                    offlineOrderBean!!.code
                )
                // 缓存离线操作数据
                OfflineOrderStore.instance.saveOfflineData(
                    "S005",
                    it.orderId!!,
                    it.id,
                    null,
                    dataJson = JSON.toJSONString(it, SerializerFeature.DisableCircularReferenceDetect),
                    fileName = it.id
                )
                // These are the same two refresh keys that submit posts on success, so the lists
                // update the same way online and offline.
                LiveBus.getInstance()
                    .getOrCreate("key_sc_order_list_refresh", Boolean::class.java).value =
                    true
                LiveBus.getInstance()
                    .getOrCreate(
                        "key_live_bus_refresh_offline_list",
                        String::class.java
                    ).value = "S005"
                ToastHelper.showText(Utils.getApp()
                    .getString(R.string.common_offline_order_cached))
                backEvent.value = Message2(2)
            }
            return false
        }
        return true
    }

    /**
     * Runs on the IO dispatcher; only a successful detail whose state is "3", "4" or "5" removes
     * the order from the offline plan page, and failures are ignored.
     */
    internal fun getOrderDetail(orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val orderDetailReq = OrderDetailReq(
                orderId,
                UserStore.tenantId ?: ""
            )
            when (val result = repository.getOrderDetail(orderDetailReq)) {
                is Result.Success -> {
                    val data = result.dataValue
                    // 状态为3、4、5的订单从离线计划中移除
                    if (data.state == "3" || data.state == "4" || data.state == "5") {
                        OfflineOrderSync.instance.removeOrderFromPlanPage(
                            "S005",
                            data.id
                        )
                    }
                }

                is Result.Failure -> {

                }
                else -> {}
            }
        }
    }

    /**
     * Runs on the Main dispatcher so LiveBus values and backEvent are set on the main thread.
     * Success hides loading, reports the order id as a successful operation, refreshes the lists,
     * shows a toast, checks the order state and closes. Failure hides loading and shows the server
     * message while staying on the screen.
     */
    internal fun submit(patrolSpaceFinish: PatrolSpaceFinish) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.patrolSpaceFinish(patrolSpaceFinish)) {
                is Result.Success -> {
                    showContent()
                    val successIds = ArrayList<String>()
                    successIds.add(patrolSpaceFinish.orderId)
                    LiveBus.getInstance()
                        .getOrCreate(
                            "key_live_bus_order_operation_success",
                            OrderOperationResult::class.java
                        ).value =
                        OrderOperationResult(successIds, "")
                    LiveBus.getInstance()
                        .getOrCreate("key_sc_order_list_refresh", Boolean::class.java).value =
                        true
                    LiveBus.getInstance()
                        .getOrCreate(
                            "key_live_bus_refresh_offline_list",
                            String::class.java
                        ).value = "S005"
                    ToastHelper.showText(
                        Utils.getApp()
                            .getString(R.string.common_point_complete_success)
                    )
                    // Fetches the order after finishing so a completed order can leave the offline
                    // plan.
                    getOrderDetail(standard?.orderId.toString())
                    backEvent.value = Message2(2)
                }

                is Result.Failure -> {
                    showContent()
                    ToastHelper.showWarningText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

}
