/*
 * Renders the assigner row of the CRM report form and shows the chosen person's name. On tap it
 * opens a person-selection screen through OrderRouter, passing 4 together with the community,
 * order type and detail type ids held in this provider. Those ids must be set before the tap. The
 * row only reads item.value.assignerValue and never writes it. While isOnOffline is set,
 * report_cell_ly is hidden.
 */
package com.taldabex.property.crm.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.property.crm.R
import com.taldabex.qdui.roundwidget.QDRoundTextView
import android.widget.TextView
import app.router.OrderRouter

class CrmReportItemAssignerProvider : BaseItemProvider<CrmFormBean>() {
    var communityId                //社区id
            : String? = null

    var orderTypeId                 //工单类型
            : String? = null

    var orderDetailTypeId            //工单细类
            : String? = null
    //是否是提交点击
    var isOnCommit = false

    var isOnOffline = false

    override val itemViewType: Int = 8

    override val layoutId: Int = R.layout.crm_report_item_cell_layout

    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        // Hiding the layout does not stop binding, so title, colour and text are still set on the
        // hidden views.
        helper.setGone(R.id.report_cell_ly, isOnOffline)
        //是必填但是未填的
        if (isOnCommit && item.isRequired == 1) {
            item.value?.let {
                // Unlike the appointment row, any non-null assignerValue counts as filled, with no
                // check on its fields.
                if (it.assignerValue != null) {
                    helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                        .setQdTextColor(R.color.qd_base_c3)
                } else {
                    helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                        .setQdTextColor(R.color.qd_base_color_FF3C64)
                }
            }?: let {
                helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                    .setQdTextColor(R.color.qd_base_color_FF3C64)
            }
        } else {
            helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                .setQdTextColor(R.color.qd_base_c3);
        }
        // The required marker is hidden when isRequired is 0.
        helper.setGone(R.id.tv_tip, item.isRequired == 0)
        helper.setText(R.id.tv_report_cell_title, item.title)
        helper.getView<TextView>(R.id.tv_report_cell_content).setHint(R.string.crm_report_assigner_hint)
        // Content is cleared first because views are recycled; otherwise a row with no assigner
        // would show an earlier row's name.
        val viewId = R.id.tv_report_cell_content
        //重置值
        helper.getView<TextView>(viewId).text = ""
        item.value?.assignerValue?.let {
            helper.setText(viewId, it.personName)
        }
        //点击选择
        helper.itemView.setOnClickListener {
            // A blank or null communityId or orderTypeId makes the tap do nothing.
            if (TextUtils.isEmpty(communityId)) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(orderTypeId)) {
                return@setOnClickListener
            }
            // Both assertions rest on the isEmpty checks above, which also reject null.
            // orderDetailTypeId may still be null here.
            OrderRouter.openCrmSelectPersonWithDetail("", 4, communityId!!, orderTypeId!!, orderDetailTypeId)
        }
    }

}
