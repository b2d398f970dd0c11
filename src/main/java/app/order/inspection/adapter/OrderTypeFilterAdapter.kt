/*
 * Shows each OrderIntervalTypeBean as a skinned check box in a FlowLayout, and each click leaves
 * at most one bean selected. getView links the box's checked state to its text color, then sends
 * clicks to clickBox. clickBox clears every bean's select flag, flips the clicked bean's flag and
 * calls notifyDataChanged.
 */
package app.order.inspection.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.taldabex.commonlib.R
import com.taldabex.commonlib.order.bean.OrderIntervalTypeBean
import com.taldabex.commonlib.widget.FlowLayout
import com.taldabex.qdskin.widget.SkinCompatCheckBox
import app.commonlib.widget.TagAdapter
import java.util.ArrayList

class OrderTypeFilterAdapter(list: ArrayList<OrderIntervalTypeBean>) : TagAdapter<OrderIntervalTypeBean>(list) {

    override fun getView(parent: FlowLayout?, position: Int, item: OrderIntervalTypeBean): View {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.common_item_order_type_filter, parent, false)
        val cbOrderType = view.findViewById<SkinCompatCheckBox>(R.id.cb_order_type)
        cbOrderType.setOnCheckedChangeListener { buttonView, isChecked ->
            changeColor(cbOrderType, buttonView, isChecked)
        }
        cbOrderType.setOnClickListener { v ->
            clickBox(item, this, v)
        }
        // This runs after the change listener is attached, so when it changes the box's state,
        // changeColor also picks the matching text color.
        cbOrderType.isChecked = item.select

        cbOrderType.text = item.name
        return view
    }

    private fun changeColor(cb: SkinCompatCheckBox, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            cb.setQdTextColor(R.color.qd_base_c8)
        } else {
            cb.setQdTextColor(R.color.qd_base_c4)
        }
    }

    private fun clickBox(item: OrderIntervalTypeBean, adapter: OrderTypeFilterAdapter, v: View) {
        var isChecked = item.select
        val tagDatas = adapter.datas
        //重置选择状态
        for (tagData in tagDatas) {
            tagData.select = false
        }
        // isChecked was read before the reset loop. Clicking the selected item gives !true, so
        // nothing stays selected; clicking an unselected item selects only that item.
        item.select = !isChecked
        adapter.notifyDataChanged()
    }
}
