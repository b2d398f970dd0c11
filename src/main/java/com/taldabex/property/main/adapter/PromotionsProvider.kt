package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.RoomDetailBaseBean
import f.g.a.c.a.w.a

class PromotionsProvider : a<RoomDetailBaseBean>() {
    override fun getItemViewType(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.qd_provider_promotions
    }

    /**
     * Binds nothing, so the row shows only what its layout holds.
     */
    override fun convert(helper: BaseViewHolder, item: RoomDetailBaseBean) {
    }
}
