/*
 * Backs a screen that creates a report: it holds the chosen project, report type and memo, and a
 * form adapter whose rows are loaded for the chosen type. The caller first sets mLastReportBean,
 * source and isOnOffline, then calls one of the three init methods, which seed the fields from the
 * bean and rebuild the adapter. getOrderTypeForm loads the form rows from the repository or from
 * the offline store, then writes any known location or equipment into the rows. onSubmitClick
 * validates the input and then creates an order online, creates a problem order, or hands the bean
 * back over LiveBus and the offline store.
 */
package com.taldabex.property.crm.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import framework.base.mvvm.command.BindingCommand
import app.frame.base.binding.UiEvent
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.router.OrderRouter
import app.order.action.CrmFormProcessor
import app.order.action.OrderFilterStore
import app.frame.common.util.TextWatcherFactory
import app.frame.common.util.ToastUtil
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmReportCreateAdapter
import com.taldabex.property.crm.repository.CrmReportSelfRepository
import com.taldabex.property.crm.util.CrmOrderCreateAdapterUtil

import com.blankj.utilcode.util.StringUtils

@NBSInstrumented
class CrmReportSelfViewModel : BaseViewModel<CrmReportSelfRepository>() {
    /**
     * Incoming report bean; when it is null, onSubmitClick takes the plain create path with
     * caching.
     */
    var mLastReportBean : CrmReportBean? = null
    /**
     * Placeholder adapter of type 2 until an init method builds the real one.
     */
    var adapter : CrmReportCreateAdapter = CrmReportCreateAdapter(2)
    /**
     * Order type picked by the user; getOrderTypeForm(true) shows its name, and
     * loadOfflineOrderForm does nothing while it is null.
     */
    var mReportOrderType : CrmOrderTypeBean? = null

    var mReportOrderTypeStr  = ObservableField<String>("")
    var mReportProjectStr= ObservableField<String>("")  //报事项目
    /**
     * The three colour flags start true and are set false by a failed submit for each missing
     * field, so the screen can mark those fields.
     */
    var mProjectColorState= ObservableField<Boolean>(true)
    var mMemoColorState= ObservableField<Boolean>(true)  //报事内容
    var mOrderTypeColorState= ObservableField<Boolean>(true)    //报事类型
    var mShowClearIcon= ObservableField<Boolean>(false)
    /**
     * Starts false; seeding from a bean or a successful form load sets it true, and a failed form
     * request sets it false.
     */
    var mCommitEnable = ObservableField<Boolean>(false)
    /**
     * initShowData disables project picking when the incoming bean already carries a community id.
     */
    var mProjectClickEnable = ObservableField<Boolean>(true)

    //当前的项目ID
    var communityId : String = ""

    /**
     * Compared with "S006" and "S016" in initShowData and passed to the router, adapter and
     * offline store; realCommitOrder always sends "S007" regardless.
     */
    var source: String ="S007"
    /**
     * Selects adapter type 4 over 3 in initShowData and routes form loading and problem-order
     * submits to the local store.
     */
    var isOnOffline = false

    /**
     * A type counts as chosen when either this id or orderDetailTypeId is non-empty.
     */
    var orderTypeId : String ?= ""
    var orderDetailTypeId : String ?= ""
    //报事内容
    var memo : String ?= ""
    /**
     * Location and equipment values that are written into the form rows after each load: location
     * goes to row kind 5, equipment to kind 6, and fmEquipmentLocation is applied after
     * originalLocation.
     */
    var originalLocation : CrmReportLocationBean ?= null
    var fmEquipmentLocation : CrmReportLocationBean ?= null
    var crmEquipmentInfo : CrmEquipmentBean ?= null

    /**
     * Keeps memo in step with every edit and shows the clear icon only while the text is
     * non-empty.
     */
    val mEditChanged: TextWatcher = TextWatcherFactory.createTextWatcher (object : Function1<Editable, Unit> {
        override fun invoke(editable: Editable) {
            memo = editable.toString()
            mShowClearIcon.set(!TextUtils.isEmpty(memo))
        }
    })

