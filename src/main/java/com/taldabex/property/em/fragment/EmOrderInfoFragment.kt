/*
 * Shows one equipment-maintenance order's inspection items as a list and checks, submits or saves
 * a draft of the answers. Order data arrives through the LiveBus key "key_em_order_detail_data",
 * and each arrival rebuilds the adapter with a title row, the items, and a submit row when the
 * form is editable. A second LiveBus key, onDestroyView and the submit callback all run
 * checkIsOver, which copies entered answers into defaultValue and sets vm.isNeedCreateOrder.
 * Drafts are stored per order id through EMCacheManager and read back on the next load while the
 * form is editable.
 */
package com.taldabex.property.em.fragment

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
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.cache.EMCacheManager
import com.taldabex.property.em.databinding.EmFrOrderInfoBinding
import com.taldabex.property.em.viewmodel.EmFrOrderInfoVm
import com.blankj.utilcode.util.Utils
import app.common.helper.ToastHelper
import app.dialog.DialogHelper

/**
 * Reads its flags from the arguments bundle built by newInstance, so it should be created through
 * newInstance rather than with the bare constructor.
 */
class EmOrderInfoFragment: BaseFragment<EmFrOrderInfoBinding, EmFrOrderInfoVm>() {

    /**
     * Starts from the "editable" argument and is switched off by an order state of "3" or higher
     * or by a submit attempt that passes every check. A false value both hides the submit row and
     * stops onDestroyView from saving a draft.
     */
    private var editable: Boolean = false
    /**
     * Set only when order data arrives, so onSubmitClick relies on the data event having come
     * first.
     */
    private lateinit var orderId: String
    private lateinit var adapter: OrderInfoAdapter

    /**
     * Copied into the view model in initView.
     */
    var forceInOffline = false

    override fun getLayoutId() = R.layout.em_fr_order_info

