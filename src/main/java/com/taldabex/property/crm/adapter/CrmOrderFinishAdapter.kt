/*
 * Builds the order-completion form as a multi-type list: each CrmFormBean row is drawn by the item
 * provider whose view type equals the row's operateType. The constructor creates the providers,
 * some from the order ids and callbacks it is given, and registers them. The overridden
 * addItemProvider records each registered type so getItemType can tell known types from unknown
 * ones. The payed-fee provider is only created when a bill amount is given. Later, callers push
 * material data into the fee provider, read material and offline-pay info back from it, and switch
 * the commit flag on the form providers.
 */
package com.taldabex.property.crm.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.OfflinePayInfo
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.property.crm.bean.MaterialData
import com.taldabex.property.crm.bean.MaterialDetail

class CrmOrderFinishAdapter : BaseProviderMultiAdapter<CrmFormBean> {
    /**
     * Filled only by showMaterialInfo; getMaterialInfo returns the fee provider's map, not this
     * one.
     */
    private var materialMap: HashMap<String, MaterialDetail> = hashMapOf()

    // 记录item type
    private val typeList = mutableListOf<Int>()

    // item 类型分别定义
    // 文字
    private var crmTextProvider: CrmReportItemTextProvider? = CrmReportItemTextProvider()

    // 单选
    private var crmRadioProvider: CrmReportItemRadioProvider? = CrmReportItemRadioProvider()

    // 多选
    private var crmMultiChoiceProvider: CrmReportItemMultiChoiceProvider? =
        CrmReportItemMultiChoiceProvider()

    // 图片
    private var crmImageProvider: CrmReportItemImageProvider? = CrmReportItemImageProvider()

    // 设备
    private var crmEquipmentProvider: CrmReportItemEquipmentProvider? =
        CrmReportItemEquipmentProvider()

    // 协作
    private var crmReportItemCooperatorProvider: CrmReportItemCooperatorProvider? = null

    // 计费项
    private var crmReportItemFeeProvider: CrmReportItemFeeProvider? = null

    // 物料
    private var crmItemMaterielProvider: CrmItemMaterielProvider? = null

    // 签名
    private var crmSignatureItemProvider: CrmSignatureItemProvider? = null

    // 已支付费用
    private var crmPayedItemFeeProvider: CrmPayedItemFeeProvider? = null

    /**
     * super(null) starts the adapter with no data. Property initializers, typeList included, run
     * before this body, so the addItemProvider calls below can already record their types.
     */
    constructor(
        orderId: String,
        orderCode: String,
        orderTypeId: String,
        orderDetailTypeId: String,
        informCommunityId: String,
        onGeneratePayCodeClick: (materials: ArrayList<WorkOrderChargeDetail>, waterMarkMobile: Double) -> Unit,
        billAmount: Double?,
        // 是否收费
        charge: Boolean,
        // 二维码
        payCodeUrl: String?,
        // 是否已支付
        payed: Boolean,
        watermark: String?,
        onContinuePayClick: ((bill: CrmFormBean) -> Unit)?,
        payAmount: Double = 0.0,
        payStatus: Int? = null
    ) : super(null) {
        crmReportItemCooperatorProvider =
            CrmReportItemCooperatorProvider(
                orderId,
                orderTypeId,
                orderDetailTypeId,
                informCommunityId
            )
        crmReportItemFeeProvider =
            CrmReportItemFeeProvider(orderId, informCommunityId, onGeneratePayCodeClick)
        crmItemMaterielProvider =
            CrmItemMaterielProvider(orderId, orderCode, informCommunityId)
        addItemProvider(CrmItemNoneProvider())
        addItemProvider(crmTextProvider!!)
        addItemProvider(crmRadioProvider!!)
        addItemProvider(crmMultiChoiceProvider!!)
        addItemProvider(crmImageProvider!!)
        addItemProvider(crmReportItemCooperatorProvider!!)
        addItemProvider(crmReportItemFeeProvider!!)
        addItemProvider(crmEquipmentProvider!!)
        // Set after registration; the provider is the same instance, so the value is seen when
        // rows bind later.
        crmEquipmentProvider!!.communityId = informCommunityId

        // 签名
        crmSignatureItemProvider =
            CrmSignatureItemProvider(charge, watermark)
        // Without a bill amount the payed-fee provider is never created or registered, and the
        // signature provider keeps its own default billAmount.
        if (billAmount != null) {
            crmPayedItemFeeProvider = CrmPayedItemFeeProvider(
                billAmount,
                charge,
                payCodeUrl,
                payed,
                onContinuePayClick
            )
            addItemProvider(crmPayedItemFeeProvider!!)
            crmSignatureItemProvider?.billAmount = billAmount
        }
        crmSignatureItemProvider?.payAmount = payAmount
        // Safe call, so this does nothing when billAmount was null and no payed-fee provider
        // exists.
        crmPayedItemFeeProvider?.changePayAmount(payAmount)
        addItemProvider(crmSignatureItemProvider!!)
        addItemProvider(crmItemMaterielProvider!!)
    }


    override fun addItemProvider(provider: BaseItemProvider<CrmFormBean>) {
        super.addItemProvider(provider)
        // Recorded right after the library registers the provider, so typeList holds exactly the
        // registered types, one entry per call.
        typeList.add(provider.itemViewType)
    }

    /**
     * 配置支持的计费项
     */
    fun configMaterialData(materialData: MaterialData) {
        crmReportItemFeeProvider?.configMaterialData(materialData)
    }

    /**
     * Example: a row whose operateType equals a registered provider's type gets that type back; a
     * row whose operateType no provider declared gets -100 instead of an unregistered type.
     */
    override fun getItemType(data: List<CrmFormBean>, position: Int): Int {
        if (typeList.contains(data[position].operateType)) {
            return data[position].operateType
        }
        return -100
    }

    fun getMaterialInfo(): HashMap<String, MaterialDetail>? = crmReportItemFeeProvider?.materialMap

    fun getOfflinePayInfo(): OfflinePayInfo? = crmReportItemFeeProvider?.getOfflinePayInfo()

    /**
     * Reaches eight providers; the materiel, payed-fee and none providers do not get the flag.
     */
    fun setIsCommit(commit: Boolean) {
        crmTextProvider?.isOnCommit = commit
        crmRadioProvider?.isOnCommit = commit
        crmMultiChoiceProvider?.isOnCommit = commit
        crmImageProvider?.isOnCommit = commit
        crmReportItemCooperatorProvider?.isOnCommit = commit
        crmReportItemFeeProvider?.isOnCommit = commit
        crmSignatureItemProvider?.isOnCommit = commit
        crmEquipmentProvider?.isOnCommit = commit
    }

    /**
     * Replaces the contents rather than merging, so keys missing from map are dropped, and later
     * changes to map itself are not seen here.
     */
    fun showMaterialInfo(map: HashMap<String, MaterialDetail>) {
        materialMap.clear()
        materialMap.putAll(map)
    }

}
