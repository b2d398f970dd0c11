/*
 * Binds one free-text inspection Standard to a row. The row has a numbered title, an optional memo
 * and reference images, an edit field for the measured value, and, when subsidiaryRule is set, the
 * same remark and photo section as StandardSingleCheckAdapter. ActualValueWatcher copies the
 * field's text into actualValue, and TextRemarkListener copies remark input into remark. When
 * highlightMissing is set, convert paints the title in qd_base_color_FF3C64 (the highlight color)
 * for required input that is still empty.
 */
package app.order.inspection.adapter

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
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
import android.view.View

class StandardTextAdapter : BaseItemProvider<Standard>() {

    private val viewType = 2
    private val layoutRes = R.layout.order_item_order_single_text
    // Also set as a property (headerProvider.highlightMissing = …); setHighlightMissing below does the same.
    var highlightMissing = false
        /**
         * The setter is renamed so it does not clash on the JVM with the setHighlightMissing
         * function below.
         */
        @JvmName("highlightMissing") set

    override val itemViewType: Int get() {
        return viewType

    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: Standard) {
        // Keeps the holder from being reused for another item. This matters because each bind adds
        // another ActualValueWatcher to et_content and none is ever removed.
        helper.setIsRecyclable(false)
        // Hides the top line on step 1, for example adapterPosition 3 with dangerTypeSize 2.
        if (helper.adapterPosition - item.dangerTypeSize == 1) {
            helper.getView<View>(R.id.line_top).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.line_top).visibility = View.VISIBLE
        }
        helper.setText(R.id.tv_title,
            OrderViewHelper.instance.buildRequiredLabel(
                String.format(
                    Utils.getApp().getString(R.string.fm_plan_order_inspection_item_step_tip),
                    helper.adapterPosition - item.dangerTypeSize
                ) + item.standardName
            )
        )
        // Sets the base title color; the remark and photo checks further down can only change it
        // to the highlight color.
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
        val etContent = helper.getView<EditText>(R.id.et_content)
        // A non-editable row still shows its value but cannot be typed into.
        etContent.isEnabled = item.editable
        if (!etContent.isEnabled) {
        }

        // The watcher is added before setText below, so restoring a value goes through it. With
        // actualValue null and defaultValue "5", the field shows "5" and actualValue becomes "5".
        etContent.addTextChangedListener(
            ActualValueWatcher(
                item
            )
        )
        // If neither value is set, the field is left as inflated, and actualValue stays empty
        // until the user types.
        if (item.actualValue.isNullOrEmpty()) {
            if (!item.defaultValue.isNullOrEmpty()) {
                etContent.setText(item.defaultValue)
            }
        } else {
            etContent.setText(item.actualValue)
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
                    mutTextLayout.etText.setText(item.remark)
                }
                mutTextLayout.setEnabledWithListener(item.editable,
                    TextRemarkListener(item)
                )
            } else {
                mutTextLayout.visibility = View.GONE
            }
            val enabled = mutTextLayout.isEnabled
            // Copies the field back so that remark equals the shown text. An empty field gives ""
            // instead of null, which the next check treats the same way.
            if (subsidiaryRule.openRemarks == "1") item.remark = mutTextLayout.etText.text.toString()
            // An empty remark is flagged only when remarksState is "1".
            if (item.remark.isNullOrEmpty() && highlightMissing && "1" == subsidiaryRule.remarksState) {
                mutTextLayout.setBackgroundState(true)
                helper.getView<TextView>(R.id.tv_title)
                    .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            }
            //照片处理
            if (subsidiaryRule.openPic == "1") {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.VISIBLE
                if (item.photoUrlList.isNullOrEmpty()) {
                    // Photos are marked missing only when there are no uploaded URLs, no local
                    // media, and picState is "1".
                    if (item.localMediaList.isNullOrEmpty() && highlightMissing && "1" == subsidiaryRule.picState) {
                        helper.getView<TextView>(R.id.tv_title)
                            .setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
                    }
                }

                val recyclerView = helper.getView<RecyclerView>(R.id.rv_photo)
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                val imageAdapter: CommonImageAdapter =
                    if (item.photoUrlList.isNullOrEmpty()) {
                        // The item's own list, created if null or empty, is passed to
                        // CommonImageAdapter, so both hold the same list object.
                        if (item.localMediaList.isNullOrEmpty()) {
                            item.localMediaList = ArrayList()
                        }
                        CommonImageAdapter(item.localMediaList!!,
                            item.editable,
                            subsidiaryRule.picMode,
                            subsidiaryRule.picNum,
                            false
                        )
                    } else {
                        val tempList = ArrayList<LocalMedia>()
                        item.photoUrlList!!.forEach {
                            val localMedia = LocalMedia()
                            localMedia.path = (it)
                            tempList.add(localMedia)
                        }
                        // Uploaded URLs are wrapped as LocalMedia and shown read-only, with the
                        // limit set to their count.
                        CommonImageAdapter(tempList, false, subsidiaryRule.picMode, tempList.size, false)
                    }
                recyclerView.adapter = imageAdapter
            } else {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.GONE
            }

        }
    }

    /**
     * Only stores the flag; it takes effect the next time convert runs for a row.
     */
    fun setHighlightMissing(highlight: Boolean) {
        highlightMissing = highlight
    }
}
