/*
 * Builds a multi-type form adapter in which each CrmFormBean is drawn by the provider registered
 * for its operateType. Both constructors call initData, which creates and registers the providers.
 * The setters then push community, order type, commit, offline, source and watermark settings into
 * the provider instances kept in fields. Image values are cached by title through saveImage and
 * written back into image items whenever updateImgData replaces the list.
 */
package com.taldabex.property.crm.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue

class CrmReportCreateAdapter :
    BaseProviderMultiAdapter<CrmFormBean> {
    /**
     * Read only by initData when it builds the location provider; the no-argument constructor
     * leaves it at 0.
     */
    private var reportType = 0
    private var crmTextProvider: CrmReportItemTextProvider? = null
    private var crmRadioProvider: CrmReportItemRadioProvider? = null
    private var crmMultiChoiceProvider: CrmReportItemMultiChoiceProvider? = null
    private var crmImageProvider: CrmReportItemImageProvider? = null
    private var crmEquipmentProvider: CrmReportItemEquipmentProvider? = null
    private var crmAppointmentProvider: CrmReportItemAppointmentProvider? = null
    private var crmAssignerProvider: CrmReportItemAssignerProvider? = null
    private var crmLocationProvider: CrmReportItemLocationProvider? = null
    private var crmSignatureItemProvider: CrmSignatureItemProvider? = null
    private var charge: Boolean = false   //是否是有偿维修
    private var watermark: String = ""    //水印

    //已添加数据的图片，按标题保存
    private val imgMap = HashMap<String, CrmFormValue>()

    //已注册的 provider 的 itemViewType
    private val typeList = ArrayList<Int>()

    constructor () : super() {
        initData()
    }

    /**
     * reportType must be assigned before initData, because the location provider takes it at
     * construction.
     */
    constructor (reportType: Int) : super() {
        this.reportType = reportType
        initData()
    }

    /**
     * typeList holds every registered itemViewType. A bean keeps its operateType only if some
     * provider declared that type; otherwise it resolves to -100.
     */
    override fun getItemType(data: List<CrmFormBean>, position: Int): Int {
        //绑定适配器如果无法找到operateType不能直接return
        return if (typeList.contains(data[position].operateType)) {
            data[position].operateType
        } else {
            -100
        }
    }

    /**
     * Every registration goes through this override, including those in initData, so typeList
     * stays in step with the registered providers.
     */
    override fun addItemProvider(provider: BaseItemProvider<CrmFormBean>) {
        super.addItemProvider(provider)
        typeList.add(provider.itemViewType)
    }


    fun initData() {
        crmTextProvider = CrmReportItemTextProvider()
        crmRadioProvider = CrmReportItemRadioProvider()
        crmMultiChoiceProvider = CrmReportItemMultiChoiceProvider()
        crmImageProvider = CrmReportItemImageProvider()
        crmEquipmentProvider = CrmReportItemEquipmentProvider()
        crmAppointmentProvider = CrmReportItemAppointmentProvider()
        crmAssignerProvider = CrmReportItemAssignerProvider()
        crmLocationProvider = CrmReportItemLocationProvider(reportType)
        // charge and watermark still hold their initial values here, since nothing in this class
        // assigns them. A watermark reaches this provider later through setWatermark.
        crmSignatureItemProvider = CrmSignatureItemProvider(charge, watermark)

        crmTextProvider?.let { addItemProvider(it) }
        crmRadioProvider?.let { addItemProvider(it) }
        crmMultiChoiceProvider?.let { addItemProvider(it) }
        crmImageProvider?.let { addItemProvider(it) }
        crmLocationProvider?.let { addItemProvider(it) }
        crmEquipmentProvider?.let { addItemProvider(it) }
        crmAppointmentProvider?.let { addItemProvider(it) }
        crmAssignerProvider?.let { addItemProvider(it) }
        crmSignatureItemProvider?.let { addItemProvider(it) }
        // These three providers are registered without a field, so none of the setters below reach
        // them.
        addItemProvider(CrmReportItemCooperatorProvider())
        addItemProvider(CrmReportItemFeeProvider())
        addItemProvider(CrmItemNoneProvider())
    }

    /**
     * 设置派给谁的社区id
     */
    fun setCommunityId(communityId: String) {
        crmEquipmentProvider?.communityId = communityId
        crmAssignerProvider?.communityId = communityId
        crmLocationProvider?.communityId = communityId
    }

    /**
     * 设置运维指派类型
     */
    fun setOrderTypeData(orderTypeId: String?, orderDetailTypeId: String?) {
        crmAssignerProvider?.orderTypeId = orderTypeId
        crmAssignerProvider?.orderDetailTypeId = orderDetailTypeId
    }

    /**
     * 设置是否是线上点提交
     */
    fun setIsCommit(commit: Boolean) {
        // All nine providers kept in fields get this flag, while setIsOnOffline skips the
        // signature provider.
        crmTextProvider?.isOnCommit = commit
        crmRadioProvider?.isOnCommit = commit
        crmMultiChoiceProvider?.isOnCommit = commit
        crmImageProvider?.isOnCommit = commit
        crmLocationProvider?.isOnCommit = commit
        crmEquipmentProvider?.isOnCommit = commit
        crmAppointmentProvider?.isOnCommit = commit
        crmAssignerProvider?.isOnCommit = commit
        crmSignatureItemProvider?.isOnCommit = commit
    }

    /**
     * 设置是否是离线单
     */
    fun setIsOnOffline(isOnOffline: Boolean) {
        crmTextProvider?.isOnOffline = isOnOffline
        crmRadioProvider?.isOnOffline = isOnOffline
        crmMultiChoiceProvider?.isOnOffline = isOnOffline
        crmImageProvider?.isOnOffline = isOnOffline
        crmLocationProvider?.isOnOffline = isOnOffline
        crmEquipmentProvider?.isOnOffline = isOnOffline
        crmAppointmentProvider?.isOnOffline = isOnOffline
        crmAssignerProvider?.isOnOffline = isOnOffline
    }

    /**
     * 设置工单来源编码
     */
    fun setOrderSourceCode(orderSourceCode: String) {
        crmLocationProvider?.orderSourceCode = orderSourceCode
    }

    /**
     * 设置水印
     */
    fun setWatermark(watermark: String?) {
        // Goes only to the signature provider; the watermark field is left as it was.
        crmSignatureItemProvider?.setWater(watermark)
    }

    fun saveImage(title: String, formValue: CrmFormValue) {
        imgMap[title] = formValue
    }

    fun getSaveImage(): HashMap<String, CrmFormValue> {
        // Returns the live cache, not a copy, so a caller that changes it also changes what
        // updateImgData reapplies.
        return imgMap
    }

    fun updateImgData(mutableList: MutableList<CrmFormBean>?) {
        // A null list goes straight to setList, and the image cache is kept unchanged.
        if (null == mutableList) {
            setList(mutableList)
            return
        }

        val dataCurr = HashMap<String, CrmFormValue>()
        for (bean in mutableList) {
            val imgKey = bean.title
            // Only items with operateType 4 and a title take part. Their value is overwritten in
            // place, so items with the same title all receive the same cached CrmFormValue.
            if (bean.operateType == 4 && null != imgKey) {
                val imgVal = imgMap[imgKey]
                if (null != imgVal) {
                    bean.value = imgVal
                    dataCurr[imgKey] = imgVal
                }
            }
        }

        // 每次刷新图片时，先清除之前存的图片，只保留当前列表中的图片
        imgMap.clear()
        // Example: with cache {A, B} and a new list whose image items are titled A and C, item A
        // gets its cached value, C is untouched, and the cache becomes {A}.
        imgMap.putAll(dataCurr)

        // setList runs last, so rows bind with the restored image values.
        setList(mutableList)
    }
}