    /**
     * Needs a project, a memo and at least one type id; for example communityId "12", memo "leak",
     * orderTypeId "" and orderDetailTypeId "7" passes.
     */
    private fun checkInputData() : Boolean{
        if(TextUtils.isEmpty(communityId)){
            return false
        }
        if(TextUtils.isEmpty(memo)){
            return false
        }
        //报事类型依赖于OrderTypeId
        if(TextUtils.isEmpty(orderTypeId) && TextUtils.isEmpty(orderDetailTypeId)){
            return false
        }
        return true
    }

    //风险标记的结果返回，通知Activity标红抖动
    var checkResult = MutableLiveData<Boolean>()

    /**
     * Routes taps by view id; the type picker is blocked until a project exists because the type
     * list is requested with communityId.
     */
    val onSellClick = BindingCommand<View> { it ->

        when (it.id) {
            R.id.report_order_type_ly -> {
                if (TextUtils.isEmpty(communityId)) {
                    ToastUtil.showWarningText("请先选择项目信息")
                    return@BindingCommand
                }
                OrderRouter.openCrmOrderTypeSelect(null, null, communityId, source, false, false, isOnOffline)
            }
            R.id.report_project_ly -> {
                OrderRouter.openCrmProjectSelect(source, isOnOffline)
            }
        }
    }

    /**
     * Shared seeding: enables commit and copies project, type ids, location and equipment from the
     * bean; the label shows the detail type name when present, otherwise the type name.
     */
    private fun initBaseShowData(lastReportBean: CrmReportBean){
        //如果有带入，则说明项目是必定填写的
        mCommitEnable.set(true)
        communityId = lastReportBean.communityId.toString()
        mReportProjectStr.set(lastReportBean.communityName)

        orderTypeId = lastReportBean.orderTypeId
        orderDetailTypeId = lastReportBean.orderDetailTypeId
        if(!TextUtils.isEmpty(lastReportBean.orderDetailTypeName)){
            mReportOrderTypeStr.set(lastReportBean.orderDetailTypeName)
        }else{
            mReportOrderTypeStr.set(lastReportBean.orderTypeName)
        }
        originalLocation = lastReportBean.crmReportLocationBean
        crmEquipmentInfo = lastReportBean.crmEquipmentBean

    }

    /***
     * 创建报事返回单据
     */
    fun initReportShowData() {
        // Nothing is seeded without a bean.
        mLastReportBean ?: return
        initBaseShowData(mLastReportBean!!)
        // The adapter must be rebuilt before its rows are filled, because initAdapter drops the
        // old adapter together with its rows.
        initAdapter(2)
        adapter.updateImgData(mLastReportBean!!.formList)
    }

    /***
     * 列表点击EDIT创建
     */
    fun initBackShowData() {
        // Seeds from the bean but keeps commit disabled; getOrderTypeForm enables it again once a
        // form arrives.
        mLastReportBean ?: return
        initBaseShowData(mLastReportBean!!)
        //初始化为不可提交
        mCommitEnable.set(false)
        initAdapter(2)
        crmEquipmentInfo = mLastReportBean!!.crmEquipmentBean
        // The form is fetched only when the bean brings a type; otherwise the list stays empty.
        if(!TextUtils.isEmpty(orderTypeId) || !TextUtils.isEmpty(orderDetailTypeId)){
            getOrderTypeForm(false)
        }


    }

