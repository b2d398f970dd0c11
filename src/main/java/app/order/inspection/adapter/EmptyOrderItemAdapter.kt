/*
 * Registers a list provider for view type -100 whose convert hides each row it binds with
 * View.GONE, so items of that type are never shown.
 */
package app.order.inspection.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.Standard

class EmptyOrderItemAdapter : BaseItemProvider<Standard>() {
    override val itemViewType: Int = -100
    override val layoutId: Int = R.layout.order_item_order_none

    override fun convert(helper: BaseViewHolder, item: Standard) {
        helper.itemView.visibility= View.GONE
    }
}
