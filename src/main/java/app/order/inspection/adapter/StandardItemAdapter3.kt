/*
 * Binds one inspection-standard row: a numbered title, an optional memo and reference images, a
 * radio group rebuilt from the rule's options, and optional remark and photo sections. convert
 * reads the Standard and also writes back into it. Option taps set actualValue and the options'
 * check flags, remark input sets remark, and a missing local media list is created on the item.
 * highlightEmpty is set from outside before binding and turns the title red for required answers
 * that are still empty. The step number is the holder's adapter position minus
 * item.dangerTypeSize.
 */
package app.order.inspection.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.OptionsDto
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.qdskin.widget.SkinCompatRadioButton
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils
import app.ui.DimensionUtils

class StandardItemAdapter3 : BaseItemProvider<Standard>() {
    override val itemViewType: Int get() {
        return 9
    }

    override val layoutId: Int get() {
        return R.layout.order_item_order_detail_radio
    }

    // Also set as a property (attachmentProvider.highlightEmpty = …); setHighlightEmpty below does the same.
    var highlightEmpty: Boolean = false
        /**
         * Renaming the JVM setter keeps it from clashing with the explicit
         * setHighlightEmpty(Boolean) below, which would otherwise have the same JVM signature.
         */
        @JvmName("highlightEmpty") set

    override fun convert(helper: BaseViewHolder, item: Standard) {
        // The holder is kept out of recycling because each bind rebuilds the radio buttons and
        // attaches listeners that capture this item.
        helper.setIsRecyclable(false)

        // Hides the divider on the first standard after the leading rows: with dangerTypeSize 2,
        // position 3 gives 3 - 2 = 1, so the line is gone.
        helper.getView<View>(R.id.line_top).visibility =
            if (helper.adapterPosition - item.dangerTypeSize == 1) View.GONE else View.VISIBLE

        // The step number uses the same offset, so position 4 with dangerTypeSize 2 shows step 2
        // before standardName.
        helper.setText(
            R.id.tv_title,
            OrderViewHelper.buildRequiredLabel(
                String.format(
                    Utils.getApp().getString(R.string.fm_plan_order_inspection_item_step_tip),
                    helper.adapterPosition - item.dangerTypeSize
                ) + item.standardName
            )
        )
        // This handles an unanswered option; the remark and photo checks further down can still
        // turn the title red when this branch leaves it grey.
        if (item.editable) {
            if (item.actualValue.isNullOrEmpty() && highlightEmpty) {
                helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            } else {
                helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
            }
        } else {
            helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
        }

        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        if (item.memo.isNullOrEmpty()) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = item.memo
        }

        // Reference images are shown at 103 dp only when standardUrlList has entries.
        if (!item.standardUrlList.isNullOrEmpty()) {
            OrderViewHelper.showImageList(helper.getView<LinearLayout>(R.id.ll_show_photo).context, helper.getView<LinearLayout>(R.id.ll_show_photo), item.standardUrlList!!, DimensionUtils.dpToPx(103))
        }

