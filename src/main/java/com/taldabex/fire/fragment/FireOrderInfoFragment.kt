/*
 * Shows a fire-order's inspection items in a list, lets the user fill them in, and either submits
 * them or keeps them as a local draft. Order data comes in on the "key_fire_order_detail_data"
 * bus. For an editable order, a draft saved under the order id replaces the incoming items. The
 * adapter's submit callback runs checkIsOver, which validates the items and also writes normalized
 * values back into them. The same check runs before each draft save, whether that save comes from
 * the temp-save bus event or from onDestroyView while editing.
 */
package com.taldabex.fire.fragment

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
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireFrOrderInfoBinding
import com.taldabex.fire.viewmodel.FireFrOrderInfoVm
import com.blankj.utilcode.util.Utils
import com.taldabex.fire.BR
import app.dialog.DialogHelper
import app.common.helper.ToastHelper
import app.storage.files.TempFileStore

class FireOrderInfoFragment : BaseFragment<FireFrOrderInfoBinding, FireFrOrderInfoVm>() {
    /**
     * Starts from the "editable" argument and is switched off for orders in state "3" or later, or
     * once a complete submission starts. While it is true, each item is marked editable, a submit
     * entry is added, and drafts are saved on view destruction.
     */
    private var editable = false
    var forceInOffline = false
    /**
     * Set by the order-data observer. onSubmitClick relies on it, so submission is only possible
     * after the first order emission.
     */
    private lateinit var orderId: String
    /**
     * Built again on every order-data emission, so each new order replaces the whole list.
     */
    private lateinit var adapter: OrderInfoAdapter

