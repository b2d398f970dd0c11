/*
 * Renders a multi-line text form row with the same title tint and tip rules as the radio row. It
 * fills the MutTextLayout editor from the saved value and passes a listener that copies typed text
 * into the bean. listenForChanges is cleared around the programmatic setText, so text written
 * during binding is not stored back as input. That flag is shared by every row this provider
 * binds.
 */
package com.taldabex.property.crm.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.property.crm.R
import com.taldabex.qdui.roundwidget.QDRoundTextView

class CrmReportItemTextProvider : BaseItemProvider<CrmFormBean>() {
    var isOnCommit = false
    var isOnOffline = false
    var listenForChanges = true

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.crm_report_item_multitext_layout

    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        if (isOnCommit && item.isRequired == 1) {
            if (item.value != null && !TextUtils.isEmpty(item.value!!.stringValue)) {
                helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_c3)
            } else {
                helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_color_FF3C64)
            }
        } else {
            helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_c3)
        }
        helper.setText(R.id.tv_title, item.title)
        helper.setGone(R.id.tv_tip, item.isRequired == 0)
        val view = helper.getView<MutTextLayout>(R.id.mtl_layout)
        // textCountLimit is null when optionContentDTO is absent.
        view.setMaxSize(item.optionContentDTO?.textCountLimit)
        listenForChanges = false
        if (item.value == null) {
            // A null value still sets empty text, so a recycled row does not show the previous
            // item's input.
            view.etText.setText("")
        } else {
            view.etText.setText(item.value!!.stringValue)
        }
        listenForChanges = true
        // Each bind passes a new listener that captures this item, so input is stored in the row's
        // current bean.
        view.setEnabledWithListener(true, object : MutTextLayout.InputListener {
            override fun onInputListener(inputWord: String) {
                if (listenForChanges) {
                    // The value is created on the first accepted keystroke.
                    if (item.value == null) {
                        item.value = CrmFormValue()
                    }
                    item.value!!.stringValue = inputWord
                }
            }
        })
    }
}
