/*
 * Loads one work order's detail through the repository and maps it into observable fields for the
 * page title, memo, top summary and the empty-state layout. getData fetches by orderId and tenant
 * id; on failure, or when asked to stay offline, it re-renders the last detail held in
 * commonOrderDetailData, so a page that once loaded stays filled. dealResult is the single point
 * that ends the loading state and switches between result and empty layouts. Grab and cancel
 * actions post true on a shared LiveBus key so that order-list screens listening on it reload.
 */
package com.taldabex.property.sc.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.sc.R
import com.taldabex.property.sc.repository.ScWorkOrderDetailRepository
import com.taldabex.property.sc.request.ScOrderDetail

import lib.app.common.helper.OptionPopupHelper
import app.result.Result
import app.store.UserStore
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScOderDetailViewModel : BaseViewModel<ScWorkOrderDetailRepository>() {
    var topViewBean = ObservableField<CommonOrderTopViewBean>()
    var commonOrderDetailData = MutableLiveData<CommonOrderDetailData>()
    var pageTitle = MutableLiveData<String>("")
    var memo = MutableLiveData<String>("")

    /**
     * Must be set before getData; while null, getData neither shows loading nor requests anything.
     */
    var orderId :String? = null

    private var allPointCompleted = false

    private var planDelayTime:String = ""

    var resultLayoutVisible: ObservableField<Boolean>
    var emptyBean: CommonEmptyBean
    var observableEmptyBean: ObservableField<CommonEmptyBean>

    init {
        resultLayoutVisible = ObservableField(true)
        // A single instance that dealResult mutates and then publishes through
        // observableEmptyBean.
        emptyBean =  CommonEmptyBean( Utils.getApp().getString(R.string.common_data_empty))
        observableEmptyBean = ObservableField<CommonEmptyBean>()
    }

    var isSort = 0;

    fun grabOrder(id: String? = ""){
        showLoading()
        // Runs on the main dispatcher so the result can update UI state directly after the
        // repository call returns.
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.grabOrder(id)
            if (result is Result.Success<*>) {
                showContent()
                // A blank server message falls back to the generic grab-success text; otherwise
                // the server's own message is shown.
                if(TextUtils.isEmpty((result.dataValue as OrderOperationResult).msg)) {
                    OptionPopupHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                }
                else{
                    OptionPopupHelper.showText((result.dataValue as OrderOperationResult).msg)
                }
                // Sent only on success, so list screens reload only when the order actually
                // changed.
                LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).setValue(true)
            }
            else if(result is Result.Failure){
                showContent()
                OptionPopupHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * 撤销申请
     * @param orderId
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        // Callback form: loading ends before the outcome is inspected, whether it succeeded or
        // failed.
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) {
                LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).setValue(true)
            } else if (it is Result.Failure) {
            }
            // 撤销失败应该提示信息
            if (it !is Result.Success<*> && it is Result.Failure) {
                OptionPopupHelper.showText(it.errorMsgText)
            }
        }
    }

    fun getData(forceInOffline:Boolean?) {
        // Offline mode skips the network and re-renders the cached detail, which may be null and
        // then shows the empty layout.
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
            return
        }
        orderId?.also {
            showLoading()
            repository.getData(ScOrderDetail(it, UserStore.instance.tenantId.orEmpty())) { result ->
                (result as? Result.Success<*>)?.let {
                    dealResult(it.dataValue as CommonOrderDetailData)
                }
                // A Failure re-renders the previously loaded detail, so an earlier success keeps
                // the page filled instead of blanking it.
                if(result !is Result.Success<*>  && result is Result.Failure){
                    dealResult(commonOrderDetailData.value)
                }
            }
        }
    }

    private fun  dealResult(standardDetailData:CommonOrderDetailData?)  {
        showContent()
        // No detail at all hides the result layout and flags the empty layout.
        if (standardDetailData == null) {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        } else {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            commonOrderDetailData.value = standardDetailData
            planDelayTime = standardDetailData.planDelayTime
            //toolbar 的title
            pageTitle.value = standardDetailData.templateName
            memo.value = standardDetailData.memo
            //顶部view
            val startTime = TimeUtils.millis2String(standardDetailData.planStartTime.toLong(),TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val endTime = TimeUtils.millis2String(standardDetailData.planEndTime.toLong(),TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            // The weekday shown in the summary comes from the end time only.
            val weekDay = TimeUtils.getChineseWeek(TimeUtils.millis2Date(standardDetailData.planEndTime.toLong()))
            topViewBean.set(
                    CommonOrderTopViewBean(standardDetailData.code,standardDetailData.templateName,standardDetailData.memo,"${startTime}至${endTime}($weekDay)")
            )
        }
        // Published after either branch so bound views pick up the current empty-layout flag.
        observableEmptyBean.set(emptyBean)
    }

    /**
     * Plain accessor pair for a flag that nothing else in this class reads or sets.
     */
    fun getAllPointCompleted(): Boolean {
        return allPointCompleted
    }

    fun setAllPointCompleted(allPointCompleted: Boolean) {
        this.allPointCompleted = allPointCompleted
    }

}
