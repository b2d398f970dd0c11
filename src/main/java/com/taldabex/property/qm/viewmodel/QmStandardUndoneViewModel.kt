/*
 * Backs a screen where the user records the result of one inspection standard item, held in
 * `standard`. `doReport` picks a path from `orderResult`. A value of 1 checks the required remark
 * and photos, then uploads media. A value of 3 submits directly. Any other value needs a CRM
 * report with form fields, which is turned into a work order request. Each path first calls
 * `checkNetWorkBeforeSubmit`, which either allows an online submit or writes the result to the
 * offline store and closes the screen. `submit` then calls `standardFinish` and broadcasts refresh
 * events through `LiveBus`.
 */
package com.taldabex.property.qm.viewmodel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.sync.OfflineOrderStore
import app.order.action.CrmFormProcessor
import app.router.OrderRouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.util.ImageTransformUtil
import com.taldabex.property.qm.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State is filled in by the hosting screen before `doReport` runs. `standard` and
 * `offlineOrderBean` must be set for any submit or offline save to happen.
 */
class QmStandardUndoneViewModel : BaseViewModel<OrderApiRepository>() {

    // 标准数据
    var standard: Standard? = null
    // 不合格布局是否显示
    val unqualifiedLayoutVisible = ObservableField(false)
    // 选择的检查结果
    var orderResult = 0
    // 照片布局是否显示
    var photoLayoutVisible = ObservableField(false)
    // 备注布局是否显示
    var remarkLayoutVisible = ObservableField(false)
    // crm上报
    var crmReportBean: CrmReportBean? = null
    // 是否强制离线缓存，默认false
    var forceInOffline = false
    // 备注内容
    var remark: String? = null
    // 当前字符数
    var currentInputNum = ObservableField("0/100")
    // 来源类型：为1时已是网络地址的图片不再重复上传
    var typeFrom: Int = 0
    /**
     * Passed unchanged into every `StandardFinishReq` that `doReport` builds.
     */
    var module: String? = null

    // 离线缓存使用
    var offlineOrderBean: CommonOrderDetailData? = null

    val orderTitle = ObservableField<String>()
    val orderDesc = ObservableField<String>()
    /**
     * Also used as the memo when `onProblemClick` has to build a fresh report bean.
     */
    val problemDesc = ObservableField<String>()
    var editable = ObservableField(true)

    /**
     * Keeps `remark` in step with the input and rewrites the counter on each change, e.g. 12
     * characters gives "12/100". The counter does not limit the length.
     */
    val mEditChanged: TextWatcher =
        OrderViewHelper.createTextWatcher { s: Editable ->
            remark = s.toString()
            currentInputNum.set(String.format("%d/100", s.length))
        }

    // 上报问题
    val onProblemClick: Command<*> = Command<View> { _ ->
        var bean: CrmReportBean? = crmReportBean
        // An existing `crmReportBean` is reused as is. A freshly built one is only passed to the
        // router and is not assigned to `crmReportBean` here.
        if (bean == null) {
            // `orderId!!` and `id!!` throw if `standard` or those fields are null, so `standard`
            // must be set before this click.
            bean = CrmReportBean(
                source = "S002",
                operationType = 0,
                communityId = offlineOrderBean?.communityId,
                communityName = offlineOrderBean?.communityName,
                memo = problemDesc.get(),
                orderId = standard?.orderId!!,
                orderItemId = standard?.id!!,
                orderItemStandardId = standard?.standardId,
                offlineOrderBean = offlineOrderBean,
                // 是否是离线订单
                forceInOffline = forceInOffline
            )
        }
        // Opens the report creation screen with the chosen bean.
        OrderRouter.openCrmStandardReportCreate(bean)
    }

    // 提交结果
    val onSubmitClick: Command<*> = Command<View> { it ->
        doReport(it.context)
    }