        val rgChoiceGroup = helper.getView<RadioGroup>(R.id.rg_choice_group)
        // The group is emptied first because the option buttons are added again on every bind.
        rgChoiceGroup.removeAllViews()
        val subsidiaryRule = item.subsidiaryRule
        subsidiaryRule?.let {
            helper.getView<LinearLayout>(R.id.ll_remark_container).visibility = View.VISIBLE
            val dtos = it.optionsDtos
            if (dtos != null) {
                // The listener is attached before the buttons are added, so a button checked
                // inside addOptionButton also runs onRadioChecked during binding, which updates
                // its drawable and actualValue.
                rgChoiceGroup.setOnCheckedChangeListener { group, checkedId -> onRadioChecked(item, group, checkedId) }
                dtos.forEachIndexed { index, optionDto ->
                    addOptionButton(optionDto, index, rgChoiceGroup, item)
                }
            }

            val layoutRemark = helper.getView<MutTextLayout>(R.id.layout_remark)
            // 备注
            if (it.openRemarks == "1") {
                layoutRemark.visibility = View.VISIBLE

                if (item.remark.isNullOrEmpty().not()) {
                    layoutRemark.etText.setText(item.remark)
                }

                // The remark field is editable only when the item is, and each input goes into
                // item.remark through RemarkInputListener.
                layoutRemark.setEnabledWithListener(item.editable, RemarkInputListener(item))
            } else {
                layoutRemark.visibility = View.GONE
            }

            // item.remark is copied from the field on every bind while the remark field is shown.
            layoutRemark.isEnabled
            if (it.openRemarks == "1") item.remark = layoutRemark.etText.text.toString()

            // An empty remark is flagged only when highlighting is on and remarksState is "1".
            if (item.remark.isNullOrEmpty() && highlightEmpty && it.remarksState == "1") {
                layoutRemark.setBackgroundState(true)
                helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            }

            // 上传照片 1
            if (it.openPic == "1") {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.VISIBLE

                // display is false only when there are no remote and no local photos, highlighting
                // is on and picState is "1".
                val display =
                    !item.photoUrlList.isNullOrEmpty() || item.localMediaList.isNullOrEmpty().not() || !highlightEmpty || it.picState != "1"
                if (!display) {
                    helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
                }

                val rvPhoto = helper.getView<RecyclerView>(R.id.rv_photo)
                rvPhoto.setLayoutManager(GridLayoutManager(context, 3))
                // With no uploaded URLs the grid is editable and gets item.localMediaList, which
                // is first created empty when null so that the item and the adapter hold the same
                // list object.
                if (item.photoUrlList.isNullOrEmpty()) {
                    if (item.localMediaList.isNullOrEmpty()) {
                        item.localMediaList = ArrayList()
                    }
                    rvPhoto.setAdapter(CommonImageAdapter(item.localMediaList!!, item.editable, it.picMode, it.picNum, false))
                } else {
                    // Uploaded URLs are wrapped as LocalMedia paths and shown read-only, with the
                    // count limit set to their number.
                    val localMediaList = ArrayList<LocalMedia>()
                    item.photoUrlList!!.forEach {
                        val localMedia = LocalMedia()
                        localMedia.path = it
                        localMediaList.add(localMedia)
                    }


                    rvPhoto.setAdapter(CommonImageAdapter(localMediaList, false, it.picMode, localMediaList.size, false))
                }
            } else {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.GONE
            }
        }

    }

    /**
     * The button id is the option's index, which onRadioChecked uses to find the matching
     * OptionsDto. A saved actualValue checks the button whose optionNum matches it; without one,
     * the option with type "1" starts checked.
     */
    private fun addOptionButton(dto: OptionsDto, index: Int, rgChoiceGroup: RadioGroup, item: Standard) {
        val radioBtn = SkinCompatRadioButton(rgChoiceGroup.context)
        radioBtn.buttonDrawable = null
        radioBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0)
        radioBtn.compoundDrawablePadding = DensityUtils.dpToPx(8)
        radioBtn.setQdTextColor(R.color.qd_base_c3)
        radioBtn.textSize = 15f
        radioBtn.text = dto.optionNum
        radioBtn.id = index
        radioBtn.includeFontPadding = false
        radioBtn.setBackgroundColor(Color.TRANSPARENT)
        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT
        )
        rgChoiceGroup.addView(radioBtn, layoutParams)

        if (item.actualValue.isNullOrEmpty().not()) {
            radioBtn.isChecked = item.actualValue == dto.optionNum
        } else {
            radioBtn.isChecked = dto.type == "1"
        }

        radioBtn.isEnabled = item.editable
    }

    /**
     * Gives the checked button the checked drawable and sets check = true on the option at the
     * same index, then clears the others. With options A, B and C, tapping the second button (id
     * 1) sets actualValue to "B".
     */
    private fun onRadioChecked(item: Standard, group: RadioGroup, checkedId: Int) {
        for (i in 0 until group.childCount) {
            val childAt = group.getChildAt(i)
            if (childAt.id == checkedId) {
                (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_checked, 0, 0, 0)
                item.subsidiaryRule?.optionsDtos?.let {
                    it[i]?.check = true
                }
            } else {
                (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0)
                item.subsidiaryRule?.optionsDtos?.let {
                    it[i]?.check = false
                }
            }
        }

        item.actualValue = item.subsidiaryRule?.optionsDtos?.get(checkedId)?.optionNum.toString()
    }

    fun setHighlightEmpty(highlightEmpty: Boolean) {
        this.highlightEmpty = highlightEmpty
    }

    /**
     * Each callback overwrites standard.remark with the given text, so the item holds the latest
     * input.
     */
    class RemarkInputListener(private val standard: Standard) : MutTextLayout.InputListener {
        override fun onInputListener(inputWord: String) {
            standard.remark = inputWord
        }

    }
}
