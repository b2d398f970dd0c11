/*
 * Renders the collaborator section of a CRM form: a nested list of collaborators plus an add
 * button. Each bind builds a new inner CrmAddCollaboratorAdapter over the bean's own
 * collaboratorBOS list. Its remove callback deletes from that same list and refreshes the outer
 * adapter, which rebinds this row from the shortened list. The add button blocks adding once the
 * proportions total 100 or more. Otherwise it posts -1 on a LiveBus key and opens person selection
 * with 6 and the ids held here.
 */
package com.taldabex.property.crm.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.property.crm.R
import com.taldabex.qdui.roundwidget.QDRoundButton
import app.common.helper.ToastHelper
import app.router.OrderRouter
import com.blankj.utilcode.util.StringUtils

class CrmReportItemCooperatorProvider : BaseItemProvider<CrmFormBean> {
    var orderId = "" //工单id

    var orderTypeId = "" //工单类型

    var orderDetailTypeId = "" //工单细类

    var informCommunityId = "" //通知社区id

    /**
     * With the no-argument constructor, all four ids stay empty strings unless they are assigned
     * afterwards.
     */
    constructor()
    constructor(orderId: String,
                orderTypeId : String,
                orderDetailTypeId: String,
                informCommunityId: String) {
        this.orderId = orderId
        this.orderTypeId = orderTypeId
        this.orderDetailTypeId = orderDetailTypeId
        this.informCommunityId = informCommunityId
    }

    //是否是提交点击
    var isOnCommit = false

    override val itemViewType: Int = 9

    override val layoutId: Int = R.layout.crm_finish_item_collborator


    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        //是必填但是未填的
        if (isOnCommit && item.isRequired == 1 && item.value == null) {
            helper.getView<TextView>(R.id.tv_tip_name)
                    .setTextColor(ContextCompat.getColor(context, R.color.qd_base_color_FF3C64))
        } else {
            helper.getView<TextView>(R.id.tv_tip_name)
                    .setTextColor(ContextCompat.getColor(context, R.color.qd_base_c3))
        }
        val rv = helper.getView<RecyclerView>(R.id.rv_add_person)
        rv.layoutManager = LinearLayoutManager(helper.itemView.context)
        // When collaboratorBOS is null, no adapter is set in this bind.
        item.collaboratorBOS?.let { collaborators ->

            rv.adapter = CrmAddCollaboratorAdapter(orderId, orderTypeId, orderDetailTypeId, informCommunityId, collaborators) {
                collaborators.remove(it)
                // Refreshing the outer adapter rebinds this row, which replaces the inner adapter
                // with one built from the updated list.
                getAdapter()?.notifyDataSetChanged()
            }
        }
        helper.getView<QDRoundButton>(R.id.btn_add).setOnClickListener {
            item.collaboratorBOS?.let {
                if (it.isNotEmpty()) {
                    // Proportions are strings that are summed as integers, with null or empty
                    // entries skipped. For example, "40" and "60" total 100, so a toast is shown
                    // and nothing opens, while "40" and "" total 40 and adding proceeds.
                    var tempProportion = 0
                    it.forEach { tempCollaborator ->
                        if (tempCollaborator.proportion != null && tempCollaborator.proportion != "") {
                            tempProportion += Integer.parseInt(tempCollaborator.proportion)
                        }
                    }
                    if (tempProportion >= 100) {
                        ToastHelper.showText(StringUtils.getString(R.string.crm_all_ratio_tips_exceed100_add))
                        return@setOnClickListener
                    }
                }
            }

            // The shared position value is set to -1 before navigation, so it is in place when the
            // selection screen opens.
            LiveBus.getInstance().getOrCreate("key_crm_select_person_position", Int::class.java).value = -1
            OrderRouter.openCrmSelectPersonWithDetail(orderId, 6, informCommunityId, orderTypeId, orderDetailTypeId)
        }
    }

}
