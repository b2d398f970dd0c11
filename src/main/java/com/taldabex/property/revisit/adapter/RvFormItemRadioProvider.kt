/*
 * Binds a single-choice form item as a RadioGroup rebuilt on every bind, one button per entry of
 * subsidiaryDTO.customWordList, with each button's id set to its list index. In edit mode a group
 * listener maps the checked id back to the list. It marks the chosen entry 1 and all others 0, and
 * swaps the drawables to match. In read-only mode the buttons are disabled and show a fixed
 * drawable chosen from isCheck.
 */
package com.taldabex.property.revisit.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.core.ui.util.DensityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.bean.RvFormRuleCheckBean
import com.taldabex.qdskin.widget.SkinCompatRadioButton
import com.taldabex.property.revisit.constant.RvFormOperateType

/**
 *
 * @desc : 单选
 */
class RvFormItemRadioProvider(var canEdit: Boolean = true) :
    BaseItemProvider<RvFormBean>() {
    override val itemViewType: Int
        get() = RvFormOperateType.TYPE_RADIO

    override val layoutId: Int
        get() = R.layout.rv_form_item_radio_layout

    /**
     * Builds one radio button for a choice entry; the id must be unique in the group, because the
     * group listener compares it with the checked id.
     */
    private fun createRadioButton(
        text: String,
        id: Int,
        group: RadioGroup,
        item: RvFormRuleCheckBean
    ) {
        val rdButton = SkinCompatRadioButton(group.context)
        rdButton.apply {
            buttonDrawable = null
            if (!canEdit) {
                if (item.isCheck != null && item.isCheck == 1) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_drawable_checked_unable,
                        0,
                        0,
                        0
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked_unable,
                        0,
                        0,
                        0
                    )
                }
            } else {
                // Editable buttons start with the unchecked look; the group listener applies the
                // checked drawable.
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.checkbox_vector_drawable_unchecked,
                    0,
                    0,
                    0
                )
            }
            compoundDrawablePadding = DensityUtils.dp2px(8)
            setQdTextColor(R.color.qd_base_c3)
            textSize = 15f
            setText(text)
            // Ids start at 0 and so are never View.NO_ID, which means the group keeps these ids
            // instead of generating its own.
            this.id = id
        }
        val params = RadioGroup.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        rdButton.setPadding(
            0,
            DensityUtils.dp2px(10),
            DensityUtils.dp2px(10),
            DensityUtils.dp2px(10)
        )
        rdButton.isEnabled = canEdit
        group.addView(rdButton, params)
        // This is set after addView so the group sees the change, and in edit mode it fires the
        // group listener. If several entries have isCheck 1, the last one stays checked and the
        // listener resets the earlier ones to 0.
        rdButton.isChecked = item.isCheck != null && item.isCheck == 1
    }

    override fun convert(helper: BaseViewHolder, item: RvFormBean) {
        var title: String? = item.name
        if (!canEdit) {
            title = "${helper.adapterPosition + 1}.${item.name}"
        }
        helper.getView<TextView>(R.id.tv_title).text = title
        helper.getView<TextView>(R.id.tv_tip).visibility = if(item.isRequired != null && item.isRequired == 1) View.VISIBLE else View.GONE
        val rvChoiceGroup = helper.getView<RadioGroup>(R.id.rv_choice_group)
        // The old listener is removed before clearCheck so that clearing does not write 0s into
        // the entries of the previously bound bean.
        rvChoiceGroup.setOnCheckedChangeListener(null)
        rvChoiceGroup.clearCheck()
        rvChoiceGroup.removeAllViews()
        if (canEdit) {
            rvChoiceGroup.setOnCheckedChangeListener { group, checkedId ->
                val count = group.childCount
                // Child i is paired with customWordList[i], which holds because the buttons are
                // added in list order after removeAllViews. E.g. with three entries and the second
                // tapped, checkedId is 1 and the entries become 0, 1, 0.
                for (i in 0 until count) {
                    if (group.getChildAt(i).id == checkedId) {
                        (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_checked,
                            0,
                            0,
                            0
                        )
                        item.subsidiaryDTO!!.customWordList!![i].isCheck = 1
                    } else {
                        (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_unchecked,
                            0,
                            0,
                            0
                        )
                        item.subsidiaryDTO!!.customWordList!![i].isCheck = 0
                    }
                }
            }
        }
        item.subsidiaryDTO?.customWordList?.forEachIndexed { index, bean ->
            createRadioButton(
                "${bean.name}", index, rvChoiceGroup, bean
            )
        }
    }
}