    /**
     * 说明： 首次进入的时候进行初始化数据
     */
    fun initShowData(){
        mLastReportBean ?: return
        initBaseShowData(mLastReportBean!!)
        // Project picking is allowed only when the bean has no community id.
        mProjectClickEnable.set(TextUtils.isEmpty(mLastReportBean!!.communityId))
        // Only this init copies the memo from the bean.
        memo = mLastReportBean!!.memo
        // Offline mode uses adapter type 4, online mode type 3.
        initAdapter(if (isOnOffline) 4 else
            3)


        adapter.updateImgData(mLastReportBean!!.formList)
        //设备联动
        val isMonitorSource  = source == "S006"
        if(isMonitorSource && mLastReportBean!!.offlineOrderBean != null && (mLastReportBean!!.offlineOrderBean!!.module.equals("6") || mLastReportBean!!.offlineOrderBean?.module.equals("5"))){
            if(!mLastReportBean!!.offlineOrderBean?.equipmentId.isNullOrEmpty()){
                // An equipment value is built only when equipmentId is non-empty.
                crmEquipmentInfo =  CrmEquipmentBean(
                    treeNodeId = mLastReportBean?.offlineOrderBean?.equipmentId,
                    treeNodeName = mLastReportBean?.offlineOrderBean?.equipmentName,
                    showOnOffline = true)
            }

            // The space name fills both publicName and publicCode, and public is fixed to 1.
            if(!mLastReportBean!!.offlineOrderBean?.spaceId.isNullOrEmpty()){
                //点位信息
                fmEquipmentLocation  =  CrmReportLocationBean(
                    public = 1,
                    publicName = mLastReportBean?.offlineOrderBean?.spaceName,
                    publicId = mLastReportBean?.offlineOrderBean?.spaceId,
                    publicCode = mLastReportBean?.offlineOrderBean?.spaceName
                    )
            }

        }
        //设备工单联动
        if(source == "S016" && mLastReportBean!!.offlineOrderBean != null ){
            // Source "S016" uses the same equipment and space mapping with no module check.
            if(!mLastReportBean!!.offlineOrderBean?.equipmentId.isNullOrEmpty()){
                crmEquipmentInfo =  CrmEquipmentBean(
                        treeNodeId = mLastReportBean?.offlineOrderBean?.equipmentId,
                        treeNodeName = mLastReportBean?.offlineOrderBean?.equipmentName,
                        showOnOffline = true)

            }

            if(!mLastReportBean!!.offlineOrderBean?.spaceId.isNullOrEmpty()){
                //点位信息
                fmEquipmentLocation  =  CrmReportLocationBean(
                    public = 1,
                    publicName = mLastReportBean?.offlineOrderBean?.spaceName,
                    publicId = mLastReportBean?.offlineOrderBean?.spaceId,
                    publicCode = mLastReportBean?.offlineOrderBean?.spaceName
                )
            }

        }

        // The form is fetched automatically only when the bean has no rows of its own and asks for
        // it with autoRequestForm.
        if( (mLastReportBean!!.formList == null ||mLastReportBean!!.formList?.isEmpty() == true)
            &&  mLastReportBean!!.autoRequestForm == true){
            getOrderTypeForm(false)
        }
    }