    // 点击确定提交前需要做的逻辑
    private fun checkNetWorkBeforeSubmit(): Boolean {
        // 有网情况做提交判断
        if (NetworkUtils.isConnected() && !forceInOffline) {
            // Online and not forced offline: the caller goes on to the real submit.
            return true
        }

        // 否则保存结果到本地离线缓存
        standard?.apply {
            // The chosen result, remark and finish time are copied into `standard` so that the
            // serialized copy below carries them.
            resultState = this@QmStandardUndoneViewModel.orderResult
            this.remark = this@QmStandardUndoneViewModel.remark
            finishTime = System.currentTimeMillis()

            // The order's offline time matches the item's finish time. The order is then saved
            // again under its code, and the item JSON is stored under its order and item ids.
            offlineOrderBean!!.offlineTime = finishTime // 离线更新时间

            // 更新待办提交状态和时间
            OfflineOrderStore.instance.saveOrderInfoData(
                "S002",
                JSON.toJSONString(offlineOrderBean), offlineOrderBean!!.code
            )

            // 保存离线订单
            OfflineOrderStore.instance.saveOfflineData(
                "S002",
                orderId!!,
                id,
                null,
                JSON.toJSONString(this),
                id
            )

            // 修改标准二级栏目刷新
            LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                .value = true

            // Same toast as the online path, so the user is told the result was cached.
            ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
            // Same back event as a successful online submit, so the screen closes in both cases.
            backEvent.value = Message2(2)
        }
        // `false` covers both the offline save and a null `standard`. In either case `doReport`
        // stops without calling the API.
        return false
    }

