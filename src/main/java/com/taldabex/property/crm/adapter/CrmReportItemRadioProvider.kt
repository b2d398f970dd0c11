/*
 * Renders a single-choice form row with a title, a tip shown for required fields and a radio group
 * rebuilt from the item's option list on every bind. The checked-change listener is set before the
 * buttons are added, so when createRadioButton restores a saved choice by setting isChecked, the
 * group fires that listener. The listener then repaints every button's left drawable and writes
 * the chosen option text back into the bean's value.
 */
package com.taldabex.property.crm.adapter

import android.text.TextUtils
import android.widget.RadioButton
import android.widget.RadioGroup

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.property.crm.R
import com.taldabex.qdskin.widget.SkinCompatRadioButton
import com.taldabex.qdui.roundwidget.QDRoundTextView

import app.core.ui.util.DensityUtils

class CrmReportItemRadioProvider : BaseItemProvider<CrmFormBean>() {
    var isOnCommit = false
    var isOnOffline = false
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.crm_report_item_radio_layout

    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        // The title turns red only after a commit attempt, for a required field (isRequired == 1)
        // whose value is null or has an empty string.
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
        // Only isRequired == 0 hides the tip; any other value shows it.
        helper.setGone(R.id.tv_tip, item.isRequired == 0)
        val view = helper.getView<RadioGroup>(R.id.rg_choice_group)
        // Recycled rows still hold the previous item's buttons, and without this the options would
        // pile up.
        view.removeAllViews()
        view.setOnCheckedChangeListener { group, checkedId ->
            if (item.value == null) {
                // The value is created on the first selection, so an untouched field stays null.
                item.value = CrmFormValue()
            }
            for (i in 0 until group.childCount) {
                if (group.getChildAt(i).id == checkedId) {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_checked, 0, 0, 0)
                } else {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0)
                }
            }
            // Each button's id is its option index, so checkedId indexes the choice list
            item.value!!.stringValue = item.optionContentDTO?.choiceItemList?.get(checkedId)
        }
        item.optionContentDTO?.choiceItemList?.forEachIndexed { index, s ->
            createRadioButton(s, index, view, item)
        }
    }

    private fun createRadioButton(text: String?, index: Int, group: RadioGroup, item: CrmFormBean) {
        val radioButton = SkinCompatRadioButton(group.context)
        // This removes the default radio circle, so the left compound drawable swapped by the
        // listener is the only checked mark.
        radioButton.buttonDrawable = null
        radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0)
        radioButton.compoundDrawablePadding = DensityUtils.dp2px(8)
        radioButton.setQdTextColor(R.color.qd_base_c3)
        radioButton.textSize = 15f
        radioButton.text = text
        radioButton.id = index
        val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = DensityUtils.dp2px(4)
        group.addView(radioButton, params)

        // A choice is restored by matching option text. With duplicate texts, each matching button
        // is checked in turn, and the group leaves only the last one checked.
        if (item.value?.stringValue != null) {
            radioButton.isChecked = item.value?.stringValue == text
        }
    }
}
