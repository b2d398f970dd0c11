/*
 * Backs a screen where a score is deducted from one inspection standard item and then saved
 * offline or submitted. The view fields are filled from orderFocus by initData, and the score
 * typed by the user goes into the shared scoreReq as raw text. onSubmit checks that text against
 * actualScore and requires crmReportBean. It then fills scoreReq and either stores it locally or
 * runs dealReqData, then submit, then the repository. Both outcomes set the list-refresh LiveBus
 * flag and post Message2(2) on backEvent. orderFocus, offlineOrderBean, crmReportBean and
 * actualScore should be set before the commands fire.
 */
package com.taldabex.property.special.viewmodel

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.NetworkUtils
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpecialOrderItemFocus
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.special.R
import com.taldabex.property.special.activity.SpecialScoreRecordActivity
import com.taldabex.property.special.repository.SpecialOrderScoreRepository
import com.taldabex.property.special.request.SpecialScoreReq
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.order.action.CrmFormProcessor
import app.sync.OfflineOrderStore

@Suppress("UNCHECKED_CAST")
@NBSInstrumented
class SpecialOrderScoreViewModel : BaseViewModel<SpecialOrderScoreRepository>() {

    val standName = ObservableField<String>()
    val standMemo = ObservableField<String>()
    val standFocusContent = ObservableField<String>()
    val scoreRecordNum = ObservableField<Int>(0)
    //可扣分数
    val score = ObservableField<String>("0")
    var editable: Boolean = true

    var orderFocus: SpecialOrderItemFocus? = null
    var actualScore: Float? = 0f
    var scoreType: Boolean = false
    var crmReportBean: CrmReportBean? = null //问题记录
    var offlineOrderBean: CommonOrderDetailData? = null
    var forceInOffline: Boolean = false
    val scoreReq: SpecialScoreReq = SpecialScoreReq()

    /**
     * Does nothing when orderFocus is null. The record count comes from the size of the focus
     * item's list, so it is set to null when that list is null.
     */
    fun initData(standardName: String?, memo: String?) {
        orderFocus?.apply {
            standName.set(standardName)
            standMemo.set(memo)
            standFocusContent.set(focusContent)
            this@SpecialOrderScoreViewModel.score.set(actualScore)
            scoreRecordNum.set(scoreRecordList?.size)
        }
    }


    /**
     * Stores the raw text only; parsing and range checks wait until onSubmit.
     */
    val mScoreEditChanged = OrderViewHelper.instance.createTextWatcher { txt ->
        scoreReq.score = txt.toString()
    }

    /**
     * Passes the focus item's score record list to the record screen under the
     * "IntentScoreRecordList" key; the list is null when orderFocus is null.
     */
    val onScoreRecordClick = Command<View> { it ->
        val intent = Intent(it.context, SpecialScoreRecordActivity::class.java)
        intent.putParcelableArrayListExtra(
            "IntentScoreRecordList",
            orderFocus?.scoreRecordList
        )
        ActivityUtils.startActivity(intent)

    }


    /**
     * Ignored when not editable. An existing crmReportBean is reused; otherwise a new "S003" bean
     * is built from the community and the order, item and standard ids. The new bean is not stored
     * back into crmReportBean.
     */
    val onProblemCreateClick = Command<View> { _ ->
        if (editable) {
            val data = crmReportBean ?: run {
                //创建问题记录的入参
                CrmReportBean(
                    "S003",
                    0,
                    0,
                    offlineOrderBean?.communityId,
                    offlineOrderBean?.communityName,
                    null,
                    orderId = orderFocus?.orderId,
                    orderItemId = orderFocus?.specialOrderItemId,
                    orderItemStandardId = orderFocus?.id,
                    offlineOrderBean = offlineOrderBean
                )
            }
            // Carries the offline flag to the create screen, so a report made there follows the
            // same offline choice.
            data?.apply {
                forceInOffline = this@SpecialOrderScoreViewModel.forceInOffline
            }
            OrderRouter.openCrmStandardReportCreate(data)
        }
    }

