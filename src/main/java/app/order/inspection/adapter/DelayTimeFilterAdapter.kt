/*
 * Shows each delay-time bean as a checkbox tag in a FlowLayout and keeps the bean's select flag in
 * step with the box. getView inflates a tag, binds the name and select state, and sends every
 * check change to onCheckChanged. onCheckChanged writes the new state back to the bean and
 * switches the text colour, so the list passed in always holds the current choice.
 */
package app.order.inspection.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import app.commonlib.widget.TagAdapter
import com.taldabex.commonlib.R
import com.taldabex.commonlib.sync.bean.CrmDelayTimeBean
import com.taldabex.commonlib.widget.FlowLayout
import com.taldabex.qdskin.widget.SkinCompatCheckBox

class DelayTimeFilterAdapter(list: MutableList<CrmDelayTimeBean>) : TagAdapter<CrmDelayTimeBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, delayStatusBean: CrmDelayTimeBean): View {
        val inflater = LayoutInflater.from(parent!!.context)
        val itemView = inflater.inflate(R.layout.common_item_delay_status_filter, parent, false)
        val data = delayStatusBean

        val cbDelayStatus: SkinCompatCheckBox = itemView.findViewById(R.id.cb_delay_status)
        // The listener is attached before isChecked is set, so when the stored state differs from
        // the inflated one the colour update runs at once.
        cbDelayStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(data, cbDelayStatus, buttonView, isChecked)
        }
        cbDelayStatus.isChecked = data.select
        cbDelayStatus.text = data.name
        return itemView
    }
    private fun onCheckChanged(
        delayStatusBean: CrmDelayTimeBean,
        cbDelayStatus: SkinCompatCheckBox,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        delayStatusBean.select = isChecked
        if (isChecked) {
            cbDelayStatus.setQdTextColor(R.color.qd_base_c8)
        } else {
            cbDelayStatus.setQdTextColor(R.color.qd_base_c4)
        }
    }
}