    /**
     * 获取表单
     */
    fun getOrderTypeForm(requestInSelect : Boolean) {
        // True when called right after a type was picked; the label then takes mReportOrderType's
        // name, which may be null.
        if(requestInSelect){
            mReportOrderTypeStr.set(mReportOrderType?.name)
        }
        // Without any type id there is no form to load, and the adapter is left untouched.
        if (TextUtils.isEmpty(orderTypeId) && TextUtils.isEmpty(orderDetailTypeId)) {
            return
        }

        // Offline mode reads the local form config and never shows loading.
        if (isOnOffline) {
            loadOfflineOrderForm()
            return
        }
        showLoading()

        // The code comes from the bean's source, not from the source field; for example "S006"
        // with module "6" gives 16, "S016" with module "10" gives 110, and a null bean or an
        // unlisted source gives null.
        val sourceCode : Int? =
                when(mLastReportBean?.source){
                    "S001" -> 12
                    "S002" -> 11
                    "S003" -> 13
                    "S004" -> 17
                    "S005" -> 14
                    "S006" -> {
                        when(mLastReportBean?.offlineOrderBean?.module){
                            "6" -> 16
                            "8" -> 18
                            else -> 15
                        }
                    }
                "S016"  -> {
                    when(mLastReportBean?.offlineOrderBean?.module){
                        "9" -> 19
                        "10" -> 110
                        else -> 19
                    }
                }
                    else->null
            }


        // The callback receives either an Exception or a list of form beans.
        repository.getOrderTypeForm(orderTypeId, orderDetailTypeId,sourceCode) {
            // Loading is hidden before either branch runs.
            showContent()
            when (it) {
                is Exception -> {
                    //表单请求失败，不可提交
                    mCommitEnable.set(false)
                    // After a failed request the local config is tried instead, which turns commit
                    // back on only if mReportOrderType is set.
                    loadOfflineOrderForm()
                }
                is List<*> -> {
                    mCommitEnable.set(true)
                    //TODO 表单内容需要去查看一下
                    adapter.setIsCommit(false)
                    // Unchecked cast; the list is assumed to hold CrmFormBean items.
                    val bindFormBeanList: MutableList<CrmFormBean> =
                        it as MutableList<CrmFormBean>

                    adapter.updateImgData(bindFormBeanList)
                    adapter.setOrderTypeData(orderTypeId,orderDetailTypeId)

                    // Known values are written after the rows and type ids are in place, so they
                    // land in the fresh rows.
                    if (originalLocation != null) {
                        CrmOrderCreateAdapterUtil.updateFormData(adapter,
                            5,
                            CrmFormValue(locationValue = originalLocation))
                    }
                    if(fmEquipmentLocation != null){
                        CrmOrderCreateAdapterUtil.updateFormData(adapter,
                            5,
                            CrmFormValue(locationValue = fmEquipmentLocation))
                    }
                    if(crmEquipmentInfo != null){
                        CrmOrderCreateAdapterUtil.updateFormData(adapter,
                            6,
                            CrmFormValue(equipmentValue = crmEquipmentInfo))
                    }

                }
            }

        }
    }



    /**
     * Builds a new adapter from the current project, type ids, offline flag and source, so these
     * fields must be set before it is called.
     */
    private fun initAdapter(type: Int) {
        adapter = CrmReportCreateAdapter(type)
        adapter.setIsCommit(false)
        adapter.setCommunityId(communityId)
        adapter.setOrderTypeData(orderTypeId,orderDetailTypeId)
        adapter.setIsOnOffline(isOnOffline)
        adapter.setOrderSourceCode(source)
    }

    /**
     * 离线获取表单的配置
     */
    private fun loadOfflineOrderForm() {
        // Reports with source "qdRevisit" never load an offline form.
        if (mLastReportBean?.source == "qdRevisit") {
            return
        }
        // Commit is enabled before the lookup, so it stays on even when no local form is found.
        mReportOrderType ?: return
        mCommitEnable.set(true)
        // orderTypeId is preferred over orderDetailTypeId; for example "" and "7" load "7".
        val loadId =  if(!TextUtils.isEmpty(orderTypeId)){ orderTypeId}else{orderDetailTypeId}
        val bindData =
            OfflineOrderSync.getLazyInstance().loadCrmForms(source,
                loadId.toString())
        if (!bindData.isNullOrEmpty()) {
            adapter.setIsCommit(false)

            adapter.updateImgData(bindData)
            //绑定业务类型

            adapter.setOrderTypeData(orderTypeId,orderDetailTypeId)
            if (originalLocation != null) {
                CrmOrderCreateAdapterUtil.updateFormData(adapter,
                    5,
                    CrmFormValue(locationValue = originalLocation))

            }
            if(fmEquipmentLocation != null){
                CrmOrderCreateAdapterUtil.updateFormData(adapter,
                    5,
                    CrmFormValue(locationValue = fmEquipmentLocation))
            }
            if(crmEquipmentInfo != null){
                CrmOrderCreateAdapterUtil.updateFormData(adapter,
                    6,
                    CrmFormValue(equipmentValue = crmEquipmentInfo))
            }
        } else {
            // No local form clears the list.
            adapter.setList(null)
        }
    }


