/*
 * Binds one photo step of an inspection order inside a multi-type list. The row shows a numbered,
 * required-style title, an optional memo, optional reference images and a three-column photo grid.
 * The grid can be edited only while the item has no uploaded photo URLs. When showError is set,
 * the title turns to the error color if the item still lacks photos or a required remark. Remark
 * text the user types is written back into the Standard item, so edits stay in the data rather
 * than in the views.
 */
package app.order.inspection.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.widget.MutTextLayout

class OrderDetailPhotoAdapter : BaseItemProvider<Standard>() {
    /**
     * View type 6 sends Standard items of this kind to this provider within the parent multi-type
     * adapter.
     */
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.order_item_order_detail_photo
    /**
     * Set by the owner before a rebind to mark unfilled required fields with the error color; it
     * is read only in convert.
     */
    var showError = false

    override fun convert(helper: BaseViewHolder, item: Standard) {
        // Keeps this holder out of the recycled pool, so the photo adapter and remark listener set
        // below are not reused for another item.
        helper.setIsRecyclable(false)
        // The step number is the adapter position minus dangerTypeSize. For example, position 4
        // with dangerTypeSize 3 gives step 1, and the first step hides its top divider.
        helper.getView<View>(R.id.line_top).visibility =
            if (helper.adapterPosition - item.dangerTypeSize == 1) View.GONE else View.VISIBLE
        helper.setText(
            R.id.tv_title,
            OrderViewHelper.instance.buildRequiredLabel(
                "${String.format(Utils.getApp().getString(R.string.fm_plan_order_inspection_item_step_tip), (helper.adapterPosition - item.dangerTypeSize))}${item.standardName}"
            )
        )
        if (item.editable) {
            // Only editable items are flagged: a step is empty when it has neither uploaded URLs
            // nor locally picked media.
            if (item.photoUrlList.isNullOrEmpty() && item.localMediaList.isNullOrEmpty() && showError) {
                helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            } else {
                helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
            }
        } else {
            helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c3))
        }
        val descIndex = helper.getView<TextView>(R.id.tv_desc)
        if (item.memo.isNullOrEmpty()) {
            descIndex.visibility = View.GONE
        } else {
            descIndex.visibility = View.VISIBLE
            descIndex.text = item.memo
        }
        if (!item.standardUrlList.isNullOrEmpty()) {
            OrderViewHelper.instance.showImageList(
                helper.getView<LinearLayout>(R.id.ll_show_photo).context,
                helper.getView<LinearLayout>(R.id.ll_show_photo),
                item.standardUrlList!!,
                DensityUtils.dp2px(103)
            )
        }
        val rvPhoto = helper.getView<RecyclerView>(R.id.rv_add_photo)
        rvPhoto.layoutManager = GridLayoutManager(context, 3)
        // With no uploaded URLs, the grid edits item.localMediaList directly and creates it if it
        // is missing, so picked media persist in the item; mode and count limits come from the
        // subsidiary rule, or null if there is none.
        if (item.photoUrlList.isNullOrEmpty()) {
            if (item.localMediaList.isNullOrEmpty()) {
                item.localMediaList = ArrayList()
            }
            rvPhoto.adapter = CommonImageAdapter(
                item.localMediaList!!,
                item.editable,
                item.subsidiaryRule?.picMode,
                item.subsidiaryRule?.picNum,
                false
            )
        } else {
            // Uploaded URLs are wrapped as LocalMedia paths and shown read-only, with the count
            // limit set to the number of URLs; for example, 2 URLs give a limit of 2.
            rvPhoto.adapter = CommonImageAdapter(
                ArrayList<LocalMedia>().apply { item.photoUrlList!!.forEach { add(LocalMedia().apply { path = it }) } },
                false,
                item.subsidiaryRule?.picMode,
                ArrayList<LocalMedia>().apply { item.photoUrlList!!.forEach { add(LocalMedia().apply { path = it }) } }.size
                , false
            )
        }
        // A subsidiary rule turns on the remark block; without one, no remark is shown or checked.
        val rule = item.subsidiaryRule
        if (rule != null) {
            helper.getView<LinearLayout>(R.id.ll_remark_container).visibility = View.VISIBLE
            val remarkLayout = helper.getView<MutTextLayout>(R.id.layout_remark)
            //控制是否能填写备注
            if (rule.openRemarks == "1") {
                remarkLayout.visibility = View.VISIBLE
                if (!item.remark.isNullOrEmpty()) {
                    remarkLayout.etText.setText(item.remark)
                }
                // The listener stores each input in item.remark, so typed text survives rebinding;
                // input is enabled only for editable items.
                remarkLayout.setEnabledWithListener(item.editable,
                    object : MutTextLayout.InputListener {
                        override fun onInputListener(inputWord: String) { item.remark = inputWord }
                    })
            } else {
                remarkLayout.visibility = View.GONE
            }
            remarkLayout.isEnabled
            // Copies the field text back into item.remark after seeding, so the required check
            // below sees what the field shows.
            if (rule.openRemarks == "1") item.remark = remarkLayout.etText.text.toString()
            // remarksState "1" makes the remark required; a missing remark highlights the field
            // and turns the title to the error color.
            if (item.remark.isNullOrEmpty() && showError && rule.remarksState == "1") {
                remarkLayout.setBackgroundState(true)
                helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            }
            // The separate photo section stays hidden here because this row's own grid already
            // collects the photos.
            helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.GONE
        }
    }
}
