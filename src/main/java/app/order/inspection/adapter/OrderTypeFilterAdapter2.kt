/*
 * Renders each order-type bean as a checkbox tag in a FlowLayout. Ticking or clearing the box
 * writes select back to the bean and swaps the text colour, so the caller reads the chosen types
 * from its own list.
 */
package app.order.inspection.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import app.commonlib.widget.TagAdapter
import com.taldabex.commonlib.R
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.widget.FlowLayout
import com.taldabex.qdskin.widget.SkinCompatCheckBox

class OrderTypeFilterAdapter2(list: MutableList<CrmOrderTypeBean>) : TagAdapter<CrmOrderTypeBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, orderTypeBean: CrmOrderTypeBean): View {
        val inflater = LayoutInflater.from(parent!!.context)
        val itemView = inflater.inflate(R.layout.common_item_order_type_filter, parent, false)
        val data = orderTypeBean

        val cbOrderType: SkinCompatCheckBox = itemView.findViewById(R.id.cb_order_type)
        // Set before isChecked so that a preselected bean whose state differs from the inflated
        // box fires the callback and gets its checked colour on first bind.
        cbOrderType.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(data, cbOrderType, buttonView, isChecked)
        }
        cbOrderType.isChecked = data.select
        cbOrderType.text = data.name
        return itemView
    }
    private fun onCheckChanged(
        orderTypeBean: CrmOrderTypeBean,
        cbOrderType: SkinCompatCheckBox,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        orderTypeBean.select = isChecked
        if (isChecked) {
            cbOrderType.setQdTextColor(R.color.qd_base_c8)
        } else {
            cbOrderType.setQdTextColor(R.color.qd_base_c4)
        }
    }
}