    /**
     * Routing order: no bean or an "S007" bean creates the order and caches it; "qdRevisit"
     * creates it with the bean's sourceId and sourceCode; otherwise operationType 1 creates a
     * problem order and any other value hands the bean back.
     */
    fun onSubmitClick() {
        if (checkInputData() && CrmFormProcessor.checkRequiredFields(
                adapter.data,
                isOnOffline)
        ) {
            mLastReportBean ?: let {
                realCommitOrder(null, null,true)
                return
            }
            if(mLastReportBean!!.source == "qdRevisit"){
                realCommitOrder(mLastReportBean!!.sourceId,mLastReportBean!!.sourceCode)
                return
            }else if (mLastReportBean!!.source == "S007"){
                realCommitOrder(null, null,true)
                return
            }
            when (mLastReportBean!!.operationType) {
                1 -> {
                    createProblemOrder(mLastReportBean!!)
                }
                else -> {
                    saveAndReturnData(mLastReportBean!!)
                }
            }
            return
        }
        // On failure each colour flag turns false only for the field that is missing.
        mProjectColorState.set(!TextUtils.isEmpty(communityId))
        mMemoColorState.set(!TextUtils.isEmpty(memo))
        mOrderTypeColorState.set( !TextUtils.isEmpty(orderTypeId) ||  !TextUtils.isEmpty(orderDetailTypeId))

        checkResult.setValue(false)
        // The adapter is switched to its commit state and redrawn in full.
        adapter.setIsCommit(true)
        adapter.notifyDataSetChanged()
        ToastUtil.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
    }

    /**
     * 在线编辑的数据
     */
    private fun createProblemOrder(crmReportBean : CrmReportBean){
        // Online submit needs both a connection and online mode; otherwise the bean goes straight
        // to offlineCommit.
        if (NetworkUtils.isConnected() && !isOnOffline) {
            showLoading()
            val crmOrderCreateReq = CrmOrderCreateReq()
            crmOrderCreateReq.memo = memo
            crmOrderCreateReq.orderTypeId = orderTypeId
            crmOrderCreateReq.orderDetailTypeId = orderDetailTypeId
            crmOrderCreateReq.informType =
                1
            crmOrderCreateReq.source = source
            crmOrderCreateReq.informCommunityId = communityId
            crmOrderCreateReq.informCommunityName = mReportProjectStr.get()


            val customFields =
                ArrayList<WorkOrderCustomField>()
            // The first lambda runs once the fields are uploaded and builds the request; the
            // trailing lambda runs on failure and only hides loading.
            CrmFormProcessor.uploadFormFields( adapter.data,
                customFields,crmOrderCreateReq.informCommunityName,
                {
                    //上传表单-->创建工单
                    CrmFormProcessor
                        .fillOrderRequest(adapter.data, customFields, crmOrderCreateReq)
                    //创建工单
                    val orderCreateReq = OrderCreateReq()
                    orderCreateReq.orderId = crmReportBean.orderId
                    orderCreateReq.orderItemId = crmReportBean.orderItemId
                    orderCreateReq.orderItemStandardId =crmReportBean.orderItemStandardId
                    // 模块无法解析或为0时使用1
                    val moduleValue = try {
                        crmReportBean.module!!.toInt()
                    } catch (e: Exception) {
                        0
                    }
                    orderCreateReq.module =
                        if (moduleValue == 0) 1 else moduleValue
                    orderCreateReq.createWorkOrderBO = crmOrderCreateReq
                    // A failed create falls back to offlineCommit with the same bean.
                    repository.problemOrderCreate(orderCreateReq) {
                        showContent()
                        when (it) {
                            is Exception -> { offlineCommit(crmReportBean)}
                            else -> {
                                // Any non-Exception result other than false counts as success.
                                if(it != false){
                                    ToastUtil.showText(StringUtils.getString(R.string.common_submit_success))
                                    LiveBus.getInstance().with("key_live_bus_crm_standard_report_create_success",Boolean::class.java)
                                        .setValue(true)
                                    backEvent.setValue(UiEvent(2))
                                }
                            }
                        }
                    }
                }) {
                    showContent()
                }
        } else {
            offlineCommit(crmReportBean)
        }
    }

