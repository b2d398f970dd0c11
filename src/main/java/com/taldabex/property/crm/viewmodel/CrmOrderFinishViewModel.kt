/*
 * Drives the screen that completes a work order: it loads the order type's form, optional charge
 * details and material data, then checks and sends the completion. getOrderTypeForm fetches the
 * form and filters or prefills items by operateType. It then either publishes the form to
 * dataListLiveData or passes it through getChargeDetail, which swaps charge rows for a type-12
 * row; getMaterial runs alongside. On submit, onSubmitClick either calls submitData directly or,
 * for an offline payment with status 2, first creates a bill once and then submits without the pay
 * check. submitData validates the form and uploads the form fields; realSubmit then builds and
 * sends the finish request, which needs orderDetailTypeId, and orderCode when materials are
 * selected.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.api.StockTaskDetailBO
import com.taldabex.commonlib.order.api.TaskRelationBO
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.MaterielItem
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.commonlib.order.bean.WorkOrderCollaborator
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmOrderFinishAdapter
import com.taldabex.property.crm.bean.MaterialData
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmBillCreateReq
import com.taldabex.property.crm.request.CrmOrderFinishReq
import com.taldabex.property.crm.request.StockTaskBO
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.order.action.CrmFormProcessor
import app.result.ErrorData
import app.result.Result
import app.router.OrderRouter
import com.blankj.utilcode.util.StringUtils
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderFinishViewModel : BaseViewModel<CrmMainRepository>() {
    /**
     * Current form items: getOrderTypeForm and getChargeDetail write them, and submitData and
     * billCreate read them (billCreate with !!, so the form must already be loaded).
     */
    val dataListLiveData = MutableLiveData<List<CrmFormBean>>()
    var orderId: String? = null
    var orderCode: String? = null
    var orderDetailTypeId: String? = null
    var orderTypeId: String? = null
    var crmOrderTypeBean: CrmOrderTypeBean? = null
    var orderFinishAdapter: CrmOrderFinishAdapter? = null
    /**
     * Set only from the server's charge flag in getChargeDetail. When it is true, getOrderTypeForm
     * routes the form through getChargeDetail. When it is false and the type-10 charge item is
     * required, submitData refuses to submit.
     */
    var charge = false
    var watermark: String? = null

    var communityId: String? = null
    var communityName: String? = null

    var payed = false

    var payStatus: Int? = null
    var billAmount: Double? = null
    var materialData: MaterialData? = null
    var payAmount: Double? = null
    var payCodeUrl: String? = null //获取二维码的Url
    var source: String? = null
    var equipmentName1: String? = null
    var equipmentClsId1: String? = null
    var equipmentClsName1: String? = null
    var equipmentId1: String? = null
    /**
     * Stores the material result in materialData and pushes it into the adapter; on failure it
     * shows a toast built from the error code and message.
     */
    fun getMaterial(orderId: String) {
        viewModelScope.launch {
            val res = repository.getMaterial(orderId)
            if (res is Result.Success) {
                val material = res.dataValue
                materialData = material
                orderFinishAdapter?.configMaterialData(material)
            }
            if (res is Result.Failure) ToastUtils.showShort(
                ErrorData(
                    res.errorCodeText,
                    res.errorMsgText
                ).errorMsg
            )
        }
    }

    //已经创建过账单， 多次提交的时候不重新创建账单
    var hasBillCreate = false
    /**
     * Adds the value of the materials held by the adapter into the first charge detail's amount
     * and creates a bill of type "2". On success it submits with verifyPay false, because the
     * offline bill replaces the pay-code check. The totalAmount argument is sent as given and is
     * not recomputed from the materials.
     */
    private fun billOfflineCreate(
        orderId: String,
        totalAmount: Double,
        workOrderChargeDetails: ArrayList<WorkOrderChargeDetail>
    ) {
        showLoading()
        viewModelScope.launch {
            val hashMap = orderFinishAdapter?.getMaterialInfo()
            if (!hashMap.isNullOrEmpty()) {
                var total = 0.0
                // Example: materials 2 × 15.0 and 1 × 5.0 give total 35.0, so a first detail
                // amount of "10" becomes "45.0". A null entry or null unitPrice throws inside the
                // coroutine.
                for ((_, materialDetail) in hashMap) {
                    materialDetail!!
                    val nPrice = materialDetail.unitPrice!! * materialDetail.count
                    total += nPrice
                }
                // Relies on at least one charge detail; onSubmitClick only calls this with a
                // non-empty list.
                val workOrderChargeDetail = workOrderChargeDetails.get(0)
                var amount = 0.0
                if (!TextUtils.isEmpty(workOrderChargeDetail.amount)) {
                    // An unparseable amount counts as 0.0, so only the material total is written
                    // back.
                    try {
                        amount = workOrderChargeDetail.amount!!.toDouble()
                    } catch (e: Exception) {
                    }
                }
                // Changes the detail object in place, so the list passed to the request below
                // carries the new amount.
                workOrderChargeDetail.amount = (amount + total).toString() + ""
            }
            val crmBillCreateReq = CrmBillCreateReq(orderId, totalAmount, "2", workOrderChargeDetails)
            val res = repository.billCreate(crmBillCreateReq)
            if (res is Result.Success) {
                showContent()
                hasBillCreate = true
                submitData(false)
            } else if (res is Result.Failure) {
                showContent()
                ToastHelper.showText(res.errorMsgText)
            }
        }
    }

    /**
     * Walks the form items once. Type 6 supplies the equipment class and tree node, and the last
     * such item wins. Type 9 collaborators with a proportion have it rescaled from percent to
     * fraction and are collected. Type 10 adds charge details. Then it builds an optional stock
     * task from the selected materials and sends the finish request.
     */
    private fun realSubmit(
        contentData: List<CrmFormBean>,
        collaboratorList: ArrayList<WorkOrderCollaborator>,
        chargeDetailList: ArrayList<WorkOrderChargeDetail>,
        formList: ArrayList<WorkOrderCustomField>
    ) {
        var equipmentClsId: String? = null
        var equipmentClsName: String? = null
        var treeNodeId: String? = null
        var treeNodeName: String? = null
        // Keeps each collaborator's original percent text so a failed finish can restore it.
        // Without this, a retry would divide the already-divided value again, e.g. "30" → "0.30" →
        // "0.00".
        val originalProportions = ArrayList<Pair<WorkOrderCollaborator, String>>()
        for (bean in contentData) {
            when (bean.operateType) {
                // 设备
                6 -> bean.value?.equipmentValue?.let {
                    equipmentClsId = it.equipmentClsId
                    equipmentClsName = it.equipmentClsName
                    treeNodeId = it.treeNodeId
                    treeNodeName = it.treeNodeName
                }
                // 协办人
                9 -> {
                    val list = bean.collaboratorBOS
                    if (list != null) {
                        for (collaborator in list) {
                            val scale = collaborator!!.proportion
                            if (!scale.isNullOrEmpty()) {
                                val decimalFormat = DecimalFormat("####0.00")
                                originalProportions.add(collaborator to scale)
                                // Example: "30" becomes 30f / 100 = 0.3, formatted as "0.30"; a
                                // non-numeric proportion throws here.
                                collaborator.proportion = decimalFormat.format(scale.toFloat() / 100)
                                collaboratorList.add(collaborator)
                            }
                        }
                    }
                }
                // 收费明细
                10 -> bean.workOrderChargeDetailsBOS?.let { chargeDetailList.addAll(it) }
                else -> {
                }
            }
        }
        // Nothing is sent when orderId is null.
        orderId?.let {
            // A stock task exists only when materials are selected. Each item contributes its
            // materielId and selectCount, while the warehouse and community come from the first
            // selected item alone.
            var bo:StockTaskBO?=if(selectMaterielList.isEmpty()){
                null
            }else{
                val items = ArrayList<StockTaskDetailBO>()
                selectMaterielList.forEach {
                    items.add(StockTaskDetailBO(it.materielId,it.selectCount))
                }
                val item = selectMaterielList[0]
                // orderCode must be non-null whenever materials are selected.
                val bo = TaskRelationBO(it, orderCode!!, 0)
                StockTaskBO(1,item.warehouseId,item.communityId,item.communityName,items,bo)
            }

            val crmOrderFinishReq = CrmOrderFinishReq(
                it,
                orderDetailTypeId!!,
                crmOrderTypeBean!!.id,
                crmOrderTypeBean!!.name,
                formList,
                null,
                collaboratorList,
                bo,
                equipmentClsId,
                equipmentClsName,
                treeNodeId,
                treeNodeName

            )
            // On success it publishes the order id on the order-operation LiveBus key so other
            // screens can react, shows a toast and emits Message2(2) on backEvent.
            viewModelScope.launch(Dispatchers.Main) {
                val res = repository.finish(crmOrderFinishReq)
                if (res is Result.Success) {
                    showContent()
                    //发布工单操作成功通知
                    val orderIds = ArrayList<String>()
                    orderIds.add(orderId!!)
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(orderIds, "")

                    ToastHelper.showText(StringUtils.getString(R.string.common_order_complete_success))
                    backEvent.value = Message2(2)
                } else if (res is Result.Failure) {
                    // Restores the user's percent texts so that the form shows them and a retry
                    // converts them afresh.
                    for ((collaborator, proportion) in originalProportions) {
                        collaborator.proportion = proportion
                    }
                    showContent()
                    ToastHelper.showText(res.errorMsgText)
                }
            }
        }
    }
    /**
     * Filled from outside this class; realSubmit reads it to build the stock task.
     */
    var selectMaterielList = ArrayList<MaterielItem>()
    var selectTagName = ObservableField("")

    /**
     * Opens the finish-tag picker keyed by orderDetailTypeId when it is non-empty, otherwise by
     * orderId.
     */
    val onSelectTagClick: Command<View> = Command { it ->
        val id = if(!TextUtils.isEmpty(orderDetailTypeId)) orderDetailTypeId else orderId
        OrderRouter.openCrmSelectFinishTag(id.toString())
    }

    /**
     * Runs its checks in order: a finish label has been chosen, the required fields are filled,
     * the collaborator percentages stay below 100 and, if verifyPay is set, the pay requirement is
     * met. Only then does it show loading and upload the form fields. A successful upload
     * continues in realSubmit, and a failed one just hides loading.
     */
    private fun submitData(verifyPay: Boolean = true) {
        if (crmOrderTypeBean == null) {
            ToastHelper.showText(StringUtils.getString(R.string.crm_please_select_finish_label))
            return
        }
        val formList = ArrayList<WorkOrderCustomField>() //自定义字段与表单字段
        val collaboratorList = ArrayList<WorkOrderCollaborator>() //协办人
        val chargeDetailList = ArrayList<WorkOrderChargeDetail>() //收费明细
        // Returns silently when the form has not been loaded yet.
        val finalList = dataListLiveData.value ?: return
        // toMutableList copies only the list, so contentData and finalList share the same
        // CrmFormBean objects and realSubmit sees any change made to them.
        val contentData: MutableList<CrmFormBean> = finalList.toMutableList()
        if (CrmFormProcessor.checkRequiredFields(contentData, false)) {
            val collaboratorItems = ArrayList<CrmFormBean>()
            for (temp in contentData) {
                if (temp.operateType == 9) {
                    collaboratorItems.add(temp)
                }
            }
            // Sums the integer percents of the first type-9 item only. For example, 40 and 60 give
            // 100 and are rejected, while 40 and 59 pass. A decimal text such as "12.5" throws in
            // toInt.
            var sum = 0
            val collaborators = if (collaboratorItems.isEmpty()) null else collaboratorItems[0].collaboratorBOS
            if (collaborators != null) {
                for (collaborator in collaborators) {
                    val scale = collaborator!!.proportion
                    if (!scale.isNullOrEmpty()) {
                        sum += scale.toInt()
                    }
                }
            }
            if (sum >= 100) {
                ToastHelper.showText(StringUtils.getString(R.string.crm_all_ratio_tips_exceed100))
                return
            }
            // verifyPay is false after an offline bill has been created, so the pay-code
            // requirement is skipped.
            if (verifyPay) {
                val edits = ArrayList<CrmFormBean>()
                for (crmFormBean in contentData) {
                    if (crmFormBean.operateType == 10) {
                        edits.add(crmFormBean)
                    }
                }
                val isRequired = if (edits.isEmpty()) 0 else edits[0].isRequired
                if (isRequired == 1 && !charge) {
                    ToastHelper.showText(StringUtils.getString(R.string.crm_please_generate_pay_code))
                    return
                }
            }
            showLoading()
            val fields = ArrayList<CrmFormBean>()
            for (crmFormBean in contentData) {
                if (crmFormBean.operateType != 9 && crmFormBean.operateType != 10) {
                    fields.add(crmFormBean)
                }
            }
            CrmFormProcessor.uploadFormFields(contentData, formList, communityName, {
                realSubmit(
                    finalList,
                    collaboratorList,
                    chargeDetailList,
                    formList
                )
            }) { showContent() }
        } else {
            // Switches the adapter into commit mode and redraws every row before the toast asks
            // for the missing fields.
            orderFinishAdapter?.setIsCommit(true)
            orderFinishAdapter?.notifyDataSetChanged()
            ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
        }

    }
    /**
     * Uses the offline path only when the adapter reports payStatus 2. An existing bill leads
     * straight to submitData(false). Otherwise, with an orderId and charge details present, it
     * creates the bill, and with no details it asks for a charge item. Any other pay status goes
     * through the full submitData check.
     */
    val onSubmitClick = Command<View> { v: View? ->
        val offLinePayInfo = orderFinishAdapter?.getOfflinePayInfo()
        if (offLinePayInfo != null && offLinePayInfo.payStatus == 2) {
            if (hasBillCreate) { //已经创建过账单，不重复创建
                submitData(false)
                return@Command
            }
            val payAmount = offLinePayInfo.totalAmount
            val chargeDetails = offLinePayInfo.workOrderChargeDetailsBOS
            if (orderId != null && chargeDetails != null && !chargeDetails.isEmpty()) { //如果没创建过账单，创建账单
                var canCmit = true
                // A single empty amount blocks bill creation for the whole list.
                for (chargeDetail in chargeDetails) {
                    val amount = chargeDetail.amount
                    if (amount.isNullOrEmpty()) canCmit = false
                }
                if (!canCmit) {
                    ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                    return@Command
                }
                billOfflineCreate(orderId!!, payAmount, chargeDetails)
                return@Command
            }
            if (chargeDetails.isNullOrEmpty()) {
                ToastHelper.showText(StringUtils.getString(R.string.crm_order_add_charge_item_toast))
                return@Command
            }
        } else {
            submitData()
        }

    }

    /**
     * Merges the material total into the first charge detail in the same way as the offline bill,
     * but creates a bill of type "1". On success it keeps the returned string as payCodeUrl and
     * reloads the charge detail so the form shows the new charge row.
     */
    fun billCreate(orderId: String = "", payAmount: Double, workOrderChargeDetails: ArrayList<WorkOrderChargeDetail>) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val hashMap = orderFinishAdapter?.getMaterialInfo()
            if (!hashMap.isNullOrEmpty()) {
                var total = 0.0
                for ((_, materialDetail) in hashMap) {
                    materialDetail!!
                    val nPrice = materialDetail.unitPrice!! * materialDetail.count
                    total += nPrice
                }
                val workOrderChargeDetail = workOrderChargeDetails.get(0)
                var amount = 0.0
                if (!TextUtils.isEmpty(workOrderChargeDetail.amount)) {
                    try {
                        amount = workOrderChargeDetail.amount!!.toDouble()
                    } catch (e: Exception) {
                    }
                }
                workOrderChargeDetail.amount = (amount + total).toString() + ""
            }
            val crmBillCreateReq = CrmBillCreateReq(orderId, payAmount, "1", workOrderChargeDetails)
            val res = repository.billCreate(crmBillCreateReq)
            if (res is Result.Success) {
                showContent()
                // May be overwritten by the qrCode from getChargeDetail when the server reports a
                // charge.
                payCodeUrl = res.dataValue as String?
                getChargeDetail(orderId, dataListLiveData.value!!)
            } else if (res is Result.Failure) {
                showContent()
                ToastHelper.showText(res.errorMsgText)
            }
        }
    }

    /**
     * When the server reports a charge, it copies the bill fields into this model and replaces
     * every type-10 or type-12 item with a new type-12 item holding the server's charge details.
     * Including type 12 lets a repeated call refresh a row that was already replaced. Without a
     * charge, formList is published unchanged.
     */
    fun getChargeDetail(orderId: String, formList: List<CrmFormBean>) {
        viewModelScope.launch(Dispatchers.Main) {
            val res = repository.chargeDetail(orderId)
            if (res is Result.Success) {
                showContent()
                val detail = res.dataValue
                if (detail.charge == true) {
                    billAmount = detail.billAmount
                    payAmount = detail.payAmount
                    payCodeUrl = detail.qrCode
                    payed = detail.pay == true
                    payStatus = detail.payStatus
                    charge = detail.charge == true
                    // Works on a copy so the caller's list is left unchanged.
                    val listWithCharge = ArrayList(formList)
                    for (i in listWithCharge.indices) {
                        if (listWithCharge[i].operateType == 10 || listWithCharge[i].operateType == 12) {
                            val chargeDetail = CrmFormBean(operateType = 12, workOrderChargeDetailsBOS = detail.workOrderChargeDetails)
                            listWithCharge[i] = chargeDetail
                        }
                    }
                    dataListLiveData.value = listWithCharge
                } else {
                    dataListLiveData.value = formList
                }
            } else if (res is Result.Failure) {
                showContent()
                ToastHelper.showText(res.errorMsgText)
            }
        }
    }
    /**
     * Shows loading, fetches the form, filters and prefills it, and then either publishes it or
     * hands it to getChargeDetail; materials are requested in the same pass.
     */
    fun getOrderTypeForm(orderId: String, orderTypeId: String, orderDetailTypeId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val res = repository.getOrderTypeForm(orderId, orderTypeId, orderDetailTypeId)
            if (res is Result.Success) {
                val finalList: MutableList<CrmFormBean> = (res.dataValue as Collection<CrmFormBean>).toMutableList()
                //自查报事过滤掉报事变更
                if("自查报事" == source){
                    // Removes items through the iterator, which is the only way to drop elements
                    // while looping without a ConcurrentModificationException.
                    val iterator = finalList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.operateType == 13) {
                            iterator.remove()
                        }
                    }
                }

                // Each type-6 item gets a fresh CrmFormValue holding only this equipment,
                // replacing any existing value.
                if(!equipmentName1.isNullOrEmpty()){
                    finalList.forEach {
                        if (it.operateType == 6) {
                            if(it.value == null)
                                it.value = CrmFormValue()
                            val equipmentValue = CrmEquipmentBean()
                            equipmentValue.equipmentClsId = equipmentClsId1
                            equipmentValue.equipmentClsName = equipmentClsName1
                            // equipmentId1 goes into treeNodeId and equipmentName1 into
                            // treeNodeName; realSubmit later sends these in the finish request.
                            equipmentValue.treeNodeId = equipmentId1
                            equipmentValue.treeNodeName = equipmentName1
                            it.value = CrmFormValue(equipmentValue = equipmentValue)
                        }
                    }
                }

                if (charge) {
                    getChargeDetail(orderId, finalList)
                } else {
                    showContent()
                    dataListLiveData.value = finalList
                }
                // Launched whichever branch runs above, so material data may reach the adapter
                // before or after the form list is published.
                getMaterial(orderId)
            } else if (res is Result.Failure) {
                showContent()
                ToastHelper.showText(res.errorMsgText)
            }
        }
    }


}
