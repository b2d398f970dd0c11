package app.core.common.order.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.Standard

/**
 * Group title row of the order detail list: the rows with operateType "1001" that head each group
 * of standards of one class, showing that class name.
 */
class PersonItemAdapter : BaseItemProvider<Standard>() {
    override val itemViewType: Int = 1001
    override val layoutId: Int = R.layout.order_item_header_text

    override fun convert(helper: BaseViewHolder, item: Standard) {
        helper.setText(R.id.tv_title, item.standardClsName)
    }
}