    override fun getVariableId() = BR.orderInfoVM

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(BaseApplication.getContext())
        arguments?.let {
            // Both casts assume the keys written by newInstance are present; the key names must
            // match exactly, including the capital letters in "ForceInOffline".
            editable = it["editable"] as Boolean
            forceInOffline = it["ForceInOffline"] as Boolean
        }
        vm.forceInOffline = forceInOffline
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_em_order_detail_data", CommonOrderDetailData::class.java).observe(
            mActivity
        ) {
            vm.commonOrderDetailData = it

            // The state is compared as a string, character by character, so "4" counts as at or
            // past "3" and turns the form read-only.
            if (it.state >= "3") {
                editable = false
            }
            orderId = it.id

            // Only the standardList of the saved draft replaces the incoming one; all other order
            // fields keep the values that just arrived.
            if (editable) {
                //这个要判断一下 是否有缓存，有的话，拿出来
                val draftJson = EMCacheManager.readFromFile(EMCacheManager.EM_CACHE_PLAN_EXECUTE_TEMPORARY, it.id)
                if(draftJson.isNotEmpty()) {
                    val bean = JSON.parseObject(draftJson, CommonOrderDetailData::class.java)

                    it.standardList = bean.standardList
                }
            }
            // A new adapter is built on every data event, so earlier rows are not carried over
            // when the same order is sent again.
            adapter = OrderInfoAdapter {
                // 点击提交 回调
                onSubmitClick(it.standardList!!)
            }
            // Runs after the draft merge, so restored items also take the current editable mode.
            it.standardList?.forEach { standard -> standard.editable = editable }
            // Title row, marked by operateType "-1" with the item title text and empty fields.
            adapter.addData(
                Standard(
                    "", "", "", "", "", "", "-1", "", listOf(), listOf(), "", "",
                    Utils.getApp().getString(R.string.em_equipment_item_title),
                    "", "", "", "", null, "", "", "", "", null, 0, 0, null, null
                )
            )
            it.standardList?.let { standardList -> adapter.addData(standardList) }
            if (editable) {

                // Submit row, marked by operateType "100", added only while the form can still be
                // edited.
                adapter.addData(
                    Standard(
                        "", "", "", "", "", "", "100", "", listOf(), listOf(), "", "",
                        Utils.getApp().getString(R.string.common_submit),
                        "", "", "", "", null, "", "", "", "", null, 0, 0, null, null
                    )
                )
            }
            binding.rlvContent.adapter = adapter
            KeyboardUtils.hideSoftInput(mActivity)
        }

        // A value on this key starts a draft save; the Boolean value itself is ignored.
        LiveBus.getInstance().getOrCreate("key_em_order_temp_save", Boolean::class.java).observe(
            mActivity
        ) {
            tempSaveOrder()
        }
    }

    private fun onSubmitClick(standardList:ArrayList<Standard>) {
        val isOver = checkIsOver(standardList)
        // editable is cleared before the expiry check, so an expired order also skips the draft
        // save in onDestroyView.
        if (isOver) {
            editable = false
            // planDelayTime is read as epoch milliseconds. If it is earlier than now, the user is
            // told the order has closed, the order list is asked to refresh and the activity
            // finishes, with no submit.
            if (vm.commonOrderDetailData!!.planDelayTime.toLong() < System.currentTimeMillis()){
                DialogHelper.showConfirmDialog(
                    mActivity,null,
                    Utils.getApp().getString(R.string.common_order_expired_and_auto_close_alert)
                ) { dialog ->
                    LiveBus.getInstance().getOrCreate("key_em_order_list_refresh",Boolean::class.java).value=true
                    activity?.finish()
                }

                return
            }

            vm.realSubmit(
                activity,orderId,vm.commonOrderDetailData!!,standardList
            )
        } else {

            // An incomplete form is not sent; the adapter is switched into showing its alerts
            // instead.
            adapter.setShowAlert(true)
        }
    }

    /**
     * 表单内容缓存
     * 工单ID作为key
     */
    private fun tempSaveOrder() {
        val commonOrderDetailData = vm.commonOrderDetailData

        if (commonOrderDetailData != null) {
            val list = commonOrderDetailData.standardList
            if (list != null) {
                // Called only to copy answers into defaultValue and set option types before
                // saving; its result is ignored, and as a side effect it also resets
                // vm.isNeedCreateOrder.
                checkIsOver(list)

                val kV = EMCacheManager.EM_CACHE_PLAN_EXECUTE_TEMPORARY
                val key = commonOrderDetailData.id
                // The whole order is stored as JSON under its id, which is the same key the data
                // observer reads back from.
                val value = JSON.toJSONString(commonOrderDetailData)
                EMCacheManager.saveToFile(kV, key, value)
                ToastHelper.showText(Utils.getApp().getString(R.string.em_temp_save_success))
            }
        }
    }

    /**
     * Returns true only when every item passes its rule for its operateType. Types 1, 2, 3 and 9
     * need a non-empty actualValue; type 4 rebuilds its value from the checked options; type 5
     * checks number ranges; type 6 needs at least one media file. Each type also needs any
     * required remark or photo, and operateType values outside these cases are not checked.
     */
    private fun checkIsOver(standardList: ArrayList<Standard>): Boolean {
        var isOver = true
        vm.isNeedCreateOrder = false

        for (standard in standardList) {

            when (standard.operateType!!.toInt()) {
                1 -> {     // 文本输入框
                    isOver = checkPhotoAdded(isOver, standard)

                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        isOver = false
                    }else{
                        standard.defaultValue = actualValue
                    }
                }

                9 -> {     // 文本输入框
                    isOver = checkPhotoAdded(isOver, standard)

                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        isOver = false
                    }else{
                        standard.defaultValue = actualValue
                    }
                }

                2, 3 -> {  // 单选  多选
                    isOver = checkPhotoAdded(isOver, standard)

                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        isOver = false
                    }else{
                        standard.defaultValue = actualValue
                    }
                }

                4 -> {  // 选项输入

                    isOver = checkPhotoAdded(isOver, standard)

                    // The checked options' optionNum values are joined with ";". For example,
                    // options 1 and 3 checked give "1;3", and each option's type is set to "1" if
                    // checked or "0" if not.
                    val builder = StringBuilder()
                    val dtos = standard.subsidiaryRule?.optionsDtos
                    dtos?.let {
                        for (dto in dtos) {
                            if (dto.check) {
                                dto.type = "1"
                                builder.append(dto.optionNum)
                                builder.append(";")
                            } else {
                                dto.type = "0"
                            }
                        }
                        if (builder.isNotEmpty()) {
                            builder.deleteCharAt(builder.length - 1)
                            standard.actualValue = builder.toString()
                            standard.defaultValue = builder.toString()
                        } else {
                            standard.actualValue = ""
                            standard.defaultValue = ""
                        }
                    }

                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        isOver = false
                    }
                }

                5 -> { //数值输入
                    isOver = checkPhotoAdded(isOver, standard)

                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        isOver = false
                        continue
                    }
                    val numericValue = actualValue.toDouble()

                    //先判断超上限阈值和超下限阈值
                    if (numericValue > (standard.thresholdUpper?.toDouble() ?: 0.00)) {
                        vm.isNeedCreateOrder = true
                        isOver = false
                        continue
                    }

                    if (numericValue < (standard.thresholdLower?.toDouble() ?: 0.00)) {
                        vm.isNeedCreateOrder = true
                        isOver = false
                        continue
                    }

                    if (numericValue > (standard.normalUpper?.toDouble() ?: 0.00)) {
                        vm.isNeedCreateOrder = true
                        continue
                    }

                    if (numericValue < (standard.normalLower?.toDouble() ?: 0.00)) {
                        vm.isNeedCreateOrder = true
                        continue
                    }
                    standard.defaultValue = standard.actualValue
                }

                6 -> {  // 照片录入
                    isOver = checkPhotoAdded(isOver, standard)

                    if (standard.operateType == "6") {
                        if (standard.localMediaList.isNullOrEmpty()) {
                            isOver = false
                        }
                    }
                }
            }
        }
        return isOver
    }

    /**
     * Can only lower the incoming result. A remark is required when openRemarks and remarksState
     * are both "1", and a photo is required when openPic and picState are both "1". Items without
     * a subsidiaryRule pass unchanged.
     */
    private fun checkPhotoAdded(isOver: Boolean, item: Standard): Boolean {
        var isOver1 = isOver
        item.subsidiaryRule?.let {
            var openRemarks = it.openRemarks == "1"

            if (openRemarks && it.remarksState == "1") {
                isOver1 = isOver1 && !item.remark.isNullOrEmpty()
            }
            if (it.openPic == "1" && it.picState == "1") {
                isOver1 = isOver1 && !item.localMediaList.isNullOrEmpty()
            }

        }
        return isOver1
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        // Saves a draft on leaving, as long as no successful submit attempt or high order state
        // has made the form read-only.
        if (editable) {
            tempSaveOrder()
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes the two keys that initView reads.
         */
        fun newInstance(editable: Boolean,forceInOffline:Boolean): EmOrderInfoFragment {
            val bundle = Bundle()
            val fragment = EmOrderInfoFragment()
            bundle.putBoolean("editable", editable)
            bundle.putBoolean("ForceInOffline", forceInOffline)
            fragment.arguments = bundle
            return fragment
        }
    }
}
