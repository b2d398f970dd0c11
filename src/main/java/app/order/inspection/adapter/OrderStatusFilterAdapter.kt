/*
 * Renders each order-status bean as a checkbox tag in a FlowLayout, reusing the order-type filter
 * layout and checkbox id. Check changes write straight back to the bean's select flag, so the list
 * passed in holds the current filter choice. The text colour follows the checked state.
 */
package app.order.inspection.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import app.commonlib.widget.TagAdapter
import com.taldabex.commonlib.R
import com.taldabex.commonlib.sync.bean.CrmOrderStatusBean
import com.taldabex.commonlib.widget.FlowLayout
import com.taldabex.qdskin.widget.SkinCompatCheckBox

class OrderStatusFilterAdapter(list: MutableList<CrmOrderStatusBean>) : TagAdapter<CrmOrderStatusBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, orderStatusBean: CrmOrderStatusBean): View {
        val inflater = LayoutInflater.from(parent!!.context)
        val itemView = inflater.inflate(R.layout.common_item_order_type_filter, parent, false)
        val data = orderStatusBean

        val cbOrderType: SkinCompatCheckBox = itemView.findViewById(R.id.cb_order_type)
        // Attached before isChecked is assigned, so a stored state that differs from the inflated
        // one runs onCheckChanged and colours the tag right away.
        cbOrderType.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(data, cbOrderType, buttonView, isChecked)
        }
        cbOrderType.isChecked = data.select
        cbOrderType.text = data.name
        return itemView
    }
    private fun onCheckChanged(
        orderStatusBean: CrmOrderStatusBean,
        cbOrderType: SkinCompatCheckBox,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        orderStatusBean.select = isChecked
        if (isChecked) {
            cbOrderType.setQdTextColor(R.color.qd_base_c8)
        } else {
            cbOrderType.setQdTextColor(R.color.qd_base_c4)
        }
    }
}
