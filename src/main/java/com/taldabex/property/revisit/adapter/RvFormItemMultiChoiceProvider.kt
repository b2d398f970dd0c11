/*
 * Binds a multiple-choice form item by rebuilding a column of check boxes on every bind, one per
 * entry of subsidiaryDTO.customWordList. Each box takes its initial state from its entry's
 * isCheck. In edit mode a toggle writes 1 or 0 back to that entry, so the beans carry the answer.
 * In read-only mode the boxes are disabled and show a fixed checked or unchecked drawable chosen
 * from isCheck.
 */
package com.taldabex.property.revisit.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.ui.util.DensityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.bean.RvFormRuleCheckBean
import com.taldabex.qdskin.widget.SkinCompatCheckBox
import com.taldabex.property.revisit.constant.RvFormOperateType

/**
 *
 * @desc : 多选
 */
class RvFormItemMultiChoiceProvider(var canEdit: Boolean = true) :
    BaseItemProvider<RvFormBean>() {
    override val itemViewType: Int
        get() = RvFormOperateType.TYPE_MULTI_CHOICE

    override val layoutId: Int
        get() = R.layout.rv_form_item_mulite_choice_layout

    /**
     * Builds one check box tied to a single choice entry and appends it to group; that entry is
     * the only state the box changes.
     */
    private fun createCheckBox(
        text: String,
        id: Int,
        group: LinearLayout,
        item: RvFormRuleCheckBean
    ) {
        val rdButton = SkinCompatCheckBox(group.context)
        rdButton.apply {
            // The default button is removed; the check mark is a left compound drawable swapped by
            // hand.
            buttonDrawable = null
            if (!canEdit) {
                if (item.isCheck != null && item.isCheck == 1) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_drawable_checked_rectangle_unable,
                        0,
                        0,
                        0
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_rectangle_unchecked_unable,
                        0,
                        0,
                        0
                    )
                }
            } else {
                // Editable boxes start with the unchecked drawable; the listener below switches it
                // once isChecked is applied.
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.checkbox_vector_rectangle_unchecked,
                    0,
                    0,
                    0
                )
            }
            compoundDrawablePadding = DensityUtils.dp2px(8)
            setQdTextColor(R.color.qd_base_c3)
            textSize = 15f
            setText(text)
            // Disabled boxes cannot be toggled, and no listener is attached for them, so read-only
            // rows never change isCheck.
            isEnabled = canEdit
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        rdButton.setPadding(
            0,
            DensityUtils.dp2px(10),
            DensityUtils.dp2px(10),
            DensityUtils.dp2px(10)
        )
        if (canEdit) {
            // The listener is attached before the box is added and checked, so the initial
            // isChecked = true below fires it, setting the checked drawable and writing 1 again. A
            // box that starts unchecked fires nothing, so a null isCheck stays null until the user
            // taps it.
            rdButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    buttonView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_rectangle_checked,
                        0,
                        0,
                        0
                    )
                    item.isCheck = 1
                } else {
                    buttonView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_rectangle_unchecked,
                        0,
                        0,
                        0
                    )
                    item.isCheck = 0
                }
            }
        }
        group.addView(rdButton, params)
        rdButton.isChecked = item.isCheck != null && item.isCheck == 1
    }

    override fun convert(helper: BaseViewHolder, item: RvFormBean) {
        var title: String? = item.name
        if (!canEdit) {
            title = "${helper.adapterPosition + 1}.${item.name}"
        }
        helper.getView<TextView>(R.id.tv_title).text = title
        helper.getView<TextView>(R.id.tv_tip).visibility = if(item.isRequired != null && item.isRequired == 1) View.VISIBLE else View.GONE
        val rvChoiceGroup = helper.getView<LinearLayout>(R.id.rv_multi_choice)
        // Old boxes, with their listeners bound to earlier beans, are dropped before the rebuild;
        // a null subsidiaryDTO or list leaves the group empty.
        rvChoiceGroup.removeAllViews()
        item.subsidiaryDTO?.customWordList?.forEachIndexed { index, bean ->
            createCheckBox("${bean.name}", index, rvChoiceGroup, bean)
        }
    }
}