    val onSubmit = Command<View> { _ ->
        if (editable) {
            val scoreStr = scoreReq.score
            // An empty or unparsable entry counts as zero: "abc" gives 0f, and "2.5" gives 2.5f.
            val scores =
                if (TextUtils.isEmpty(scoreStr)) 0f else try {
                    java.lang.Float.parseFloat(scoreStr)
                } catch (e: Exception) {
                    0f
                }
            // The deduction may equal but not exceed what is available. With actualScore 5, an
            // entry of 5 passes and 6 shows the toast and stops.
            if (scores > actualScore!!) {
                ToastHelper.showText("扣分超过可扣分数")
                return@Command
            }

            // A problem record must already be attached; otherwise a required-fields toast is
            // shown and nothing is saved.
            val data = crmReportBean ?: run {
                ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                return@Command
            }
            scoreReq.orderId = orderFocus?.orderId
            scoreReq.orderItemId = orderFocus?.specialOrderItemId
            scoreReq.orderItemStandardId = orderFocus?.id
            scoreReq.scoreType = scoreType
            scoreReq.module = offlineOrderBean?.module
            scoreReq.crmReportBean = data
            // Goes offline when there is no connection or when offline mode is forced, even if the
            // device is online.
            if (!NetworkUtils.isConnected() || forceInOffline) {
                // The same timestamp becomes the stored finish time and the order's offline time
                // below.
                scoreReq.finishTime = System.currentTimeMillis()
                // Keys the serialized request by "S003" and by the order, item and standard ids,
                // so each standard item has its own stored entry.
                OfflineOrderStore.instance.saveOfflineData(
                    "S003",
                    scoreReq.orderId.toString(),
                    scoreReq.orderItemId,
                    scoreReq.orderItemStandardId,
                    NBSGsonInstrumentation.toJson(Gson(), scoreReq),
                    scoreReq.finishTime.toString()
                )
                //更新离线订单的离线时间
                offlineOrderBean?.apply {
                    // Re-saves the whole order under its code so the changed offline time is kept.
                    offlineTime = scoreReq.finishTime
                    OfflineOrderStore.instance.saveOrderInfoData(
                        "S003",
                        NBSGsonInstrumentation.toJson(Gson(), this),
                        code
                    )
                }
                //通知列表页面通道
                LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java)
                    .value = true
                backEvent.value = Message2(2)
            } else {
                // The loading state is cleared later, either by submit's callback or by the
                // form-upload failure callback.
                showLoading()
                dealReqData()
            }

        }
    }

    /**
     * crmReportBean is non-null here because onSubmit returns early without it. The create request
     * copies its fields and fixes informType at 1.
     */
    private fun dealReqData() {
        val baseOrderReqBO = CrmOrderCreateReq()
        baseOrderReqBO.memo = crmReportBean!!.memo
        baseOrderReqBO.informCommunityId = crmReportBean!!.communityId
        baseOrderReqBO.informCommunityName = crmReportBean!!.communityName
        baseOrderReqBO.orderTypeId = crmReportBean!!.orderTypeId
        baseOrderReqBO.orderDetailTypeId = crmReportBean!!.orderDetailTypeId
        baseOrderReqBO.informType = 1
        baseOrderReqBO.source = crmReportBean!!.source

        //表单
        val customFieldBOS: MutableList<WorkOrderCustomField> = ArrayList()
        if (crmReportBean!!.formList != null) {
            val formList = crmReportBean!!.formList
            // The request is completed and submitted only from the success callback. If formList
            // is null, the request is submitted without form fields.
            CrmFormProcessor.instance.uploadFormFields(formList, customFieldBOS, offlineOrderBean?.communityName, {
                CrmFormProcessor.instance.fillOrderRequest(formList, customFieldBOS, baseOrderReqBO)
                scoreReq.createWorkOrderBO = baseOrderReqBO
                submit()
            }, {
                showContent()
            })
        } else {
            scoreReq.createWorkOrderBO = baseOrderReqBO
            submit()
        }
    }

    /**
     * showContent runs before the result check, so loading ends on failure too. An Exception
     * result leaves the screen open and the list unrefreshed.
     */
    fun submit() {
        repository.specialScore(scoreReq) {
            showContent()
            if (it is Exception) {
                return@specialScore
            }
            //通知列表页面刷新
            LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java).value = true
            backEvent.value = Message2(2)
        }
    }
}
