/*
 * Shows one maintenance order's inspection items in a list and lets the user fill in, check,
 * submit or save a draft of them. Order data arrives on the "key_fm_order_detail_data" LiveBus
 * event. When editing is allowed, a cached draft's standardList replaces the incoming list, and
 * the list is then built with a header row and an optional submit row. Submitting runs
 * checkIsOver, which checks every item and rewrites its values, then either shows an expiry dialog
 * or passes the list to vm.realSubmit. Drafts reuse checkIsOver and are written to the cache on a
 * temp-save event or when the view is destroyed while still editable.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.adapter.OrderInfoAdapter
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.cache.FMCacheManager
import com.taldabex.property.fm.databinding.FmFrOrderInfoBinding
import com.taldabex.property.fm.viewmodel.FmFrOrderInfoVm
import com.blankj.utilcode.util.Utils
import app.common.helper.ToastHelper
import app.dialog.DialogHelper

class FmOrderInfoFragment : BaseFragment<FmFrOrderInfoBinding, FmFrOrderInfoVm>() {

    /**
     * Starts false and is set from the arguments. It is forced off for orders in state "3" or
     * above and after a submit passes its checks. It decides whether a draft is loaded, whether
     * the submit row is added and whether a draft is saved on destroy.
     */
    private var editable = false

    var forceInOffline = false

    private lateinit var orderId: String

    private lateinit var adapter: OrderInfoAdapter

    override fun getLayoutId(): Int = R.layout.fm_fr_order_info

    override fun getVariableId(): Int = BR.orderInfoVM

    override fun initView() {
        dismissTitleLayout()

        val layoutManager = LinearLayoutManager(BaseApplication.getInstance())
        binding.rlvContent.layoutManager = layoutManager

        arguments?.let {
            // Both keys must hold Booleans, as newInstance writes them; a missing key would make
            // these casts fail.
            editable = it["editable"] as Boolean
            forceInOffline = it["ForceInOffline"] as Boolean
        }

        vm.forceInOffline = forceInOffline
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_fm_order_detail_data", CommonOrderDetailData::class.java)
            .observe(mActivity) {
                vm.commonOrderDetailData = it

                // This is a string comparison, so for example "4" locks editing and "2" does not.
                if (it.state >= "3") editable = false

                // orderId and adapter are lateinit and are first set here, so onSubmitClick and a
                // failed check depend on this event having arrived.
                orderId = it.id
                if (editable) {
                    // 获取暂存的计划执行详情项目列表
                    val result = FMCacheManager.readFromFile(FMCacheManager.FM_CACHE_PLAN_EXECUTE_TEMPORARY, it.id)
                    // An empty result means no draft exists, and the incoming items are kept. A
                    // draft replaces only standardList; every other field comes from the fresh
                    // order data.
                    if (result.isNotEmpty()) {
                        val tempData = JSON.parseObject(result, CommonOrderDetailData::class.java)
                        it.standardList = tempData.standardList
                    }
                }

                adapter = OrderInfoAdapter {
                    onSubmitClick(it.standardList!!)
                }

                // Each item's flag tells the adapter whether to show input fields or read-only
                // values.
                it.standardList?.forEach { standard ->
                    standard.editable = editable
                }

                // This header row uses operateType "-1". It is added only to the adapter and not
                // to standardList, so checkIsOver never sees it.
                adapter.addData(
                    Standard(operateType = "-1", standardName = Utils.getApp().getString(R.string.fm_equipment_item_title), subsidiaryRule = null)
                )
                it.standardList?.let { items ->
                    adapter.addData(items)
                }
                // The submit row uses operateType "100" and appears only while the order is
                // editable.
                if (editable) {
                    adapter.addData(
                        Standard(
                            operateType = "100",
                            standardName = Utils.getApp().getString(R.string.common_submit),
                            subsidiaryRule = null
                        )
                    )
                }
                binding.rlvContent.adapter = adapter

                KeyboardUtils.hideSoftInput(mActivity)
            }

        // Any posted value, even false, saves a draft.
        LiveBus.getInstance().getOrCreate("key_fm_order_temp_save", Boolean::class.java)
            .observe(mActivity) {
                tempSaveOrder()
            }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        // The draft is saved before super.onDestroyView() is called.
        if (editable) {
            tempSaveOrder()
        }

        super.onDestroyView()
    }

    private fun checkIsOver(standardList: List<Standard>): Boolean {
        // Returns true only when every item passes. Each item is changed as it is checked.
        // operateType must parse as an Int or toInt throws, and types other than 1 to 6 and 9 are
        // skipped.
        var isOver = true
        vm.isNeedCreateOrder = false
        for (item in standardList) {
            when (item.operateType!!.toInt()) {
                1, 2, 3, 9 -> {
                    isOver = checkPhotoAdded(isOver, item)

                    // A non-empty answer is copied into defaultValue; an empty one fails the
                    // check.
                    if (!item.actualValue.isNullOrEmpty()) item.defaultValue = item.actualValue
                    else isOver = false
                }

                4 -> {
                    isOver = checkPhotoAdded(isOver, item)

                    item.subsidiaryRule?.optionsDtos?.let {
                        val builder = StringBuilder()
                        // Example: if options "2" and "5" are checked, the builder holds "2;5;".
                        // The last ';' is removed, so actualValue becomes "2;5". Checked options
                        // get type "1" and the rest get type "0".
                        for (optionsDTO in it) {
                            if (optionsDTO.check) {
                                optionsDTO.type = "1"
                                builder.append(optionsDTO.optionNum).append(";")
                            } else {
                                optionsDTO.type = "0"
                            }
                        }
                        if (builder.isNotEmpty()) {
                            builder.deleteCharAt(builder.length - 1)
                            item.actualValue = builder.toString()
                            item.defaultValue = item.actualValue
                        } else {
                            item.actualValue = ""
                            item.defaultValue = item.actualValue
                        }
                    }

                    // The check fails when nothing is selected, or when optionsDtos is null and
                    // actualValue is still empty.
                    if (item.actualValue.isNullOrEmpty()) isOver = false
                }

                5 -> {
                    isOver = checkPhotoAdded(isOver, item)

                    if (!item.actualValue.isNullOrEmpty()) {
                        val actualValue = item.actualValue?.toDouble()!!

                        // 超出阈值：需建单，且视为未完成
                        if (actualValue > (item.thresholdUpper?.toDouble() ?: 0.0)) {
                            vm.isNeedCreateOrder = true
                            isOver = false
                        } else if (actualValue < (item.thresholdLower?.toDouble() ?: 0.0)) {
                            vm.isNeedCreateOrder = true
                            isOver = false
                        } else {
                            // 超出常规范围：需建单
                            if (actualValue > (item.normalUpper?.toDouble() ?: 0.0)) {
                                vm.isNeedCreateOrder = true
                            } else if (actualValue < (item.normalLower?.toDouble() ?: 0.0)) {
                                vm.isNeedCreateOrder = true
                            } else {
                                item.defaultValue = item.actualValue
                            }
                        }
                    } else isOver = false
                }

                6 -> {
                    isOver = checkPhotoAdded(isOver, item)

                    // Only an exact "6" requires media here, whatever subsidiaryRule says.
                    if (item.operateType == "6") {
                        if (item.localMediaList.isNullOrEmpty()) isOver = false
                    }
                }
            }
        }
        return isOver
    }

    // 备注、照片必填校验
    private fun checkPhotoAdded(isOver: Boolean, item: Standard): Boolean {
        // This can only turn the flag false. A remark is required when openRemarks and
        // remarksState are both "1", and a photo is required when openPic and picState are both
        // "1".
        var tempIsOver = isOver

        item.subsidiaryRule?.let {
            if (it.openRemarks == "1" && it.remarksState == "1") {
                if (item.remark.isNullOrEmpty()) tempIsOver = false
            }
            if (it.openPic == "1" && it.picState == "1") {
                if (item.localMediaList.isNullOrEmpty()) tempIsOver = false
            }
        }

        return tempIsOver
    }

    fun onSubmitClick(standardList: ArrayList<Standard>) {
        val isOver = checkIsOver(standardList)
        if (isOver) {
            // Editing is turned off before the expiry check, so destroying the view no longer
            // saves a draft.
            editable = false
            val commonOrderDetailData = vm.commonOrderDetailData!!
            // planDelayTime is read as epoch milliseconds. If that time has passed, the order is
            // not submitted: the dialog's confirm action asks the list to refresh and closes the
            // activity.
            if (commonOrderDetailData.planDelayTime.toLong() < System.currentTimeMillis()) {
                DialogHelper.showTipDialog(
                    mActivity,
                    null,
                    Utils.getApp().getString(R.string.common_order_expired_and_auto_close_alert)
                ) {
                    LiveBus.getInstance()
                        .getOrCreate("key_fm_order_list_refresh", Boolean::class.java).value =
                        true
                    activity?.finish()
                }
                return
            }

            vm.realSubmit(activity, orderId, vm.commonOrderDetailData!!, standardList)
        } else adapter.setShowAlert(true)
    }

    private fun tempSaveOrder() {
        // Nothing is saved when there is no order data or its list is null. The whole order is
        // saved as JSON under its id, which listenObservable reads back.
        vm.commonOrderDetailData?.let {
            if (it.standardList != null) {
                // Called for its side effects only: it copies actualValue into defaultValue and
                // marks option types, so the draft is saved with them. It can also change
                // vm.isNeedCreateOrder.
                checkIsOver(it.standardList!!)

                FMCacheManager.saveToFile(FMCacheManager.FM_CACHE_PLAN_EXECUTE_TEMPORARY, it.id, JSON.toJSONString(it))
                ToastHelper.showText(Utils.getApp().getString(R.string.fm_temp_save_success))
            }
        }
    }

    companion object {
        fun newInstance(
            editable: Boolean,
            forceInOffline: Boolean
        ): FmOrderInfoFragment {
            val bundle = Bundle()
            val fragment = FmOrderInfoFragment()

            // These keys must match the ones initView reads.
            bundle.putBoolean("editable", editable)
            bundle.putBoolean("ForceInOffline", forceInOffline)
            fragment.arguments = bundle

            return fragment
        }
    }

}
