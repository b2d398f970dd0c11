/*
 * Handles form rows of view type -100 by inflating a placeholder layout and setting the whole item
 * view to GONE, so such entries take no space in the list.
 */
package com.taldabex.property.crm.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.property.crm.R

import com.chad.library.adapter.base.provider.BaseItemProvider

class CrmItemNoneProvider : BaseItemProvider<CrmFormBean>() {
    override val itemViewType: Int = -100

    override val layoutId: Int = R.layout.crm_form_item_none_layout

    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        helper.itemView.visibility = View.GONE
    }
}
