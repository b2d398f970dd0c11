/*
 * Binds the report form row for choosing a piece of equipment. The title turns red only after a
 * commit attempt on a required row with no equipment picked. The selected node's name is shown as
 * the row text. A click opens equipment selection for communityId unless the form is offline. The
 * owner sets communityId, isOnOffline and isOnCommit before the row is bound.
 */
package com.taldabex.property.crm.adapter

import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.property.crm.R
import com.taldabex.qdui.roundwidget.QDRoundTextView

import app.router.OrderRouter

/**
 * 选择设备
 */
class CrmReportItemEquipmentProvider : BaseItemProvider<CrmFormBean>() {
    /**
     * The owning multi-type adapter uses this value to route rows to this provider, so it has to
     * differ from the other providers' types.
     */
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.crm_report_item_cell_layout
    var communityId: String = ""

    //是否离线处理报事
    var isOnOffline: Boolean = false

    //是否是提交结果
    var isOnCommit: Boolean = false
    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        helper.setGone(R.id.report_cell_ly, isOnOffline)
        // Rows that are not required, or bound before any commit attempt, always get the default
        // title colour.
        if (isOnCommit && item.isRequired == 1) {
            if (item.value != null && item.value!!.equipmentValue != null) {
                helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                    .setQdTextColor(R.color.qd_base_c3)
            } else {
                helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                    .setQdTextColor(R.color.qd_base_color_FF3C64)
            }
        } else {
            helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                .setQdTextColor(R.color.qd_base_c3)
        }
        helper.setGone(R.id.tv_tip, item.isRequired == 0)
        helper.setText(R.id.tv_report_cell_title, item.title)
        helper.getView<TextView>(R.id.tv_report_cell_content).setHint(R.string.crm_report_equipment_hint)
        // The text is cleared first so a recycled holder does not keep an earlier row's equipment
        // name when this item has none.
        helper.getView<TextView>(R.id.tv_report_cell_content).text = ""
        item.value?.let {
            it.equipmentValue?.let {
                helper.setText(R.id.tv_report_cell_content, it.treeNodeName)
                // Offline, a row with a chosen equipment stays visible only when showOnOffline is
                // exactly true; null counts as hidden.
                helper.setGone(R.id.report_cell_ly, isOnOffline && it.showOnOffline != true)
            }
        }
        // The click only opens the picker; nothing is written into item here.
        helper.itemView.setOnClickListener {
            if (!isOnOffline) {
                // 跳转选择设备确定
                OrderRouter.openCrmEquipmentSelect(communityId)
            }
        }
    }
}
