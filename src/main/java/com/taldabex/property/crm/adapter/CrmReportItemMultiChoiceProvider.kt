/*
 * Binds a multi-choice field of a report form as a column of checkboxes, one per entry in
 * choiceItemList, rebuilt on every bind. A box is drawn checked when its text is already in the
 * value's stringArrayValue. Toggling a box adds or removes that text in the same list, so the
 * item's value changes in place without being replaced. listenForChanges is turned off while the
 * boxes are built, so that setup does not count as a user selection.
 */
package com.taldabex.property.crm.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.property.crm.R
import com.taldabex.qdskin.widget.SkinCompatCheckBox
import com.taldabex.qdui.roundwidget.QDRoundTextView

import app.core.ui.util.DensityUtils

class CrmReportItemMultiChoiceProvider: BaseItemProvider<CrmFormBean>() {
    /**
     * Must match the item type the owning multi-type adapter reports for multi-choice fields.
     */
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.crm_report_item_mulite_choice_layout
    var isOnCommit = false
    var isOnOffline = false
    @SuppressLint("RestrictedApi")
    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        if(isOnCommit && item.isRequired == 1){
            if(item.value!= null && item.value!!.stringArrayValue!= null && item.value!!.stringArrayValue!!.isNotEmpty()){
                helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_c3)
            }else{
                helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_color_FF3C64)
            }
        }else{
            helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_c3)
        }
        helper.setGone(R.id.tv_tip,item.isRequired == 0)
        helper.setText(R.id.tv_title,item.title)
        val lvMultiChoice = helper.getView<LinearLayout>(R.id.rlv_multi_choice)
        // Views from a previous bind are removed; otherwise recycled rows would pile up duplicate
        // boxes.
        lvMultiChoice.removeAllViews()

        // This guarantees a non-null stringArrayValue before the boxes are made, because
        // createCheckBox dereferences it with !!.
        if (item.value == null) {
            val crmFormValue = CrmFormValue()
            crmFormValue.stringArrayValue = ArrayList()
            item.value = crmFormValue
        }
        if (item.value!!.stringArrayValue == null) {
            item.value!!.stringArrayValue = ArrayList()
        }

        listenForChanges = false // 在设置值时暂时禁用监听器

        item.optionContentDTO?.choiceItemList?.forEachIndexed { index, choiceItem ->
            createCheckBox(choiceItem, index, lvMultiChoice, item)
        }

        listenForChanges = true
    }
    /**
     * Every box's listener reads this flag; changes made while it is false leave the selection
     * list and drawables untouched.
     */
    private var listenForChanges = true
    private fun createCheckBox(
        choiceItem: String,
        index: Int,
        lvMultiChoice: LinearLayout,
        item: CrmFormBean
    ) {

        val checkBox = SkinCompatCheckBox(lvMultiChoice.context).apply {
            // The default check button is removed, and the checked state is drawn as a left
            // compound drawable instead, so that drawable must be swapped by hand on each change.
            buttonDrawable = null
            if (item.value?.stringArrayValue != null && item.value?.stringArrayValue?.isNotEmpty() == true && item.value?.stringArrayValue!!.contains(choiceItem)) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_checked, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0)
            }
            compoundDrawablePadding = DensityUtils.dp2px(8)
            setQdTextColor(R.color.qd_base_c3)
            textSize = 15f
            text = choiceItem
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = DensityUtils.dp2px(4)
        }

        // This is set before the listener is attached, so the initial state never reaches the
        // selection list.
        checkBox.isChecked = item.value?.stringArrayValue!!.contains(choiceItem)

        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (listenForChanges) {
                val selectedValues = item.value?.stringArrayValue
                selectedValues?.let {
                    // Example: with choices A, B and C and stored ["B"], checking A gives ["B",
                    // "A"], then unchecking B gives ["A"]. The contains check keeps duplicates out
                    // if a box reports checked twice.
                    if (isChecked) {
                        buttonView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_checked,
                            0,
                            0,
                            0
                        )
                        if (!it.contains(choiceItem)) {
                            it.add(choiceItem)
                        }
                    } else {
                        buttonView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_unchecked,
                            0,
                            0,
                            0
                        )
                        it.remove(choiceItem)
                    }
                }
            }
        }

        lvMultiChoice.addView(checkBox, layoutParams)
    }
}
