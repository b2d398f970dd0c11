/*
 * Supplies the fixed layout for room-detail items of view type 0. convert binds no data, so the
 * row shows only what the layout itself defines.
 */
package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.chad.library.adapter.base.provider.BaseItemProvider

class PromotionsProvider : BaseItemProvider<RoomDetailBaseBean>() {
    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.qd_provider_promotions

    override fun convert(helper: BaseViewHolder, item: RoomDetailBaseBean) {
    }
}
