/*
 * Binds a form row that shows the material details text and the selected material, falling back to
 * the localized common_select_materiel_title prompt when the row's stringValue is null or empty.
 * Tapping the return-material area opens the material management screen through OrderRouter. The
 * three order fields come from the second constructor or from setting the vars before binding, and
 * the click listener reads them when tapped.
 */
package com.taldabex.property.crm.adapter

import android.widget.RelativeLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.property.crm.R

import app.order.model.OrderModule
import app.router.OrderRouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider

class CrmItemMaterielProvider : BaseItemProvider<CrmFormBean> {
    override val itemViewType: Int = 14

    override val layoutId: Int = R.layout.crm_item_material_detail_layout

    /**
     * Stays an empty string when the no-argument constructor is used and nothing sets it. The
     * listener passes these fields unchanged as the first three router arguments.
     */
    var orderId: String = ""
    var orderCode: String = ""
    var informCommunityId: String = ""

    constructor() : super()

    constructor(orderId: String, orderCode: String, informCommunityId: String) : super() {
        this.orderId = orderId
        this.orderCode = orderCode
        this.informCommunityId = informCommunityId
    }

    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        helper.setText(R.id.tv_materiel_detail, item.applyMaterialInfo)
        if (item.value?.stringValue.isNullOrEmpty()) {
            helper.setText(R.id.tv_select_materiel, StringUtils.getString(R.string.common_select_materiel_title))
        } else {
            helper.setText(R.id.tv_select_materiel, item.value?.stringValue)
        }
        helper.getView<RelativeLayout>(R.id.rl_return_materiel).setOnClickListener {
            OrderRouter.openOrderMaterielManage(
                orderId,
                orderCode,
                informCommunityId,
                OrderModule.CRM,
                1
            )
        }

    }


}
