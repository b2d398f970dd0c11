/*
 * Collects the completion form for a work order. Route extras are injected into the fields and
 * copied onto the view model, and a form is requested when an order id is present. When the view
 * model publishes the form rows, a new CrmOrderFinishAdapter is built and attached, with callbacks
 * for creating a bill and refreshing charge details. Picker screens report back through LiveBus
 * keys: each handler finds the first row of one operateType in the adapter data, writes the result
 * into it and redraws the list. The handlers read vm.orderFinishAdapter, so their row updates are
 * skipped while it is still null.
 */
package com.taldabex.property.crm.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.MaterielItem
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.commonlib.order.bean.WorkOrderCollaborator
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmOrderFinishAdapter
import com.taldabex.property.crm.databinding.CrmActivityOrderFinishBinding
import com.taldabex.property.crm.viewmodel.CrmOrderFinishViewModel
import app.dialog.DialogHelper
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import com.taldabex.uikit.keyboard.KeyboardVisibilityHelper

@Route(path = "/crm/CrmOrderFinishActivity")
@NBSInstrumented
class CrmOrderFinishActivity: BaseActivity<CrmActivityOrderFinishBinding, CrmOrderFinishViewModel>() {

    /**
     * Index of the collaborator that the next picked person replaces, set from the
     * key_crm_select_person_position event, where -1 means append. Because it starts at 0, a
     * person picked before any position event replaces the first collaborator, or is appended when
     * there are none.
     */
    private var currentAddPosition = 0

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "orderCode")
    var orderCode: String? = null

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "communityName")
    var communityName: String? = null

    @JvmField
    @Autowired(name = "orderTypeId")
    var orderTypeId: String? = null

    @JvmField
    @Autowired(name = "orderDetailTypeId")
    var orderDetailTypeId: String? = null

    /**
     * 退回区分
     */
    @JvmField
    @Autowired(name = "returnType")
    var returnType: String? = null

    /**
     * 收费标识
     */
    @JvmField
    @Autowired(name = "charge")
    var charge: Boolean = false

    @JvmField
    @Autowired(name = "watermark")
    var watermark: String? = null

    /**
     * 工单来源
     */
    @JvmField
    @Autowired(name = "source")
    var source: String? = null

    @JvmField
    @Autowired(name = "equipmentClsId")
    var equipmentClsId: String? = null

    @JvmField
    @Autowired(name = "equipmentClsName")
    var equipmentClsName: String? = null

    @JvmField
    @Autowired(name = "equipmentId")
    var equipmentId: String? = null

    @JvmField
    @Autowired(name = "equipmentName")
    var equipmentName: String? = null

    override fun getVariableId(): Int {
        return BR.finishVM
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_order_finish
    }

    /**
     * Copies the routed values onto the view model, which the adapter and the bill calls read from
     * there; the equipment values go into the fields suffixed with 1.
     */
    override fun initData() {
        vm.orderId = orderId
        vm.orderCode = orderCode
        vm.orderTypeId = orderTypeId
        vm.orderDetailTypeId = orderDetailTypeId
        vm.communityId = communityId
        vm.communityName = communityName
        vm.charge = charge
        vm.watermark = watermark
        vm.source = source
        vm.equipmentClsId1 = equipmentClsId
        vm.equipmentClsName1 = equipmentClsName
        vm.equipmentId1 = equipmentId
        vm.equipmentName1 = equipmentName

        // The form is requested only when an order id is present, and both type ids are then
        // asserted non-null, so a route carrying an order id must also carry orderTypeId and
        // orderDetailTypeId.
        if (!TextUtils.isEmpty(orderId)) {
            vm.getOrderTypeForm(orderId!!, orderTypeId!!, orderDetailTypeId!!)
        }
    }

    override fun initView() {
        // initData reads the injected fields, so they hold route values there only if this
        // injection has already run.
        ARouter.getInstance().inject(this)

        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_report_order)

        val layoutManager = LinearLayoutManager(this)
        binding.rvCustomList.layoutManager = layoutManager
        binding.rvCustomList.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    override fun listenObservable() {
        // Each emission builds a fresh adapter instead of updating the old one, so rows held by an
        // earlier adapter are replaced by the new list. The first callback creates a bill from the
        // charge lines. The second asks the view model to recompute charge details from the
        // adapter's current rows. A null payAmount is passed as 0.0.
        vm.dataListLiveData.observe(this) { list ->
            vm.orderFinishAdapter = CrmOrderFinishAdapter(
                vm.orderId!!,
                vm.orderCode!!,
                vm.orderTypeId!!,
                vm.orderDetailTypeId!!,
                vm.communityId!!,
                { chargeDetails, totalBilling ->
                    if (chargeDetails.isNullOrEmpty()) {
                        // With no charge lines at all, the user is told to add a fee item first.
                        ToastHelper.showText(StringUtils.getString(R.string.crm_order_add_charge_item_toast))
                    } else {
                        // Every line needs an amount: two lines with amounts "20" and "" fail the
                        // check and block the bill.
                        var cacheOk = true
                        for (chargeDetail in chargeDetails) {
                            if (chargeDetail.amount.isNullOrEmpty()) {
                                cacheOk = false
                            }
                        }
                        if (!cacheOk) {
                            ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
                        } else {
                            // billCreate runs only after the user confirms a dialog with an empty
                            // title and the crm_bill_info_can_not_modify message.
                            DialogHelper.showMessageDialog(
                                this,
                                "",
                                Utils.getApp().getString(R.string.crm_bill_info_can_not_modify),
                                { dialog ->
                                    vm.billCreate(vm.orderId!!, totalBilling, chargeDetails)
                                }
                            )
                        }
                    }

                },
                vm.billAmount,
                vm.charge,
                vm.payCodeUrl,
                vm.payed,
                vm.watermark ,{ item->
                    vm.getChargeDetail(vm.orderId!!,vm.orderFinishAdapter!!.data)
                },vm.payAmount?:0.0,vm.payStatus)

            // feeItems holds the same objects as list, so clearing required here changes the rows
            // added to the adapter below. Only the first operateType 10 item is affected.
            val feeItems = ArrayList<CrmFormBean>()

            // Fee rows are the rows whose operateType is 10.
            for (crmFormBean in list) {
                if (crmFormBean.operateType == 10) {
                    feeItems.add(crmFormBean)
                }
            }
            if(feeItems.isNotEmpty()){
                feeItems.get(0).isRequired = 0
            }
            // Rows are added before the adapter is attached, so the first layout already shows the
            // whole form.
            vm.orderFinishAdapter!!.addData(list)
            binding.rvCustomList.adapter = vm.orderFinishAdapter!!
        }

        // Position and person arrive on separate keys, so the position event must come before the
        // person event for the person to land in the intended slot.
        LiveBus.getInstance().getOrCreate("key_crm_select_person_position", Int::class.java).observe(this, { position ->
            currentAddPosition = position
        })

        LiveBus.getInstance().getOrCreate("key_crm_select_person", CrmPersonBean::class.java).observe(this, { personBean ->
            val list = vm.orderFinishAdapter?.data?.filter {
                it.operateType == 9
            } as ArrayList<CrmFormBean>?
            if (list != null) {
                var people = list[0].collaboratorBOS
                // A person is appended when there is no collaborator yet or the position is -1;
                // otherwise the entry at currentAddPosition is overwritten. With two collaborators
                // and position 1, the second one gets the new id and name; with position -1 a
                // third is appended.
                if (people.isNullOrEmpty() || currentAddPosition == -1) {
                    if (people.isNullOrEmpty()) {
                        people = ArrayList()
                    }
                    people.add(
                        WorkOrderCollaborator(
                            personBean.personId,
                            personBean.personName,
                            null,
                            "",
                            "1",
                            null
                        )
                    )
                    // The list is assigned back because people may be the new list created above.
                    list[0].collaboratorBOS = people

                } else {
                    // Only the id and name change; the other fields of the existing collaborator
                    // are kept.
                    val repari = people.get(currentAddPosition)
                    repari.collaboratorName = personBean.personName
                    repari.collaboratorId = personBean.personId
                }

                vm.orderFinishAdapter?.notifyDataSetChanged()
            }
        })

        // Stores the chosen completion tag on the view model and shows its name through the
        // observable selectTagName.
        LiveBus.getInstance().getOrCreate("key_crm_finish_tag", CrmOrderTypeBean::class.java).observe(this, { crmOrderTypeBean ->
            vm.crmOrderTypeBean = crmOrderTypeBean
            vm.selectTagName.set(crmOrderTypeBean.name)
        })

        //设备
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_select_equipment", CrmEquipmentBean::class.java).observe(this, { check ->
            val list = vm.orderFinishAdapter?.data?.filter {
                // Equipment goes into the first operateType 6 row. Its whole value is replaced by
                // a new CrmFormValue holding only the equipment, so any other content of the
                // previous value is dropped.
                it.operateType == 6
            } as ArrayList<CrmFormBean>?
            if (list != null) {
                if (list[0].value == null) {
                    list[0].value = CrmFormValue()
                }
                list[0].value = CrmFormValue(equipmentValue = check)
            }
            vm.orderFinishAdapter?.notifyDataSetChanged()
        })

        //选择收费详情
        LiveBus.getInstance().getOrCreate("key_crm_select_fee_items", ArrayList::class.java).observe(this, { list ->
            val feeItems = vm.orderFinishAdapter?.data?.filter {
                // Fee selections are merged into the first operateType 10 row.
                it.operateType == 10
            } as ArrayList<CrmFormBean>?

            if (feeItems != null) {
                var data = feeItems[0].workOrderChargeDetailsBOS
                // With no existing lines, every incoming WorkOrderChargeDetail is taken as it is.
                // With existing lines, an incoming one is added only if no line shares its feeId.
                // Existing fees A and B plus incoming B and C give A, B, C, and the existing B
                // keeps its amount. Entries of any other type in the untyped list are ignored.
                if (data == null || data.isEmpty()) {
                    data = ArrayList()
                    for (any in list) {
                        if(any is WorkOrderChargeDetail){
                            data.add(any)
                        }
                    }
                } else {
                    for (any in list) {
                        if(any is WorkOrderChargeDetail){
                            val duplicateList = data.filter { it.feeId == any.feeId }
                            if (duplicateList.isEmpty()) {
                                data.add(any)
                            }
                        }

                    }
                }
                // The list is written back because data may be a list newly created above.
                feeItems[0].workOrderChargeDetailsBOS = data

                vm.orderFinishAdapter?.notifyDataSetChanged()
            }
        })

        //签名
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_signature_success", String::class.java).observeSticky(
            this,
            { signature ->
            val signatureItems = vm.orderFinishAdapter?.data?.filter {
                // The signature string becomes the stringValue of the first operateType 13 row,
                // and optionContent is set to the signed label shown for that row.
                it.operateType == 13
            } as ArrayList<CrmFormBean>?

            if (signatureItems != null) {
                // The value is created when missing so that the non-null assertion on the next
                // line holds.
                if (signatureItems[0].value == null) {
                    signatureItems[0].value = CrmFormValue()
                }
                signatureItems[0].value!!.stringValue = signature
                signatureItems[0].optionContent = StringUtils.getString(R.string.crm_order_customer_have_signed)

            }
            vm.orderFinishAdapter?.notifyDataSetChanged()
        },true)

        //选择物料
        LiveBus.getInstance().getOrCreate("key_live_bus_select_materiel", ArrayList::class.java).observeSticky(this,
            { list ->
                vm.selectMaterielList = list as ArrayList<MaterielItem>
            // selectMaterielList is updated before the row lookup, so the selection stays on the
            // view model even when no adapter exists yet.
            val materielItems = vm.orderFinishAdapter?.data?.filter {
                it.operateType == 14
            } as ArrayList<CrmFormBean>?

                val materielText = StringBuilder()
                // Builds name*count pairs separated by commas. Items pipe with count 2 and valve
                // with count 1 give pipe*2,valve*1 once the trailing comma is removed.
                for (any in list) {
                    if(any is MaterielItem){
                        materielText.append(any.materielName).append("*").append(any.selectCount)
                            .append(",")
                    }
                }
            if (materielItems != null) {
                if (materielItems[0].value == null) {
                    materielItems[0].value = CrmFormValue()
                }
                // 去掉末尾的逗号
                if (materielText.isNotEmpty()) {
                    materielText.deleteCharAt(materielText.length-1)
                }
                // An empty selection writes an empty string, which clears the row's previous text.
                materielItems[0].value!!.stringValue = materielText.toString()

            }

            vm.orderFinishAdapter?.notifyDataSetChanged()
        },true)

        // When the keyboard hides, focus is cleared from the focused view, so an input field does
        // not keep focus after the keyboard is gone.
        KeyboardVisibilityHelper.setCallback(this, object :
            KeyboardVisibilityHelper.KeyboardVisibilityCallback {

            override fun keyBoardHide(height: Int) {
                currentFocus?.clearFocus()
            }

            override fun keyBoardShow(height: Int) {
            }
        })
    }


}
