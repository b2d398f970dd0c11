/*
 * Loads a special work order's detail for display, fills the top summary bar and the empty-state
 * flags, and merges locally stored offline score submissions into the detail's scores. getData
 * fetches through the repository, or reuses the last loaded detail when forced offline or when the
 * request fails. Both paths go through dealResult, which publishes the detail and then calls
 * dealOfflineData. dealOfflineData changes the detail in place and keeps the pre-merge scores in
 * baseScores, so running it again on the same object does not deduct twice. cancelApply and
 * grabOrder act on the order and, on success, set the shared LiveBus key that asks the order list
 * to refresh.
 */
package com.taldabex.property.special.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.helper.ToastHelper
import app.store.UserStore
import app.sync.OfflineOrderStore
import app.result.Result
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.commonlib.bean.SpecialScoreRecord
import com.taldabex.property.special.R
import com.taldabex.property.special.repository.SpecialWorkOrderDetailRepository
import com.taldabex.property.special.request.SpecialOrderDetail
import com.taldabex.property.special.request.SpecialScoreReq
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class SpecialOrderDetailViewModel : BaseViewModel<SpecialWorkOrderDetailRepository>() {

    /**
     * Read by getData; while it is null, a non-forced getData returns without a request and
     * without showing loading.
     */
    var orderId: String? = null

    var topViewBean: ObservableField<CommonOrderTopViewBean> = ObservableField()

    var commonOrderDetailData: MutableLiveData<CommonOrderDetailData> = MutableLiveData()

    var memo: MutableLiveData<String> = MutableLiveData("")

    private var planDelayTime: String = ""

    // 合并离线分数前的原始分数，按对象记录
    private val baseScores = java.util.IdentityHashMap<Any, String?>()
    /**
     * Together with baseScores, this is the detail object whose original scores are held.
     * baseScores compares keys by identity, so equal-looking items from a newly loaded detail
     * never match. A different detail object clears the map before merging.
     */
    private var baseScoresDetail: CommonOrderDetailData? = null

    /**
     * Callback-based: loading is cleared on either outcome. A success sets the list-refresh key to
     * true, and a failure toasts the error text.
     */
    fun cancelApply(orderId: String?) {
        showLoading()
        repository.cancelApply(orderId) {
            showContent()
            if (it is Result.Success<*>) {
                LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java)
                    .value = true
            }
            if (it is Result.Failure) {
                ToastHelper.showText(it.errorMsgText)
            }

        }
    }

    /**
     * Set opposite to emptyBean.emptyLayoutVisible in dealResult: true when a detail exists, false
     * when it is null.
     */
    var resultLayoutVisible: ObservableField<Boolean> = ObservableField(true)

    /**
     * One shared instance whose visibility flag is changed in dealResult and then re-set into
     * observableEmptyBean.
     */
    var emptyBean: CommonEmptyBean =
        CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))

    var observableEmptyBean: ObservableField<CommonEmptyBean> = ObservableField()

    /**
     * 获取离线数据
     */
    private fun dealOfflineData(standardDetailData: CommonOrderDetailData) {
        //处理离线
        if (baseScoresDetail !== standardDetailData) {
            // Originals recorded for an earlier detail must not be applied to a new one.
            baseScores.clear()
            baseScoresDetail = standardDetailData
        }
        val specialStandardList = standardDetailData.specialStandardList
        if (specialStandardList != null) {
            for (specialStandard in specialStandardList) {
                val specialOrderItemFocusDTOList =
                    specialStandard.specialOrderItemFocusDTOList
                // Sum of offline deductions over every focus item of this standard, subtracted
                // from the standard's actual score after the inner loop.
                var offlineDeductionScore = 0f
                if (specialOrderItemFocusDTOList != null) {
                    for (focus in specialOrderItemFocusDTOList) {
                        // Offline records merged by an earlier pass are dropped before merging again.
                        focus.scoreRecordList?.removeAll { it.orderId == "离线待上传工单" }
                        // Offline submissions are looked up by the fixed type code plus the
                        // focus's order, item and own ids. Each entry is JSON parsed into a
                        // SpecialScoreReq.
                        val offlineList = OfflineOrderStore.getInstance().listOfflineFiles(
                            "S003",
                            focus.orderId,
                            focus.specialOrderItemId,
                            focus.id
                        )
                        if (offlineList != null && offlineList.isNotEmpty()) {
                            val deduceRecord: ArrayList<SpecialScoreRecord> =
                                ArrayList()
                            var focusDeductionScore = 0f
                            for (offlineJson in offlineList) {
                                val req = OfflineOrderStore.getInstance()
                                    .fromJson(
                                        offlineJson,
                                        SpecialScoreReq::class.java
                                    )
                                // This total feeds the standard's actual score, while the second
                                // parse below feeds this focus item's deduction. An unparsable
                                // score counts as 0.
                                if (!TextUtils.isEmpty(req!!.score!!)) {
                                    offlineDeductionScore += try {
                                        java.lang.Float.valueOf(
                                            req
                                                .score
                                        )
                                    } catch (e: Exception) {
                                        0f
                                    }
                                }
                                var score = 0f
                                if (!TextUtils.isEmpty(req!!.score)) {
                                    score = try {
                                        java.lang.Float.valueOf(req.score)
                                    } catch (e: Exception) {
                                        0f
                                    }
                                }
                                focusDeductionScore += score
                                val record = SpecialScoreRecord()
                                // Each offline submission becomes a display record tagged with the
                                // marker orderId, which lets the removeAll above find it on the
                                // next pass.
                                record.content = String.format("扣%s分", req.score)
                                record.orderId = "离线待上传工单"
                                record.createTime =
                                    TimeUtils.millis2String(req.finishTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
                                deduceRecord.add(record)
                            }
                            // A null or empty list is replaced by the new records; otherwise they
                            // are appended after the server records.
                            if (focus.scoreRecordList == null || focus.scoreRecordList!!
                                    .size == 0
                            ) {
                                focus.scoreRecordList = deduceRecord
                            } else {
                                focus.scoreRecordList!!.addAll(
                                    deduceRecord
                                )
                            }
                            // The first pass since the last clear stores the focus's current
                            // deductionScore as its original, and later passes reuse it. Example:
                            // original "2.0" with offline scores "1.5" and "0.5" gives "4.0" on
                            // every pass, not "6.0" then "8.0".
                            val baseDeduction = if (baseScores.containsKey(focus)) baseScores[focus]
                                else focus.deductionScore.also { baseScores[focus] = it }
                            var deductionScore = 0f
                            if (!TextUtils.isEmpty(baseDeduction)) deductionScore =
                                try {
                                    java.lang.Float.valueOf(baseDeduction)
                                } catch (e: Exception) {
                                    0f
                                }
                            focus.deductionScore =
                                String.format("%.1f", deductionScore + focusDeductionScore)
                            var score = 0f
                            if (!TextUtils.isEmpty(focus.score)) score =
                                try {
                                    java.lang.Float.valueOf(focus.score)
                                } catch (e: Exception) {
                                    0f
                                }
                            var roundedDeductionScore = 0f
                            // The actual score uses the deduction re-parsed from its one-decimal
                            // text. Example: score "10" and deductionScore "4.0" give actualScore
                            // "6.0".
                            if (!TextUtils.isEmpty(focus.deductionScore)) roundedDeductionScore =
                                try {
                                    java.lang.Float.valueOf(focus.deductionScore)
                                } catch (e: Exception) {
                                    0f
                                }
                            focus.actualScore = String.format(
                                "%.1f",
                                score - roundedDeductionScore
                            )
                        }
                    }
                }
                // Same first-pass rule as for focus items, applied to the standard's actualScore.
                val baseActual = if (baseScores.containsKey(specialStandard)) baseScores[specialStandard]
                    else specialStandard.actualScore.also { baseScores[specialStandard] = it }
                var actualScore = 0f
                if (!TextUtils.isEmpty(baseActual)) actualScore =
                    try {
                        java.lang.Float.valueOf(baseActual)
                    } catch (e: Exception) {
                        0f
                    }
                // Example: original actualScore "90" and offline deductions of 1.5 and 0.5 across
                // its focus items give "88.0".
                specialStandard.actualScore =
                    String.format("%.1f", actualScore - offlineDeductionScore)
            }
        }
    }

    /**
     * Handles both fresh and cached data. A null detail only hides the result layout and shows the
     * empty state.
     */
    private fun dealResult(standardDetailData: CommonOrderDetailData?) {
        showContent()
        if (standardDetailData != null) {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            // The LiveData holds this same object, which dealOfflineData then changes in place
            // further down.
            commonOrderDetailData.value = standardDetailData
            this.planDelayTime = standardDetailData.planDelayTime
            memo.value = standardDetailData.memo
            // planStartTime and planEndTime are parsed as epoch milliseconds and shown as
            // month-day hour:minute. The range text is start, the separator, end, then the end
            // day's Chinese weekday in parentheses.
            val delayPlanStartTime = TimeUtils.millis2String(
                java.lang.Long.valueOf(standardDetailData.planStartTime),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )
            val delayPlanArriveTime = TimeUtils.millis2String(
                java.lang.Long.valueOf(standardDetailData.planEndTime),
                TimeUtils.getSafeDateFormat("MM-dd HH:mm")
            )

            val weekEndTime =
                TimeUtils.getChineseWeek(TimeUtils.millis2Date(java.lang.Long.valueOf(standardDetailData.planEndTime)))
            topViewBean.set(
                CommonOrderTopViewBean(standardDetailData.code, standardDetailData.templateName, standardDetailData.memo,
                    "$delayPlanStartTime"
                            + "至"
                            + delayPlanArriveTime
                            + "("
                            + weekEndTime
                            + ")")
            )

            // Merging happens before the LiveBus post, so receivers of that key get the detail
            // with offline scores and records already applied.
            dealOfflineData(standardDetailData)
            LiveBus.getInstance().getOrCreate(
                "key_specialOrderData",
                CommonOrderDetailData::class.java
            ).setValue(standardDetailData)
        } else {
            // Reached when no detail was ever loaded and the call came from the offline or failure
            // path.
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        }
        observableEmptyBean.set(emptyBean)
    }

    /**
     * With forceInOffline true, no request is made and the last loaded detail is processed again.
     * This re-merges any offline submissions saved since then, and the kept originals prevent
     * double deduction.
     */
    fun getData(forceInOffline: Boolean?) {
        if (forceInOffline == true) {
            dealResult(commonOrderDetailData.value)
            return
        }
        orderId?.let { id ->
            showLoading()
            repository.getData(SpecialOrderDetail(id, UserStore.tenantId.orEmpty())) {
                if (it is Result.Success) {
                    dealResult(it.data)
                }

                // The request failed, so the last successfully loaded detail is shown again, or
                // the empty state if there is none.
                if (it is Result.Failure) {
                    //拿离线数据来处理
                    dealResult(commonOrderDetailData.value)
                }

            }
        }
    }

    /**
     * Runs in viewModelScope on the main dispatcher, so the toast and LiveBus update happen on the
     * main thread. The id defaults to an empty string when omitted.
     */
    fun grabOrder(id: String? = ""){
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            when(val result = repository.grabOrder(id)){
                is Result.Success -> {
                    showContent()
                    // The server's message is preferred, and the built-in success text is used
                    // only when that message is empty.
                    if (TextUtils.isEmpty(result.data.msg)) {
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                    } else {
                        ToastHelper.showText(result.data.msg)
                    }
                    LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java).value = true
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }

                else -> {}
            }
        }
    }
}
