/*
 * Binds form items of the hidden type: the layout is still inflated for them, but each bind sets
 * the row's root view to GONE, so the entry keeps its adapter position without being shown.
 */
package com.taldabex.property.revisit.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.constant.RvFormOperateType

/**
 * @desc : 不显示的表单项
 */
class RvFormItemNoneProvider(var canEdit: Boolean = true) :
    BaseItemProvider<RvFormBean>() {
    override val itemViewType: Int
        get() = RvFormOperateType.TYPE_NONE

    override val layoutId: Int
        get() = R.layout.rv_form_item_none_layout

    override fun convert(helper: BaseViewHolder, item: RvFormBean) {
        helper.itemView.visibility = View.GONE
    }
}
