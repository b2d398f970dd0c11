/*
 * Binds a header row in a multi-type list, showing only the standard's name in the title view.
 */
package app.order.inspection.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.Standard
import com.chad.library.adapter.base.provider.BaseItemProvider

class HeaderTextAdapter() : BaseItemProvider<Standard>() {

    override val layoutId: Int get() = R.layout.order_item_header_text

    /**
     * View type -1 picks this provider in the host multi-type adapter.
     */
    override val itemViewType: Int get() = - 1

    override fun convert(helper: BaseViewHolder, item: Standard) {
        helper.setText(R.id.tv_title, item.standardName)
    }
}
