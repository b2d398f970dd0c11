/*
 * Backs a screen that files a CRM order on a customer's behalf. initShowData or
 * initReportPersonData sets the reporter location, which also supplies communityId. Choosing an
 * order type needs that community, and calling getOrderTypeForm then fills the adapter with
 * dynamic form items and pre-fills the reporter and equipment entries. onSubmitClick checks the
 * fixed fields and the adapter's required items, uploads the form fields through CrmFormProcessor,
 * and then sends a CrmOrderCreateReq. If the checks fail, it lowers the color-state flags and
 * redraws the adapter in commit mode so that missing fields show.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.action.CrmFormProcessor
import app.order.action.StringFormatUtils
import app.router.OrderRouter
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmReportCreateAdapter
import com.taldabex.property.crm.repository.CrmReportSelfRepository
import com.taldabex.property.crm.util.CrmOrderCreateAdapterUtil

class CrmReportCustomerViewModel : BaseViewModel<CrmReportSelfRepository>() {

    var mReportPersonStr = ObservableField("") //报事人
    var mReportOrderType: CrmOrderTypeBean? = null
    /**
     * Passed to order-type selection; initShowData replaces it with the report bean's source.
     */
    private var source = "S008"

    var mReportOrderTypeStr = ObservableField("") //事业类型

    /**
     * Each of these flags starts true and is changed only on a failed submit, where it becomes
     * false when its field is empty.
     */
    var mPersonColorState = ObservableField(true)
    var mPhoneColorState = ObservableField(true)
    var mMemoColorState = ObservableField(true)
    var mOrderTypeColorState = ObservableField(true)
    var mShowClearIcon = ObservableField(false)
    var mShowPhoneClearIcon = ObservableField(false)
    /**
     * Set true after any non-exception form load and false when the load returns an Exception.
     */
    var mCommitEnable = ObservableField(false)
    var mReportLocation: CrmReportLocationBean? = null //报事人位置信息
    var reportPhone = ""//报事人电话
    var communityId = ""//所在小区
    var orderTypeId: String? = ""//报事事业 一级分类
    var orderDetailTypeId: String? = ""//报事事业 二级分类
    var memo = ""//描述信息
    /**
     * Holds the dynamic form items; checkInputData and the submit path both read adapter.data.
     */
    var adapter: CrmReportCreateAdapter = CrmReportCreateAdapter(1)
    var sourceId: String? = null//源单据 ID
    var sourceCode: String? = null//源单据编号 例如:关联了22222单
    var crmEquipmentBean: CrmEquipmentBean? = null //设备相关的关联
    /**
     * Keeps memo in step with every edit and shows the clear icon only while memo is non-empty.
     */
    val mMemoEditChanged = OrderViewHelper.createTextWatcher {
        memo = it.toString()
        mShowClearIcon.set(!TextUtils.isEmpty(memo))
    }

    val mPhoneEditChanged = OrderViewHelper.createTextWatcher {
        reportPhone = it.toString()
        mShowPhoneClearIcon.set(!TextUtils.isEmpty(reportPhone))
    }


    /**
     * Returns false at the first gap: community, phone, memo, then order type, where either level
     * is enough (orderTypeId "" with orderDetailTypeId "12" passes), then any adapter item with
     * isRequired == 1.
     */
    private fun checkInputData(): Boolean {
        if (TextUtils.isEmpty(communityId)) {
            return false
        }
        if (TextUtils.isEmpty(reportPhone)) {
            return false
        }
        if (TextUtils.isEmpty(memo)) {
            return false
        }
        if (TextUtils.isEmpty(orderTypeId) && TextUtils.isEmpty(orderDetailTypeId)) {
            return false
        }
        adapter.data.forEach {
            if (it.isRequired == 1) {
                // A value whose string form is empty counts as missing, the same as null.
                if (it.value == null || TextUtils.isEmpty(it.value.toString())) {
                    return false
                }
            }
        }
        return true
    }


    /**
     * Only the failed-submit path writes this, always with false.
     */
    var checkResult = MutableLiveData<Boolean>()
    val onSellClick: Command<View> = Command { it ->
        when (it.id) {
            R.id.report_person_ly -> {//报事人员
                // Creates the location lazily so that chooseType and public can be set on the same
                // object kept in mReportLocation before the selector opens.
                if (mReportLocation == null) {
                    mReportLocation = CrmReportLocationBean()
                }
                mReportLocation!!.chooseType = 2
                mReportLocation!!.public = 0
                OrderRouter.openCrmReportLocationSelect(1, "S009", mReportLocation)
            }
            R.id.report_order_type_ly -> {//选择事务
                // The order-type list is fetched per community, so a reporter must be chosen
                // first.
                if (TextUtils.isEmpty(communityId)) {
                    ToastHelper.showWarningText("请先选择报事业主信息")
                } else {
                    OrderRouter.openCrmOrderTypeSelect(
                        null, null, communityId, source,
                        false,
                        false
                    )
                }
            }
        }
    }

    /**
     * 获取二级工单信息
     */
    fun getOrderTypeForm(requestInSelect: Boolean) {
        // True when called after the user picks a type; the label comes from mReportOrderType, and
        // a null bean sets a null label.
        if (requestInSelect) {
            mReportOrderTypeStr.set(mReportOrderType?.name)
        }
        showLoading()
        // The callback gets either an Exception or the payload; loading is hidden in both cases.
        repository.getOrderTypeForm(orderTypeId, orderDetailTypeId, result = {
            showContent()
            when (it) {
                is Exception -> {
                    mCommitEnable.set(false)
                }
                else -> {
                    mCommitEnable.set(true)
                    // A non-list, non-exception payload enables commit but leaves the adapter
                    // unchanged.
                    if (it is List<*>) {
                        // Clears commit-mode highlighting from an earlier failed submit before the
                        // new items load.
                        adapter.setIsCommit(false)
                        adapter.updateImgData(it as MutableList<CrmFormBean>)
                        adapter.setOrderTypeData(orderTypeId, orderDetailTypeId)

                        // 5: 报事人表单项
                        mReportLocation?.let { location ->
                            CrmOrderCreateAdapterUtil.updateFormData(adapter, 5,
                                CrmFormValue(
                                    locationValue = location
                                )
                            )
                        }
                        // Pre-filled after updateImgData, like the reporter entry, so that the
                        // type 5 and 6 items already exist to receive values.
                        crmEquipmentBean?.let {bean->
                            // 6: 关联设备表单项
                            CrmOrderCreateAdapterUtil.updateFormData(
                                adapter, 6,
                                CrmFormValue(
                                    equipmentValue = bean
                                )
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * 提交
     */
    val onSubmitClick: Command<View> = Command { it ->
        if (checkInputData()) {
            //检查数据必填项是否全部填写
            if (CrmFormProcessor.checkRequiredFields(adapter.data, false)) {
                // The request is built in two phases: fixed fields now, and form-derived fields
                // after the upload succeeds.
                val crmOrderCreateReq = CrmOrderCreateReq()
                crmOrderCreateReq.memo = memo

                crmOrderCreateReq.orderTypeId = orderTypeId
                crmOrderCreateReq.orderDetailTypeId = orderDetailTypeId
                crmOrderCreateReq.informType = 0
                crmOrderCreateReq.source = "S008"
                crmOrderCreateReq.sourceName = "代客报事"

                crmOrderCreateReq.informPhone = reportPhone
                crmOrderCreateReq.informCommunityId = mReportLocation?.communityid
                crmOrderCreateReq.informCommunityName = mReportLocation?.communityname

                crmOrderCreateReq.sourceId = sourceId
                crmOrderCreateReq.sourceCode = sourceCode
                val formCustoms = ArrayList<WorkOrderCustomField>()
                showLoading()
                // The first callback runs after a successful upload; the second only hides the
                // loading state.
                CrmFormProcessor.uploadFormFields(adapter.data,formCustoms,crmOrderCreateReq.informCommunityName, {
                    //后填写
                    CrmFormProcessor.fillOrderRequest(adapter.data,formCustoms,crmOrderCreateReq)
                    // Written after fillOrderRequest, so the reporter's occupant and phone
                    // override anything it put in these fields.
                    crmOrderCreateReq.informUserId = mReportLocation?.occupantId
                    crmOrderCreateReq.informUserName = mReportLocation?.occupantname
                    crmOrderCreateReq.informPhone = reportPhone
                    repository.orderCreate(crmOrderCreateReq, result = {
                        if (it is Exception) {
                            showContent()
                        } else {
                            // Tells any order list observing this key to refresh before this
                            // screen closes through backEvent.
                            LiveBus.getInstance()
                                .getOrCreate("key_crm_order_list_refresh", Boolean::class.java)
                                .value = true
                            ToastHelper.showText("创建成功")
                            backEvent.value = Message2(2)
                        }
                    })
                }, {
                    showContent()
                })
                // Reached only when both checks pass, and skips the failure handling below.
                return@Command
            }
        }
        // Runs when either check fails; each flag goes false only for its own empty field.
        mPersonColorState.set(!TextUtils.isEmpty(communityId))
        mMemoColorState.set(!TextUtils.isEmpty(memo))
        mOrderTypeColorState.set(!TextUtils.isEmpty(orderTypeId) || !TextUtils.isEmpty(orderDetailTypeId))
        mPhoneColorState.set(!TextUtils.isEmpty(reportPhone))
        checkResult.value = false
        // Commit mode plus a full redraw lets the adapter mark its empty required items.
        adapter.setIsCommit(true)
        adapter.notifyDataSetChanged()
        ToastHelper.showWarningText("必填项不能为空")
    }

    /**
     * 更新报事人信息
     */
    fun initReportPersonData() {
        // A local copy allows the smart cast on the mutable property.
        val reportLocation = mReportLocation
        mReportPersonStr.set(
            if (reportLocation != null) {
                val personName = StringFormatUtils.maskInner(reportLocation.occupantname)
                // communityId changes only for a non-null location; a null one keeps the previous
                // community.
                communityId = reportLocation.communityid
                personName
            } else {
                ""
            }
        )
        // The order type and form are cleared because both depend on the community chosen above.
        orderDetailTypeId = ""
        orderTypeId = ""
        mReportOrderTypeStr.set("")
        adapter.setList(null)
        adapter.setCommunityId(communityId)
    }

    /**
     * 初始化页面主要信息
     */
    fun initShowData(crmReportBean: CrmReportBean?) {
        // A null bean leaves every field unchanged.
        crmReportBean?.let {
            sourceId = it.sourceId
            source = it.source
            sourceCode = it.sourceCode
            mReportLocation = it.crmReportLocationBean
            crmEquipmentBean = it.crmEquipmentBean//赋值设备信息
            val reportLocation = mReportLocation
            mReportPersonStr.set(
                if (reportLocation != null) {
                    val personName = StringFormatUtils.maskInner(reportLocation.occupantname)
                    communityId = reportLocation.communityid
                    personName
                } else {
                    ""
                }
            )
            orderDetailTypeId = it.orderDetailTypeId
            orderTypeId = it.orderTypeId

            // Shows the second-level type name if it has one, otherwise the first-level name.
            if (!TextUtils.isEmpty(it.orderDetailTypeName)) {
                mReportOrderTypeStr.set(it.orderDetailTypeName)
            } else {
                mReportOrderTypeStr.set(it.orderTypeName)
            }

            adapter.setCommunityId(communityId)

            // Loads the form only for a preset type; passing false keeps the label set just above.
            if (!TextUtils.isEmpty(orderTypeId) || !TextUtils.isEmpty(orderDetailTypeId)) {
                getOrderTypeForm(false)
            }
        }
    }
}