    // 标准提交
    fun submit(standardFinishReq: StandardFinishReq) {
        // Runs on the main dispatcher inside `viewModelScope`, so the result handling touches
        // observables and `LiveBus` directly and is cancelled with the view model.
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = repository.standardFinish(standardFinishReq)) {
                is Result.Success -> {
                    // Ends the loading state that `doReport` started before calling `submit`.
                    showContent()
                    // Only this order's id is broadcast, with an empty second argument.
                    val orderIds = ArrayList<String>()
                    orderIds.add(standardFinishReq.orderId)
                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value =
                        OrderOperationResult(
                            orderIds,
                            ""
                        )

                    // 修改标准二级栏目刷新
                    LiveBus.getInstance()
                        .getOrCreate("key_qm_order_list_refresh", Boolean::class.java).value =
                        true

                    ToastHelper.showText(Utils.getApp().getString(R.string.common_standard_complete_success))
                    backEvent.value = Message2(2)
                }
                is Result.Failure -> {
                    // On failure the screen stays open so the user can retry. Other `Result` cases
                    // are ignored and the loading state stays.
                    showContent()
                    ToastHelper.showWarningText(response.errorMsgText)
                }
                else -> {}
            }
        }

    }

    fun doReport(context: Context) {
        // A null `standard` leaves this request unused and nothing happens.
        val standardFinish = StandardFinishReq(module = module)
        standard?.apply {
            standardFinish.isOffline = false
            standardFinish.orderId = orderId!!
            standardFinish.orderItemId = id
            standardFinish.orderItemStandardId = standardId
            standardFinish.result = orderResult

            // The remark and photo checks run before the network check, so incomplete input is
            // never cached offline.
            if (orderResult == 1) {
                // 检查必传图片和文字
                if (remarkRequired && this@QmStandardUndoneViewModel.remark.isNullOrEmpty()) {
                    ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                    return
                }
                if (photoRequired && localMediaList.isNullOrEmpty()) {
                    ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                    return
                }
                // When this returns `false`, the result has been cached or there is nothing to
                // save, so no request is sent.
                if (!checkNetWorkBeforeSubmit()) {
                    return
                }
                // A null remark is sent as an empty string.
                standardFinish.remark = this@QmStandardUndoneViewModel.remark ?: ""
                // 无图片直接提交接口
                if (localMediaList.isNullOrEmpty()) {
                    showLoading()
                    submit(standardFinish)
                } else {
                    // With `typeFrom` 1, paths starting with "http" are kept as existing URLs and
                    // only the rest are uploaded.
                    if (typeFrom == 1) {
                        val imageList = ArrayList<AttachBean>()

                        // 网络图片
                        val netLocalMedia: ArrayList<LocalMedia> = arrayListOf()

                        for (i in localMediaList!!) {
                            if (i.path.startsWith("http"))
                                netLocalMedia.add(i)
                        }
                        if (netLocalMedia.isNotEmpty()) {
                            val list = netLocalMedia.map {
                                AttachBean(url = it.path)
                            }
                            imageList.addAll(list)
                        }

                        // 本地图片
                        val localMedia: ArrayList<LocalMedia> = arrayListOf()
                        for (i in localMediaList!!) {
                            if (!i.path.startsWith("http"))
                                localMedia.add(i)
                        }

                        if (localMedia.isNotEmpty()) {
                            showLoading()
                            // The upload callbacks submit on success or drop the loading state and
                            // show the message on failure.
                            ImageTransformUtil.uploadLocalMedia(localMedia, offlineOrderBean?.communityName, {
                                // 上传成功后合并附件并提交
                                imageList.addAll(it)
                                standardFinish.attachFileBOList = imageList
                                submit(standardFinish)
                            }, {
                                showContent()
                                ToastHelper.showText(it)
                            })
                        } else {
                            // 只有网络图片，直接提交
                            standardFinish.attachFileBOList = imageList
                            submit(standardFinish)
                        }


                    } else {
                        // Any other `typeFrom` uploads every media entry, including ones that
                        // already have an "http" path.
                        showLoading()
                        // 上传成功后设置附件并提交
                        ImageTransformUtil.uploadLocalMedia(localMediaList!!, offlineOrderBean?.communityName, {
                            standardFinish.attachFileBOList = it
                            submit(standardFinish)
                        }, {
                            showContent()
                            ToastHelper.showText(it)
                        })
                    }
                }
            } else if (orderResult == 3) {
                // This result needs no remark, photos or report and sends no attachments.
                if (!checkNetWorkBeforeSubmit()) return
                showLoading()
                submit(standardFinish)
            } else {
                // 不合格，需上报问题
                val reportBean = crmReportBean
                // The report must already hold form fields, which are set elsewhere through
                // `crmReportBean`. A bean built only in `onProblemClick` is not seen here.
                if (reportBean == null || reportBean.formList.isNullOrEmpty()) {
                    ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                    return
                }
                if (!checkNetWorkBeforeSubmit()) return
                showLoading()

                // 根据上报内容生成工单请求
                val request = CrmOrderCreateReq().apply {
                    memo = reportBean.memo
                    informCommunityId = reportBean.communityId
                    informCommunityName = reportBean.communityName
                    orderTypeId = reportBean.orderTypeId
                    orderDetailTypeId = reportBean.orderDetailTypeId
                    // These fields are fixed for every work order created from a standard.
                    informType = 1
                    source = "S002" //工单来源
                }
                //上传图片
                val workOrderCustomFieldRequests: ArrayList<WorkOrderCustomField> =
                    ArrayList()
                val formList = reportBean.formList
                // Form fields are uploaded into `workOrderCustomFieldRequests` first. Only on
                // success are they merged into `request`.
                CrmFormProcessor.uploadFormFields(formList,
                    workOrderCustomFieldRequests, offlineOrderBean?.communityName, {
                        // 表单内容填入工单请求
                        CrmFormProcessor.fillOrderRequest(
                            formList,
                            workOrderCustomFieldRequests,
                            request
                        )
                        // The work order request travels inside the same finish call, so the
                        // result and the new order are sent as one request.
                        standardFinish.createWorkOrderBO = request
                        submit(standardFinish)
                    }, {
                        // On a form upload failure this only hides the loading state, with no
                        // toast from this code.
                        showContent()
                    })
            }
        }
    }
}
