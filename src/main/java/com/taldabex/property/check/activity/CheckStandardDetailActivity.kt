/*
 * Shows a finished check order's standards as a list, each with the reference orders attached to
 * it. In initData, each standard's list gets three kinds of entry: one built from the report
 * already on the standard, then the ref orders stored offline under the order and standard ids,
 * and after them any refs the standard already held. The mutable checkOrder is kept so that the
 * sticky LiveBus report handler can patch the matching standard, save the order again as JSON when
 * needed and refresh that row. The adapter copies forceInOffline once when it is built, so the
 * value it sees depends on initView having set the field before initData runs.
 */
package com.taldabex.property.check.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.adapter.CheckStandardDoneItemAdapter
import com.taldabex.property.check.databinding.CheckActivityStandardDetailBinding
import com.taldabex.property.check.viewmodel.CheckStandardDetailViewModel
import app.common.helper.OrderViewHelper
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.android.arouter.utils.TextUtils

class CheckStandardDetailActivity : BaseActivity<CheckActivityStandardDetailBinding, CheckStandardDetailViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.check_activity_standard_detail
    }

    override fun getVariableId(): Int {
        return BR.detailVM
    }

    /**
     * Kept for the report handler, which changes its standardList in place and serializes it, so
     * it must hold the same objects the adapter shows.
     */
    private var checkOrder: CheckOrder? = null
    override fun initData() {
        intent?.let {
            this.checkOrder = it.getParcelableExtra<CheckOrder>("intent_parcelable_key")
            val offlineOrderBean =
                    it.getParcelableExtra<CommonOrderDetailData>("intent_data")
            // A missing extra becomes an empty string, never null.
            vm.businessCode = it.getStringExtra("intent_string_key") ?: ""
            this.checkOrder?.let { orderData ->
                vm.refOrderCode.set(orderData.refOrderCode)
                vm.refOrderId = orderData.refOrderId
                val standardList = orderData.standardList
                // For each standard, the report entry goes first, then the stored ref orders, and
                // the result is appended after any refs the standard already has.
                standardList?.forEach { standard ->
                    val refOrders =
                            OfflineOrderStore.instance.loadRefOrders(
                                "S004",
                                orderData.orderId,
                                standard.checkOrderItemId,
                                standard.id
                            )
                    val list = ArrayList<RefOrderDto>()
                    // Standards without a crmReportBean contribute only the stored ref orders.
                    standard.crmReportBean?.let { crmReportBean ->
                        val ref = RefOrderDto(
                            crmReportBean.orderId,
                            StringUtils.getString(R.string.common_offline_to_upload_order),
                            crmReportBean.finishTime?.let { date ->
                                TimeUtils.millis2String(
                                    date,
                                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                                )
                            },
                            true, crmReportBean
                        )
                        // If the report's own finishTime yields no createTime under TextUtils.isEmpty,
                        // the order's finishTime is used instead.
                        if (TextUtils.isEmpty(ref.createTime)) {
                            ref.createTime = orderData.finishTime?.let { item ->
                                TimeUtils.millis2String(
                                    item,
                                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                                )
                            }
                        }
                        // An empty fileName is filled from the order's finishTime; a null
                        // finishTime gives the text "null". fileName is the key the report handler
                        // later uses to find an existing entry, so it must not stay empty.
                        if (TextUtils.isEmpty(crmReportBean.fileName)) {
                            crmReportBean.fileName = orderData.finishTime.toString()
                            ref.crmReportBean = crmReportBean
                        }
                        list.add(ref)
                    }
                    if (!refOrders.isNullOrEmpty()) {
                        list.addAll(refOrders)
                    }
                    if (standard.refOrderDtoList.isNullOrEmpty()) {
                        standard.refOrderDtoList = list
                    } else {
                        standard.refOrderDtoList?.addAll(list)
                    }
                }
                // With a null standardList no adapter is set and the list stays blank.
                if (standardList != null) {
                    binding.recyclerViewList.adapter =
                            CheckStandardDoneItemAdapter(standardList, offlineOrderBean).apply {
                                forceInOffline = this@CheckStandardDetailActivity.forceInOffline
                            }
                }
            }
        }

    }

    override fun initView() {
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.check_order_spot_check_title)
        binding.recyclerViewList.layoutManager = LinearLayoutManager(mContext)
        // The extra defaults to false when absent.
        forceInOffline = intent.getBooleanExtra("forceInOffline", false)
    }

    override fun listenObservable() {
        // Sticky, so a success value posted before this screen subscribed still closes it; the
        // value itself is ignored.
        LiveBus.instance.getOrCreate("key_live_bus_crm_standard_report_create_success", Boolean::class.java)
            .observeSticky(this, {
                finish()
            }, true)
        LiveBus.instance.getOrCreate("key_live_bus_crm_standard_report_create", CrmReportBean::class.java)
            .observeSticky(this, { report ->
                checkOrder?.standardList?.forEachIndexed { index, standard ->
                    if (standard.orderId == report.orderId && standard.checkOrderItemId == report.orderItemId && standard.id == report.orderItemStandardId) {
                        val refOrderDto = generateReport2Ref(report)
                        // When the report replaces one already on the standard, the refs are moved
                        // out before saving, so the saved JSON carries the new report without its
                        // ref list, and are then put back. For example, with three refs, the list
                        // is emptied, the order is saved, and the same three refs are restored.
                        if (report.isOnStandard == true && standard.crmReportBean != null) {
                            checkOrder?.standardList?.get(index)?.crmReportBean = report
                            var oldData: ArrayList<RefOrderDto>? = null
                            checkOrder?.standardList?.get(index)?.refOrderDtoList?.let { list ->
                                oldData = ArrayList()
                                oldData?.addAll(list)
                                list.clear()
                            }
                            //更新数据
                            OfflineOrderStore.instance.saveOfflineData(
                                "S004",
                                checkOrder!!.orderId,
                                checkOrder!!.id,
                                null,
                                Gson().toJson(checkOrder),
                                checkOrder!!.id
                            )
                            oldData?.let {
                                checkOrder?.standardList?.get(index)?.refOrderDtoList = it
                            }
                        }
                        // An existing ref whose report has the same fileName is updated in place,
                        // and the return skips to the next standard, so no new entry is added and
                        // the second notify does not run.
                        if (standard.refOrderDtoList.isNullOrEmpty().not()) {
                            for (item in standard.refOrderDtoList!!) {
                                if (report.fileName == item.crmReportBean?.fileName) {
                                    item.crmReportBean = report
                                    item.createTime =
                                        report.finishTime?.let { time ->
                                            TimeUtils.millis2String(
                                                time,
                                                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                                            )
                                        }
                                    binding.recyclerViewList.adapter?.notifyItemChanged(
                                        index,
                                        "qd"
                                    )
                                    return@forEachIndexed
                                }
                            }
                            // No fileName matched, so the report is added as a new offline entry
                            // at the end.
                            standard.refOrderDtoList?.add(refOrderDto)
                        } else {
                            standard.refOrderDtoList = arrayListOf(refOrderDto)
                        }
                        binding.recyclerViewList.adapter?.notifyItemChanged(
                            index,
                            "qd"
                        )

                    }
                }
                // Posted after every report event, even when no standard matched.
                LiveBus.instance.getOrCreate("key_check_order_list_refresh", Boolean::class.java)
                    .postValue(true)
            }, true)
    }

    /**
     * Builds an offline ref entry from a report: the label is the literal text, no order id is
     * set, and createTime is null when the report has no finishTime.
     */
    private fun generateReport2Ref(crmReportBean: CrmReportBean): RefOrderDto {
        val itemRef = RefOrderDto()
        itemRef.isOffline = true
        itemRef.orderCode = "离线待上传工单"
        itemRef.createTime =
            crmReportBean.finishTime?.let {
                TimeUtils.millis2String(
                    it, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                )
            }
        itemRef.crmReportBean = crmReportBean
        return itemRef
    }

    var forceInOffline = false

}
