/*
 * Shows a maintenance form as a multi-type list of PrefabField rows and patches single rows in
 * place when the user picks a value elsewhere. A row's itemType chooses the provider that draws
 * it. The change methods find their target by viewType, or by fieldId for dates. Each one rewrites
 * that row's fieldValue and notifies only its position, so the adapter's data must already be set
 * before any of them is called.
 */
package com.taldabex.property.fm.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taldabex.commonlib.bean.FieldValue
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.property.fm.bean.EquipmentClassBean
import com.taldabex.property.fm.bean.FmEquipmentDetail
import prefab.field.adapter.PrefabFieldAdapter

/**
 * The equipment detail goes only to the text provider; the other two providers are built without
 * it.
 */
class FmMaintenanceInfoAdapter(fmEquipmentDetail: FmEquipmentDetail?) :
    BaseProviderMultiAdapter<PrefabField>() {

    private var textProvider: MaintenanceTextProvider = MaintenanceTextProvider(fmEquipmentDetail)
    private var multiTextProvider: PrefabFieldAdapter = PrefabFieldAdapter()
    private var spinnerProvider: MaintenanceSpinnerProvider = MaintenanceSpinnerProvider()

    init {
        addItemProvider(textProvider)
        addItemProvider(multiTextProvider)
        addItemProvider(spinnerProvider)
    }

    /**
     * Returns itemType rather than viewType, and BaseProviderMultiAdapter picks the provider whose
     * itemType matches, so every row must carry one of the registered providers' types.
     */
    public override fun getItemType(data: List<PrefabField>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * 选择了日期后，改变adapter中对应的item
     */
    fun changeDate(dateItem: PrefabField?) {
        // Only the first row with a matching fieldId is updated. With a null dateItem the
        // comparison is against null, so the first row whose fieldId is null receives a null
        // value.
        for ((index, item) in data.withIndex()) {
            if (item.fieldId == dateItem?.fieldId) {
                item.fieldValue = dateItem?.fieldValue
                item.showError = false
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * 选择了设备分类后，改变adapter中对应的item
     */
    fun changeEquipmentClass(ecb: EquipmentClassBean) {
        for ((index, item) in data.withIndex()) {
            //设备分类
            if (item.viewType == 4) {
                // ecb's id goes in the second FieldValue slot and its name in the fourth. Clearing
                // showError stops a row flagged by earlier validation from still showing its
                // error.
                item.fieldValue = FieldValue(
                    null,
                    ecb.id,
                    null,
                    ecb.name
                )
                item.showError = false
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * 选择了位置信息后，改变adapter中对应的item
     */
    fun changeLocation(location: CrmReportLocationBean?) {
        for ((index, item) in data.withIndex()) {
            //位置
            if (item.viewType == 5) {
                // A null location still writes a FieldValue, with null in both the third and
                // fourth slots.
                item.fieldValue = FieldValue(
                    null,
                    null,
                    location?.publicId,
                    location?.publicName
                )
                item.showError = false
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * 切换项目时，更新项目项并清空定位项
     */
    fun changeProject(communityBean: OrderCommunityBean) {
        // This loop has no break, so every row with viewType 1 or 5 is rewritten and notified
        // separately, and showError is left as it was.
        for ((index, item) in data.withIndex()) {
            //设置项目
            if (item.viewType == 1) {
                item.fieldValue = FieldValue(
                    communityBean.communityId,
                    null,
                    null,
                    communityBean.name
                )
                notifyItemChanged(index)
            }

            //定位，需要重置为空
            if (item.viewType == 5) {
                // The location is reset to empty strings, not null, in its third and fourth slots.
                item.fieldValue = FieldValue(
                    null,
                    null,
                    "",
                    ""
                )
                notifyItemChanged(index)
            }
        }
    }
}