    companion object {
        /**
         * 新建对象
         * @return FireOrderInfoFragment
         */
        fun newInstance(editable: Boolean, forceInOffline: Boolean): FireOrderInfoFragment {
            // The keys "editable" and "ForceInOffline" must match the keys read back in initView.
            val args = Bundle()
            val fragment = FireOrderInfoFragment()
            args.putBoolean("editable", editable)
            args.putBoolean("ForceInOffline", forceInOffline)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onSubmitClick(standardList: ArrayList<Standard>) {
        // If any item is incomplete, nothing is submitted and the adapter is asked to show its
        // alert instead.
        val over = checkIsOver(standardList)
        if (over) {
            // Editing is turned off before submitting or closing, so onDestroyView will not save a
            // draft over a finished order.
            editable = false
            val commonOrderDetailData = vm.commonOrderDetailData!!
            // planDelayTime is read as epoch milliseconds. Once it has passed, the order is not
            // submitted: the user is told, the order list is asked to refresh, and the activity
            // closes.
            if (commonOrderDetailData.planDelayTime.toLong() < System.currentTimeMillis()) {
                DialogHelper.showAlert(
                    mActivity,
                    null,
                    Utils.getApp().getString(R.string.common_order_expired_and_auto_close_alert)
                ) {
                    LiveBus.getInstance()
                        .getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value = true
                    activity?.finish()
                }
            } else {
                vm.realSubmit(activity, orderId, commonOrderDetailData, standardList)
            }
        } else {
            adapter.setShowAlert(true)
        }
    }

    /**
     * Returns whether every item has its required values; also copies filled-in values to the defaults
     * and flags out-of-range readings for creating an order.
     */
    private fun checkIsOver(standardList: List<Standard>): Boolean {
        // Starts true and is only ever set to false, so a single failing item makes the whole
        // result false.
        var over = true
        // Reset on every call, so the flag reflects only the current values.
        vm.isNeedCreateOrder = false
        standardList.forEach { standard ->
            when (standard.operateType!!.toInt()) {
                2, 3 -> {
                    // Every branch first applies the remark and photo requirements and then its
                    // own value check.
                    over = checkPhotoAdded(over, standard)
                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        over = false
                    } else {
                        standard.defaultValue = actualValue
                    }
                }
                4 -> {
                    over = checkPhotoAdded(over, standard)
                    standard.subsidiaryRule?.let { subsidiaryRule ->
                        subsidiaryRule.optionsDtos?.let { optionsDtos ->
                            val pow = StringBuilder()
                            optionsDtos.forEach { optionsDto ->
                                if (optionsDto.check) {
                                    // Each option's type is set to "1" when checked and "0" when
                                    // not. The numbers of the checked options are joined with ";".
                                    // For example, with options 1 and 3 checked, "1;3;" has its
                                    // trailing separator removed to give "1;3".
                                    optionsDto.type = "1"
                                    pow.append(optionsDto.optionNum).append(";")
                                } else {
                                    optionsDto.type = "0"
                                }
                            }
                            if (pow.isNotEmpty()) {
                                pow.deleteCharAt(pow.length - 1)
                                standard.actualValue = pow.toString()
                                standard.defaultValue = pow.toString()
                            } else {
                                standard.actualValue = ""
                                standard.defaultValue = ""
                            }
                        }

                    }
                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        over = false
                    }
                }
                5 -> {
                    // actualValue must parse as a double. Missing bounds count as 0.0. With
                    // thresholds 0–10 and normal range 2–8, a reading of 12 fails the item and
                    // flags order creation. A reading of 9 flags order creation but the item still
                    // passes. Only a reading of 5 is copied into defaultValue.
                    over = checkPhotoAdded(over, standard)
                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        over = false
                    } else {
                        if (actualValue.toDouble() > (standard.thresholdUpper?.toDouble()
                                ?: 0.0)
                        ) {
                            vm.isNeedCreateOrder = true
                            over = false
                        } else if (actualValue.toDouble() < (standard.thresholdLower?.toDouble()
                                ?: 0.0)
                        ) {
                            vm.isNeedCreateOrder = true
                            over = false
                        } else if (actualValue.toDouble() > (standard.normalUpper?.toDouble()
                                ?: 0.0)
                        ) {
                            vm.isNeedCreateOrder = true
                        } else if (actualValue.toDouble() < (standard.normalLower?.toDouble()
                                ?: 0.0)
                        ) {
                            vm.isNeedCreateOrder = true
                        } else {
                            standard.defaultValue = actualValue
                        }
                    }
                }
                1, 9 -> {
                    over = checkPhotoAdded(over, standard)
                    val actualValue = standard.actualValue
                    if (actualValue.isNullOrEmpty()) {
                        over = false
                    } else {
                        standard.defaultValue = actualValue
                    }
                }
                6 -> {
                    // This item passes only when at least one media entry is attached.
                    over = checkPhotoAdded(over, standard)
                    if (standard.operateType == "6") {
                        if (standard.localMediaList == null || standard.localMediaList!!.isEmpty()) {
                            over = false
                        }
                    }
                }
            }
        }
        return over
    }

    /**
     * Can turn a passing result into a failing one, but never the other way round. Each rule
     * applies only when both of its flags equal "1": a remark is required under openRemarks and
     * remarksState, and media is required under openPic and picState.
     */
    private fun checkPhotoAdded(over: Boolean, standard: Standard): Boolean {
        var result = over
        standard.subsidiaryRule?.apply {
            if (openRemarks == "1") {
                if (this.remarksState == "1") {
                    result = if (standard.remark.isNullOrEmpty()) {
                        false
                    } else {
                        result
                    }
                }
            }
            if (openPic == "1") {
                if (this.picState == "1") {
                    result = if (standard.localMediaList.isNullOrEmpty()) {
                        false
                    } else {
                        result
                    }
                }
            }
        }
        return result
    }

    private fun tempSaveOrder() {
        vm.commonOrderDetailData?.apply {
            if (this.standardList != null) {
                // Called for its side effects only, so that defaults and joined option values are
                // up to date before saving. Its result is ignored, so incomplete drafts are saved
                // too.
                checkIsOver(this.standardList!!)
                // The whole order is stored as JSON under its id, which is the key the order-data
                // observer reads back.
                TempFileStore.writeFile(TempFileStore.tempDir, id, JSON.toJSONString(this))
                ToastHelper.showText(Utils.getApp().getString(R.string.fire_temp_save_success))
            }
        }
    }

    override fun initView() {
        dismissTitleLayout()
        binding.contentRecyclerView.layoutManager =
            LinearLayoutManager(BaseApplication.getContext())
        arguments?.let {
            // Both keys are read as Boolean, matching what newInstance stores.
            editable = it.get("editable") as Boolean
            forceInOffline = it.get("ForceInOffline") as Boolean
        }
        // The view model receives the offline flag before any order data arrives.
        vm.forceInOffline = forceInOffline
    }

    override fun initData() {

    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate("key_fire_order_detail_data", CommonOrderDetailData::class.java)
            .observe(mActivity) {
                vm.commonOrderDetailData = it

                // This compares strings, not numbers. For example, "3" and "4" disable editing,
                // but "10" sorts before "3" and does not.
                if (it.state.compareTo("3") >= 0) {
                    editable = false
                }

                orderId = it.id

                if (editable) {
                    // A draft is only restored while editing. It replaces just the item list and
                    // keeps the rest of the incoming order.
                    val tempData = TempFileStore.readFile(TempFileStore.tempDir, orderId)
                    if (tempData.isNotEmpty()) {
                        it.standardList =
                            JSON.parseObject(tempData, CommonOrderDetailData::class.java).standardList
                    }
                }

                // The submit callback is given this emission's item list, so it validates the same
                // Standard objects the list displays and edits.
                adapter = OrderInfoAdapter {
                    onSubmitClick(it.standardList!!)
                }

                // The editable flag is pushed into every item, after any draft has been restored.
                it.standardList?.forEach { item ->
                    item.editable = editable
                }

                // A fixed first entry with operateType "-1" carries the equipment-item title
                // string.
                adapter.addData(
                    Standard(
                        "", "", "", "", "", "", "-1", "", emptyList(), emptyList(), "", "",
                        Utils.getApp().getString(R.string.fire_equipment_item_title),
                        "", "", "", "", null, "", "", "", "", null, 0, 0, null, null
                    )
                )
                it.standardList?.let {
                    adapter.addData(it)
                }

                // A trailing entry with operateType "100" and the submit label is added only for
                // editable orders.
                if (editable) {
                    adapter.addData(
                        Standard(
                            "", "", "", "", "", "", "100", "", emptyList(), emptyList(), "", "",
                            Utils.getApp().getString(R.string.common_submit),
                            "", "", "", "", null, "", "", "", "", null, 0, 0, null, null
                        )
                    )
                }
                binding.contentRecyclerView.adapter = adapter
                KeyboardUtils.hideSoftInput(mActivity)
            }
        LiveBus.getInstance()
            .getOrCreate("key_fire_order_temp_save", Boolean::class.java)
            .observe(mActivity) {
                // Each event on this bus saves a draft of the order currently shown.
                tempSaveOrder()
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fire_fr_order_info
    }

    override fun getVariableId(): Int {
        return BR.fireOrderInfo
    }

    override fun onDestroyView() {
        // Leaving the screen while still editing keeps the user's input as a draft. After a
        // complete submission, editable is false and no draft is written.
        if (editable) {
            tempSaveOrder()
        }
        super.onDestroyView()
    }
}