    /**
     *
     * 离线情况下的数据保存，本地显示要完成两份数据的保存，即公共单据数据和离线专用数据
     */
    fun offlineCommit(
        reportBean : CrmReportBean
    ) {
        //离线数据的唯一标识，离线模式下是本地产生
        if(TextUtils.isEmpty(reportBean.fileName)) {
            // fileName is set once from the clock and then kept, so later saves reuse the same
            // key.
            reportBean.fileName  = System.currentTimeMillis().toString()
        }
        // saveAndReturnData stamps finishTime again, and offlineTime takes that later value.
        reportBean.finishTime= System.currentTimeMillis()
        //刷新编辑页面那边的数据
        saveAndReturnData(reportBean)
        //缓存到离线状态，单独的处理
        val offlineData = reportBean.offlineOrderBean
        //修改离线时间
        if(offlineData != null) {
            // The offline bean is stored as JSON under its code alongside the report.
            offlineData.offlineTime = reportBean!!.finishTime
            //保存所有的单据数据
            OfflineOrderStore.getLazyInstance().saveOrderInfoData(source, JSON.toJSONString(offlineData),offlineData.code)
        }
        // The full report is stored as Gson JSON, keyed by source, order ids and fileName.
        OfflineOrderStore.getLazyInstance().saveOfflineData(source, reportBean!!.orderId.toString(),
            reportBean.orderItemId, reportBean.orderItemStandardId,
            NBSGsonInstrumentation.toJson(Gson(),
                reportBean), reportBean.fileName.toString())

    }


    /**
     * 真实的提交单据数据
     */
    private fun realCommitOrder(sourceId : String?,sourceCode: String?,savaCache : Boolean = false) {

        // Builds the create request from the screen fields with source fixed to "S007"; caching
        // runs only after a successful create.
        val crmOrderCreateReq = CrmOrderCreateReq()

        crmOrderCreateReq.memo = memo
        crmOrderCreateReq.orderTypeId = orderTypeId
        crmOrderCreateReq.orderDetailTypeId = orderDetailTypeId
        crmOrderCreateReq.informType = 1
        crmOrderCreateReq.source = "S007"
        crmOrderCreateReq.sourceName ="自查报事"
        crmOrderCreateReq.informCommunityId = communityId
        crmOrderCreateReq.informCommunityName = mReportProjectStr.get()
        crmOrderCreateReq.sourceId= sourceId
        crmOrderCreateReq.sourceCode= sourceCode
        val customFields =
            ArrayList<WorkOrderCustomField>()
        showLoading()
        CrmFormProcessor
            .uploadFormFields( adapter.data,
                customFields,crmOrderCreateReq.informCommunityName,{
                //上传表单
                CrmFormProcessor
                    .fillOrderRequest(adapter.data, customFields, crmOrderCreateReq)
                repository.orderCreate(crmOrderCreateReq) {
                    showContent()
                    if (it !is Exception) {
                        // Any non-Exception result refreshes the order list and counts as success.
                        LiveBus.getInstance().with("key_crm_order_list_refresh", Boolean::class.java).value = true
                        //Crm缓存到OrderFilter单据类型中等到后台创建成功
                        if (savaCache) {
                            // With no incoming bean, a new "S007" bean is made to hold the cached
                            // copy.
                            if(mLastReportBean == null ){
                                mLastReportBean = CrmReportBean("S007", 1)
                            }
                            saveToCache(
                                mLastReportBean!!)
                        }
                        ToastUtil.showText("创建成功")
                        backEvent.setValue(UiEvent(2))
                    }
                }
            }) {
                showContent()
            }



    }
    /**
     * 同步基本字段并通过LiveBus返回单据数据
     */
    private fun saveAndReturnData(reportBean: CrmReportBean) {
        //同步所有的基本字段,保存数据
        reportBean.communityId = communityId
        // Copies the screen state into the bean, then posts it and closes the screen.
        reportBean.communityName = mReportProjectStr.get()
        reportBean.memo = memo
        reportBean.orderDetailTypeId = orderDetailTypeId
        reportBean.orderTypeId = orderTypeId
        // The label text is stored as the detail type name when a detail id exists, otherwise as
        // the type name, with the other name blanked.
        if(TextUtils.isEmpty(orderDetailTypeId)){
            reportBean.orderTypeName = mReportOrderTypeStr.get()
            reportBean.orderDetailTypeName = ""
        }else{
            reportBean.orderTypeName = ""
            reportBean.orderDetailTypeName = mReportOrderTypeStr.get()
        }
        reportBean.source = source
        //图片数据
        reportBean.formList  = adapter.data
        //完成
        reportBean.finishTime  = System.currentTimeMillis()
        // Listeners receive the bean before the back event fires.
        LiveBus.getInstance().with("key_live_bus_crm_standard_report_create", CrmReportBean::class.java).value =
            reportBean

        backEvent.setValue(UiEvent(2))
    }


