/*
 * Shows one order's inspection standards as a list, checks that the required entries are filled
 * in, and then submits the order or keeps a draft of it on the device. Order data arrives through
 * the LiveBus key "key_enterprise_order_detail_data". The observer stores it on the view model
 * and, when editing is allowed, swaps in the standard list from a cached draft. It then groups the
 * list under header rows and builds the adapter. A submit click runs checkIsOver, then either
 * shows an expiry alert, calls realSubmit offline, or moves to the next step. tempSaveOrder writes
 * the draft that the observer reads back, and it runs on a LiveBus event or when the view is
 * destroyed while editing is allowed.
 */
package com.taldabex.enterprise.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.OptionsDto
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.bean.SubsidiaryRule
import com.taldabex.commonlib.order.adapter.OrderInfoAdapter
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseFrOrderInfoBinding
import com.taldabex.enterprise.viewmodel.EnterpriseFrOrderInfoVm
import com.taldabex.enterprise.BR
import app.storage.file.FileStorage
import app.common.helper.ToastHelper
import app.dialog.DialogHelper
import com.blankj.utilcode.util.Utils

class EnterpriseOrderInfoFragment :
    BaseFragment<EnterpriseFrOrderInfoBinding, EnterpriseFrOrderInfoVm>(){
    /**
     * Set from the arguments in initView. It is cleared when the order state is high enough or
     * after a submit check passes, and it decides item editability, the draft read, the trailing
     * row and the save on destroy.
     */
    private var editable = false//是否可操作
    /**
     * Passed on to the view model in initView, and used in onSubmitClick to choose between
     * submitting on the device and going to the next step.
     */
    var forceInOffline = false//强制离线模式
    /**
     * Built anew on each order-data event, so it can be used only after the first event has
     * arrived.
     */
    private lateinit var adapter: OrderInfoAdapter
    /**
     * Assigned only in the order-data observer, so onSubmitClick depends on that event having come
     * first.
     */
    private lateinit var orderId:String

    override fun getLayoutId(): Int {
        return R.layout.enterprise_fr_order_info
    }
    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initView() {
        dismissTitleLayout()
        val manager = LinearLayoutManager(BaseApplication.getContext())
        binding.recyclerView.layoutManager = manager
        val bundle = arguments
        if(bundle != null) {
            // These keys match the ones newInstance writes, and both values must be present as
            // booleans.
            editable = bundle.get("editable") as Boolean
            forceInOffline = bundle.get("ForceInOffline") as Boolean
        }
        vm.forceInOffline = forceInOffline
    }

    override fun initData() {

    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_enterprise_order_detail_data", CommonOrderDetailData::class.java)
              .observe(viewLifecycleOwner, {
                  vm.commonOrderDetailData = it
                  // This is a string comparison, so for example state "3" or "4" makes the list
                  // read-only while "2" keeps it editable.
                  if (it.state.compareTo("3") >= 0) {
                      editable = false
                  }

                  orderId = it.id
                  // The draft is stored under the order id and written by tempSaveOrder. Only its
                  // standard list replaces the incoming one, and its "1001" header rows are
                  // dropped because groupByClsName adds headers again below.
                  if (editable) {
                      //从缓存读取
                      val json = FileStorage.readFile(FileStorage.tempDirectory, it.id)
                      if(json.isNotEmpty()) {
                          val commonOrderDetailData = JSON.parseObject(json, CommonOrderDetailData::class.java)
                          it.standardList = commonOrderDetailData.standardList?.filter { it.operateType != "1001" } as ArrayList<Standard>
                      }
                  }

                  
                      // The submit callback sends the standard list to onSubmitClick, which
                      // validates it and moves the order on.
                      adapter = OrderInfoAdapter {
                          onSubmitClick(it.standardList!!)
                      }
                      // The editable flag is set on the real items before grouping, so the header
                      // rows created by groupByClsName do not receive it.
                      it.standardList?.forEach {
                          it.editable = editable
                      }
                      //设备信息
                      adapter.addData(
                          Standard(
                              "", "", "", "", "", "", "-1", "", emptyList(), emptyList(), "", "",
                              Utils.getApp().getString(R.string.enterprise_equipment_item_title),
                              "", "", "", "", null, "", "", "", ""
                          )
                      )
                      // From here on the order's standard list also holds header rows, and that
                      // grouped list is what checkIsOver and tempSaveOrder later walk and save.
                      it.standardList = groupByClsName(it.standardList)
                      it.standardList?.let {
                          adapter.addData(it)
                      }

                      // The row built with "100" and the next-button text is added only when the
                      // order can still be edited.
                      if (editable) {
                          adapter.addData(
                              Standard(
                                  "", "", "", "", "", "", "100", "", emptyList(), emptyList(), "", "",
                                  Utils.getApp().getString(R.string.common_next),
                                  "", "", "", "", null, "", "", "", ""
                              )
                          )
                      }
                      binding.recyclerView.adapter = adapter
                      KeyboardUtils.hideSoftInput(mActivity)
              })

        // The event's value is ignored, and any post triggers a draft save.
        LiveBus.getInstance().getOrCreate("key_enterprise_order_temp_save", Boolean::class.javaPrimitiveType)
              .observe(viewLifecycleOwner, {
                  tempSaveOrder()
              })
    }

    companion object Factory {
        /**
         * The bundle keys here must stay in step with the reads in initView.
         */
        fun newInstance(editable: Boolean, forceInOffline:Boolean):EnterpriseOrderInfoFragment {
            val bundle = Bundle()
            val fragment = EnterpriseOrderInfoFragment()
            bundle.putBoolean("editable", editable)
            bundle.putBoolean("ForceInOffline", forceInOffline)
            fragment.setArguments(bundle)
            return fragment
        }
    }
    //点击按钮
    private fun onSubmitClick(standardList: ArrayList<Standard>) {
        val checkIsOver = checkIsOver(standardList)
        if (checkIsOver) {
            // Clearing the flag here stops onDestroyView from saving a draft once the checks have
            // passed.
            editable = false
            //工单已超期
            if(vm.commonOrderDetailData!!.planDelayTime.toLong() < System.currentTimeMillis()){
                DialogHelper.showAlertDialog(
                    mActivity, null,
                    Utils.getApp().getString(R.string.common_order_expired_and_auto_close_alert)
                ) {
                    LiveBus.getInstance().getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java).value = true
                    activity?.finish()
                }
                return
            }
            //跳转
            vm.orderId = orderId
            // The id and list are stored on the view model first, so that gotoNext can use them.
            vm.standardList = standardList
            // Off line the order is kept on the device for the to-do tab's upload; on line the
            // rectification form comes next.
            if (forceInOffline) {
                vm.realSubmit(mActivity, orderId, vm.commonOrderDetailData!!, standardList)
            } else {
                vm.gotoNext()
            }
        }
        else {
            // The adapter is told to start highlighting unfilled items.
            adapter.setShowAlert(true)
            ToastUtils.showShort(getString(R.string.common_check_error_msg))
        }
    }

    //判断是否必填全填
    private fun checkIsOver(standardList: List<Standard>): Boolean {
        // Besides returning the result, this copies accepted values into defaultValue and resets
        // and sets vm.isNeedCreateOrder, so callers rely on those side effects.
        var isOver = true
        vm.isNeedCreateOrder=false
        standardList.forEach {
            // Header rows built by groupByClsName have type "1001", match no branch and leave the
            // result unchanged.
            when (it.operateType!!.toInt()) {
                1, 9 -> {
                    isOver = checkPhotoAdded(isOver, it)
                    if (it.actualValue.isNullOrEmpty()) {
                        isOver = false
                    } else {
                        it.defaultValue = it.actualValue
                    }
                }
                2 -> {
                    isOver = checkPhotoAdded(isOver, it)
                    if (it.actualValue.isNullOrEmpty()) {
                        isOver = false
                    } else {
                        it.defaultValue = it.actualValue
                    }

                }
                3 -> {
                    isOver = checkPhotoAdded(isOver, it)
                    if (it.actualValue.isNullOrEmpty()) {
                        isOver = false
                    } else {
                        it.defaultValue = it.actualValue
                    }
                }
                // The checked options are marked with type "1" and their numbers joined with ";".
                // For example, if options 2 and 5 are checked, the value is "2;5". If no option
                // list is present, actualValue is left as it was.
                4 -> {
                    isOver = checkPhotoAdded(isOver, it)

                    val optionsDTOS: List<OptionsDto>?= it.subsidiaryRule?.optionsDtos
                    val sb = StringBuilder()
                    optionsDTOS?.let { options ->
                        for (optionsDto in options) {
                            if (optionsDto.check) {
                                optionsDto.type = "1"
                                sb.append(optionsDto.optionNum).append(";")
                            }
                            else {
                                optionsDto.type = "0"
                            }
                        }
                        if (sb.isNotEmpty()) {
                            //去掉结尾的";"
                            sb.deleteCharAt(sb.length - 1)
                            it.actualValue = sb.toString()
                            it.defaultValue = sb.toString()
                        }
                        else {
                            it.actualValue = ""
                            it.defaultValue = ""
                        }
                    }

                    if (it.actualValue.isNullOrEmpty()) {
                        isOver = false
                    }
                }
                // A value outside the threshold bounds fails the check and flags that an order
                // must be created. For example, with thresholds 0–100 and normal 20–80, a value of
                // 120 fails, while 90 only sets the flag and still passes. A missing bound counts
                // as 0.0.
                5 -> {
                    isOver = checkPhotoAdded(isOver, it)
                    if (it.actualValue.isNullOrEmpty()) {
                        isOver = false
                    } else {
                        val actualValue= it.actualValue

                        val max = it.thresholdUpper
                        val min = it.thresholdLower
                        val threshholdMax=it.normalUpper
                        val threshholdMin=it.normalLower

                        if (actualValue!!.toDouble()>(max?.toDouble() ?: 0.0)  ){

                            vm.isNeedCreateOrder=true

                            isOver=false
                        }

                        else if (actualValue.toDouble()<(min?.toDouble() ?: 0.0)  ){

                            vm.isNeedCreateOrder=true

                            isOver=false
                        }

                        else if (actualValue.toDouble()>(threshholdMax?.toDouble() ?: 0.0)  ){

                            vm.isNeedCreateOrder=true


                        }

                        else if (actualValue.toDouble()<(threshholdMin?.toDouble() ?: 0.0)  ){

                            vm.isNeedCreateOrder=true


                        }
                        else{

                            // The value is copied into defaultValue only when it lies within the
                            // normal range.
                            it.defaultValue = it.actualValue
                        }

                    }

                }

                // For this type, media is always required, whatever the item's rule says.
                6 -> {
                    isOver = checkPhotoAdded(isOver, it)

                    if (it.operateType == "6") {
                        if (it.localMediaList.isNullOrEmpty()) {
                            isOver = false
                        }
                    }
                }
            }
        }
        return isOver
    }

    /**
     * This can only keep or clear the incoming result and never turns false into true. Each
     * requirement applies only when both its open flag and its state flag are "1".
     */
    private fun checkPhotoAdded(isOver: Boolean, item: Standard): Boolean {
        var result = isOver
        val rule: SubsidiaryRule? = item.subsidiaryRule
        if (rule != null) {
            if (rule.openRemarks == "1" && rule.remarksState == "1") {
                result = result && !item.remark.isNullOrEmpty()
            }
            if (rule.openPic == "1" && rule.picState == "1") {
                val localMediaList = item.localMediaList
                result = result && !(localMediaList == null || localMediaList.isEmpty())

            }
        }
        return result
    }

    /**
     * 按照分类名称分组
     */
    private fun groupByClsName(list: ArrayList<Standard>?): ArrayList<Standard> {
        val groupedList = ArrayList<Standard>()
        val groupMap = list?.groupBy { it.standardClsName }
        var position = 0
        groupMap?.forEach { (titleDesc, dataList) ->
            groupedList.add(
              Standard(
                operateType = "1001",
                standardClsName = titleDesc,
                subsidiaryRule = null
              )
            )
            // The group counter starts at 1 and is stored on each item of the group in
            // dangerTypeSize.
            position++
            dataList.forEach {
                it.dangerTypeSize = position
                groupedList.add(it)
            }
        }
        return groupedList
    }

    /**
     * 暂存-工单
     */
    private fun tempSaveOrder() {
        val orderData = vm.commonOrderDetailData
        val standardList = orderData?.standardList
        if(orderData != null && standardList != null) {
            checkIsOver(standardList)
            //保存工单
            FileStorage.writeFile(FileStorage.tempDirectory, orderData.id,
                                  JSON.toJSONString(orderData)
            )
            ToastHelper.showText(Utils.getApp().getString(R.string.enterprise_temp_save_success))
        }
    }

    override fun onDestroyView() {
        // Saving only while editing is allowed means a draft is not rewritten after a successful
        // check or for a read-only order.
        if(editable) { tempSaveOrder() }
        super.onDestroyView()

    }
}
