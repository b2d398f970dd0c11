/*
 * Binds one inspection-standard row in a multi-type RecyclerView list, showing a Standard's step
 * title, description, reference images, numeric input, optional remark field and optional photo
 * grid. convert does all the binding, and two nested listener classes write what the user types
 * back into the bound Standard, so the list data holds the current entries. In edit mode the title
 * turns to the alert color when the value is empty or outside its thresholds, or when a required
 * remark or photo is missing. editMode has to be set before rows are bound, because convert reads
 * it only at bind time.
 */
package app.order.inspection.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.widget.MutTextLayout
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.core.ui.util.DensityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider

class StandardItemAdapter(

) : BaseItemProvider<Standard>() {

    /**
     * The row type comes from the lazy viewType below, and the multi-type adapter uses it to pick
     * this provider.
     */
    override val itemViewType: Int get() = viewType


    /**
     * 是否是编辑模式 存在可填写项的时候才进行标题标红逻辑
     */
    var editMode: Boolean = false


    /**
     * Holds the Standard it was built for, so every remark keystroke lands in that object's remark
     * field.
     */
    class RemarkInputListener constructor(
        private val standard: Standard
    ) : MutTextLayout.InputListener {
        override fun onInputListener(inputWord: String) {
            standard.remark = inputWord
        }
    }

    /**
     * Writes the edited text into the Standard it was created with and warns by toast when the
     * number is outside the thresholds; the value is still stored.
     */
    class StandardTextWatcher constructor(
        private val standard: Standard
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val number = s.toString().trim()
            // The trimmed text is stored first, so clearing the field also clears actualValue.
            standard.actualValue = number
            if (number.isNotEmpty()) {
                var doubleValue = try {
                    number.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // Replaces the raw text with the parsed Double's string, so "12" is stored as
                // "12.0" and unparsable text such as "abc" as "0.0".
                standard.actualValue = doubleValue.toString()
                doubleValue = try {
                    number.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // A missing or unparsable upper threshold counts as 0.0, so in that case any
                // positive input triggers the upper-limit toast.
                var thresholdUpper = try {
                    standard.thresholdUpper?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                if (doubleValue > thresholdUpper) {
                    ToastHelper.showText("阀值上限为${standard.thresholdUpper ?: 0.0},请输入合理值")
                } else {
                    doubleValue = try {
                        number.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    // The same variable is reused for the lower threshold, which is checked only
                    // when the value is not above the upper one; with lower "5", input "3" shows
                    // the lower-limit toast.
                    thresholdUpper = try {
                        standard.thresholdLower?.toDouble() ?: 0.0
                    } catch (e: Exception) {
                        0.0
                    }
                    if (doubleValue < thresholdUpper) {
                        ToastHelper.showText("阀值下限为${standard.thresholdLower ?: 0.0},请输入合理值")
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Standard) {
        // Keeps this holder out of recycling, so its views and attached listeners are not reused
        // for another Standard.
        helper.setIsRecyclable(false)
        // The step number is adapterPosition minus dangerTypeSize. With position 4 and
        // dangerTypeSize 3 the step is 1, so this first step hides its top divider.
        helper.getView<View>(R.id.line_top).isVisible = helper.adapterPosition - item.dangerTypeSize != 1
        helper.setText(
            R.id.tv_title,
            OrderViewHelper.instance.buildRequiredLabel(
                String.format(
                    Utils.getApp().getString(R.string.fm_plan_order_inspection_item_step_tip),
                    helper.adapterPosition - item.dangerTypeSize
                ) + item.standardName
            )
        )

        // Red highlighting applies only when the item is editable and the adapter is in edit mode;
        // otherwise the title always uses the normal color.
        if (item.editable && editMode) {
            val inputNumber = item.actualValue
            if (inputNumber.isNullOrEmpty()) {
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            } else if (try {
                    inputNumber.toDouble()
                } catch (e: Exception) {
                    0.0
                } > (item.thresholdUpper?.let {
                    try {
                        it.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                } ?: 0.0)
            ) {
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            } else if (try {
                    inputNumber.toDouble()
                } catch (e: Exception) {
                    0.0
                } < (item.thresholdLower?.let {
                    try {
                        it.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                } ?: 0.0)
            ) {
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            } else {
                // An entered value within both limits restores the normal title color.
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
            }
        } else {
            helper.getView<TextView>(R.id.tv_title)
                .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
        }

        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        if (!item.memo.isNullOrEmpty()) {
            tvDesc.isVisible = true
            tvDesc.text = item.memo
        } else {
            tvDesc.isVisible = false
        }

        //=====图片列表 start=====
        if (!item.standardUrlList.isNullOrEmpty()) {
            // Reference images are drawn only for a non-empty list, at a size of 103dp converted
            // to pixels.
            OrderViewHelper.instance.showImageList(
                helper.getView<LinearLayout>(R.id.ll_show_photo).context,
                helper.getView<LinearLayout>(R.id.ll_show_photo), item.standardUrlList!!,
                DensityUtils.dp2px(103)
            )
        }
        //=====图片列表 end=====

        val tvNumber = helper.getView<EditText>(R.id.et_number)
        tvNumber.isEnabled = item.editable

        val inputNumberTextWatcher = StandardTextWatcher(item)
        // The tag holds the watcher from the previous bind of this field. Removing it keeps the
        // old Standard from receiving this item's text and keeps the setText calls below from
        // firing it.
        val listener = tvNumber.tag
        if (listener is TextWatcher) {
            tvNumber.removeTextChangedListener(listener)
        }
        tvNumber.tag = inputNumberTextWatcher

        if (TextUtils.isEmpty(item.actualValue)) {
            if (!TextUtils.isEmpty(item.defaultValue)) {
                tvNumber.setText(item.defaultValue)
                // A default value is copied into actualValue, so it counts as entered for
                // highlighting and saving.
                item.actualValue = item.defaultValue
            }
        } else {
            tvNumber.setText(item.actualValue)
        }
        // Attached only after the text is filled in, so filling the field in code does not show
        // toasts or rewrite the value as "x.0".
        tvNumber.addTextChangedListener(inputNumberTextWatcher)

        //=====明细项文本输入框 start=====
        item.subsidiaryRule ?: return
        // Reached only when subsidiaryRule is non-null; rows without it stop above and skip both
        // the remark and photo sections.
        helper.getView<LinearLayout>(R.id.ll_remark_container).isVisible = true
        val tvRemark = helper.getView<MutTextLayout>(R.id.layout_remark)
        //是否有备注项
        if (item.subsidiaryRule?.openRemarks == "1") {
            tvRemark.isVisible = true
            //回填数据
            if (!item.remark.isNullOrEmpty()) {
                tvRemark.etText.setText(item.remark)
            }
            // The field accepts input only for editable items, and the listener keeps item.remark
            // in step with it.
            tvRemark.setEnabledWithListener(item.editable, RemarkInputListener(item))
        } else {
            tvRemark.isVisible = false
        }
        //=====明细项文本输入框 end=====
        tvRemark.isEnabled
        // The remark is read back from the field only when the remark row is shown.
        if (item.subsidiaryRule?.openRemarks == "1") item.remark = tvRemark.etText.text.toString()
        // A missing remark is flagged only when subsidiaryRule.remarksState is "1" and the adapter
        // is in edit mode; both the field background and the title are marked.
        if (item.remark.isNullOrEmpty() && editMode && item.subsidiaryRule?.remarksState == "1") {
            //备注为空 且是编辑模式 且值是必填 标红
            tvRemark.setBackgroundState(true)
            helper.getView<TextView>(R.id.tv_title)
                .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
        }

        //=====明细项图片 start=====
        if (item.subsidiaryRule?.openPic == "1") {
            helper.getView<LinearLayout>(R.id.layout_photo).isVisible = true
            // A required photo counts as missing only when both the uploaded URL list and the
            // local media list are empty.
            if (item.photoUrlList.isNullOrEmpty() && item.localMediaList.isNullOrEmpty() && editMode && item.subsidiaryRule?.picState == "1") {
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            }
            val rvPhoto = helper.getView<RecyclerView>(R.id.rv_photo)
            // Photos are laid out three per row.
            rvPhoto.layoutManager = GridLayoutManager(context, 3)
            if (item.photoUrlList.isNullOrEmpty()) {
                // Creates an empty list when needed, so the adapter receives a non-null list that
                // is also stored on the item.
                if (item.localMediaList.isNullOrEmpty()) item.localMediaList = ArrayList()
                rvPhoto.adapter = CommonImageAdapter(
                    item.localMediaList!!,
                    item.editable,
                    item.subsidiaryRule?.picMode,
                    item.subsidiaryRule?.picNum,
                    false
                )
            } else {
                // Uploaded URLs are wrapped as LocalMedia paths and shown read-only, with the
                // count limit set to the number of existing photos.
                val list = ArrayList<LocalMedia>()
                item.photoUrlList!!.forEach { photoUrl ->
                    val media = LocalMedia()
                    media.path = photoUrl
                    list.add(media)
                }
                rvPhoto.adapter =
                    CommonImageAdapter(list, false, item.subsidiaryRule?.picMode, list.size, false)
            }
        } else {
            helper.getView<LinearLayout>(R.id.layout_photo).isVisible = false
        }
        //=====明细项图片 end=====
    }

    private val viewType by lazy { 5 }
    /**
     * This layout supplies every view id that convert looks up.
     */
    override val layoutId: Int by lazy { R.layout.order_item_order_detail_range }
}