    /**
     *
     * 用于缓存数据处理
     * TODO 目前缓存不同缓存原始表单数据
     */
    fun saveToCache(
        reportBean : CrmReportBean
    ) {
       //同步所有的基本字段
        reportBean.communityId = communityId
        // Same field sync as saveAndReturnData, without memo or finishTime.
        reportBean.communityName = mReportProjectStr.get()
        reportBean.orderDetailTypeId = orderDetailTypeId
        reportBean.orderTypeId = orderTypeId
        if(TextUtils.isEmpty(orderDetailTypeId)){
            reportBean.orderTypeName = mReportOrderTypeStr.get()
            reportBean.orderDetailTypeName = ""
        }else{
            reportBean.orderTypeName = ""
            reportBean.orderDetailTypeName = mReportOrderTypeStr.get()
        }

        reportBean.source = source
        //图片数据
        reportBean.formList  = adapter.data

        //清空formList中value
        reportBean.formList?.forEach{ bean->
            if(bean.operateType != 6 && bean.operateType != 5){
                bean.value = null
            }
        }

        OrderFilterStore.saveCrmReport(reportBean)
    }


    /**
     * Runs only while no project is chosen; when exactly one community comes back it is picked,
     * and errors or other counts change nothing.
     */
    fun checkSingleProject() {

        if (TextUtils.isEmpty(communityId)) {
            repository.getCommunityList {
                when (it) {
                    is Exception -> {
                    }
                    is List<*> -> {
                        if(it?.isNotEmpty() == true){
                            if( it?.size == 1){
                                val project = it?.get(0) as CrmCommunityBean
                                communityId = project.communityId.toString()
                                mReportProjectStr.set(project.name)
                                adapter.setCommunityId(project.communityId.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The label is always updated; a different community id clears both type ids, the type label
     * and the form rows, while the same id keeps them.
     */
    fun initCommunityData(project: CrmCommunityBean) {
        mReportProjectStr.set(project.name)
        if(communityId != project?.communityId) {
            communityId = project?.communityId.toString()
            orderDetailTypeId = ""
            orderTypeId = ""
            mReportOrderTypeStr.set("")
            adapter.setList(null)
            adapter.setCommunityId(project?.communityId.toString())
        }
    }
}
