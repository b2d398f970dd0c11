/*
 * Binds one yes/no inspection Standard to a row. The row has a numbered title, an optional memo
 * and reference images, a two-button radio group, and, when subsidiaryRule is set, a remark field
 * and a photo grid. convert fills the views from the Standard. onRadioChecked writes the answer
 * back as actualValue "1" or "2", and StandardRemarkListener, given to the remark field, writes
 * remark. When highlightMissing is set, convert paints the title in qd_base_color_FF3C64 (the
 * highlight color) for any required value that is still empty.
 */
package app.order.inspection.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.widget.MutTextLayout
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils

class StandardSingleCheckAdapter : BaseItemProvider<Standard>() {

    private val viewType = 1
    private val layoutRes = R.layout.order_item_order_detail_single_check
    // Also set as a property (timeProvider.highlightMissing = …); setHighlightMissing below does the same.
    var highlightMissing = false
        /**
         * A Kotlin var named highlightMissing gets a JVM setter called setHighlightMissing, which
         * would clash with the function of that name below. Renaming the setter lets both exist.
         */
        @JvmName("highlightMissing") set

    override val itemViewType: Int get() {
        return viewType
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: Standard) {
        // Keeps this holder from being reused for another item, so the listeners and filled views
        // set up here stay with this Standard.
        helper.setIsRecyclable(false)
        //第一项不显示线条
        if (helper.adapterPosition - item.dangerTypeSize == 1) {
            helper.getView<View>(R.id.line_top).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.line_top).visibility = View.VISIBLE
        }
        // The step number fills the tip string's format argument, standardName is appended, and
        // buildRequiredLabel wraps the whole text.
        helper.setText(R.id.tv_title,
            OrderViewHelper.instance.buildRequiredLabel(
                String.format(
                    Utils.getApp().getString(R.string.fm_plan_order_inspection_item_step_tip),
                    helper.adapterPosition - item.dangerTypeSize
                ) + item.standardName
            )
        )
        // The base color is chosen here. The later remark and photo checks can only switch the
        // title to the highlight color, so any one missing part flags the title.
        if (item.editable) {
            if (item.actualValue.isNullOrEmpty() && highlightMissing) {
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            } else {
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
            }
        }else{
            helper.getView<TextView>(R.id.tv_title)
                .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
        }
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        if (item.memo.isNullOrEmpty()) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = item.memo
        }

        if (!item.standardUrlList.isNullOrEmpty()) {
            OrderViewHelper.instance.showImageList(
                helper.getView<LinearLayout>(R.id.ll_show_photo).context,
                helper.getView(R.id.ll_show_photo),
                item.standardUrlList!!,
                DensityUtils.dpToPx(103)
            )
        }
        val radioGroup = helper.getView<RadioGroup>(R.id.rg_choice_group)
        // The listener is attached before the stored answer is restored below. Checking a button
        // from code therefore also runs onRadioChecked, which sets the drawables and writes
        // actualValue.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(item, group, checkedId)
        }
        //非编辑状态下禁止修改选项
        if (!item.editable) {
            helper.getView<RadioButton>(R.id.rb_yes).isEnabled = false
            helper.getView<RadioButton>(R.id.rb_no).isEnabled = false
        }
        //勾选选择状态
        if (item.actualValue.isNullOrEmpty()) {
            // With no answer yet, defaultValue picks the button: "1" checks yes, and any other
            // non-empty value checks no. The listener then stores "1" or "2" as actualValue. The
            // title color was already chosen above from the empty actualValue.
            if (!item.defaultValue.isNullOrEmpty()) {
                if (item.defaultValue == "1") {
                    helper.getView<RadioButton>(R.id.rb_yes).isChecked = true
                } else {
                    helper.getView<RadioButton>(R.id.rb_no).isChecked = true
                }
            }
        } else {
            item.actualValue?.let {
                // Any stored value other than "1", such as the "2" that onRadioChecked writes for
                // no, checks rb_no.
                when (it) {
                    "1" -> {
                        helper.getView<RadioButton>(R.id.rb_yes).isChecked = true
                    }
                    else -> {
                        helper.getView<RadioButton>(R.id.rb_no).isChecked = true
                    }
                }
            }
        }
        //备注
        val subsidiaryRule = item.subsidiaryRule
        if (null != subsidiaryRule) {
            helper.getView<LinearLayout>(R.id.ll_remark_container).visibility = View.VISIBLE
            //备注 处理
            val mutTextLayout: MutTextLayout = helper.getView(R.id.layout_remark)
            if (subsidiaryRule.openRemarks == "1") {
                mutTextLayout.visibility = View.VISIBLE
                if (!item.remark.isNullOrEmpty()) {
                    // Restores the saved remark before the listener is attached. If the remark is
                    // empty, the field keeps whatever text it already has.
                    mutTextLayout.etText.setText(item.remark)
                }
                mutTextLayout.setEnabledWithListener(item.editable,
                    StandardRemarkListener(item)
                )
            } else {
                mutTextLayout.visibility = View.GONE
            }
            val enabled = mutTextLayout.isEnabled
            // Reads the remark back from the field so that item.remark matches the shown text. An
            // empty field makes it "" rather than null.
            if (subsidiaryRule.openRemarks == "1") item.remark = mutTextLayout.etText.text.toString()
            // An empty remark is flagged only when remarksState is "1". In that case the field's
            // background state and the title both switch to the highlight style.
            if (item.remark.isNullOrEmpty() && highlightMissing && "1" == subsidiaryRule.remarksState) {
                mutTextLayout.setBackgroundState(true)
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            }
            //照片处理
            if (subsidiaryRule.openPic == "1") {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.VISIBLE
                // Photos count as missing only when there are no uploaded URLs, no local media,
                // and picState is "1".
                if (item.photoUrlList.isNullOrEmpty()) {
                    if (item.localMediaList.isNullOrEmpty() && highlightMissing && "1" == subsidiaryRule.picState) {
                        helper.getView<TextView>(R.id.tv_title)
                            .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
                    }
                }

                val recyclerView = helper.getView<RecyclerView>(R.id.rv_photo)
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                val imageAdapter: CommonImageAdapter =
                    if (item.photoUrlList.isNullOrEmpty()) {
                        // A null or empty list is replaced by a new one. That same list object
                        // goes to CommonImageAdapter, so the adapter and the Standard share it.
                        if (item.localMediaList.isNullOrEmpty()) {
                            item.localMediaList = ArrayList()
                        }
                        CommonImageAdapter(
                            item.localMediaList!!,
                            item.editable,
                            subsidiaryRule.picMode,
                            subsidiaryRule.picNum,
                            false
                        )
                    } else {
                        // Uploaded photos are shown read-only. Each URL becomes a LocalMedia path
                        // and the limit is the list size, so 2 URLs give 2 items with a limit of
                        // 2.
                        val tempList = ArrayList<LocalMedia>()
                        item.photoUrlList!!.forEach {
                            val localMedia = LocalMedia()
                            localMedia.path = (it)
                            tempList.add(localMedia)
                        }
                        CommonImageAdapter(
                            tempList,
                            false,
                            subsidiaryRule.picMode,
                            tempList.size,
                            false
                        )
                    }
                recyclerView.adapter = imageAdapter
            } else {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.GONE
            }
        }
    }

    /**
     * Only stores the flag; rows show the change the next time convert runs for them.
     */
    fun setHighlightMissing(highlight: Boolean) {
        highlightMissing = highlight
    }
    /**
     * 单选框选择回调
     */
    private fun onRadioChecked(item: Standard, group: RadioGroup, checkedId: Int) {
        // Every child of rg_choice_group is cast to RadioButton, so the group must hold nothing
        // else. The checked child gets the checked left drawable and all others get the unchecked
        // one.
        for (i in 0 until group.childCount) {
            if (group[i].id == checkedId) {
                val drawable =
                    group.getChildAt(i) as RadioButton
                drawable.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_checked,
                    0,
                    0,
                    0)
            } else {
                val drawable =
                    group.getChildAt(i) as RadioButton
                drawable.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked,
                    0,
                    0,
                    0)
            }
        }
        // Any id other than rb_yes or rb_no leaves actualValue unchanged.
        if (checkedId == R.id.rb_yes) {
            // 是
            item.actualValue = "1"
        } else if (checkedId == R.id.rb_no) {
            // 否
            item.actualValue = "2"
        }
    }

}
