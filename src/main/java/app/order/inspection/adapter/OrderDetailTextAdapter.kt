/*
 * Binds one text-entry step of an inspection order inside a multi-type list. The row shows a
 * numbered, required-style title, an optional memo, reference images and an input field for the
 * measured value. When the item has a subsidiary rule, the row can also show a remark field and a
 * photo grid, each of which may be required. When showError is set, the title turns to the error
 * color for a missing value, a required remark or required photos. The item is the shared state:
 * the field text is synced into actualValue, typed remarks go to remark, and picked photos go to
 * localMediaList.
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

class OrderDetailTextAdapter : BaseItemProvider<Standard>() {
    /**
     * View type 3 sends Standard items of this kind to this provider.
     */
    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.order_item_order_detail_text
    /**
     * Set by the owner before a rebind to highlight missing required input; it is read only in
     * convert.
     */
    var showError = false

    override fun convert(helper: BaseViewHolder, item: Standard) {
        // Keeps this holder out of the recycled pool, so the field text, listeners and photo
        // adapter bound here stay with this item.
        helper.setIsRecyclable(false)
        helper.getView<View>(R.id.line_top).visibility =
            if (helper.adapterPosition - item.dangerTypeSize == 1) View.GONE else View.VISIBLE
        helper.setText(
            R.id.tv_title,
            OrderViewHelper.instance.buildRequiredLabel(
              "${String.format(Utils.getApp().getString(R.string.fm_plan_order_inspection_item_step_tip), (helper.adapterPosition - item.dangerTypeSize))}${item.standardName}"
            )
        )
        if (item.editable) {
            // The check uses actualValue as stored before this bind syncs it from the field
            // further down.
            if (item.actualValue.isNullOrEmpty() && showError) {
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

        val layout = helper.getView<MutTextLayout>(R.id.mtl_layout)
        layout.isEnabled = item.editable
        layout.isEnabled = item.editable
        layout.isEnabled
        // Text already in the field takes priority and is copied into actualValue. The field is
        // then filled from actualValue or, if that is empty, from defaultValue. For example, an
        // empty field, a null actualValue and a defaultValue of "5" show "5" without storing it.
        if (layout.etText.text.isNotEmpty()) item.actualValue = layout.etText.text.toString()
        if (item.actualValue.isNullOrEmpty()) {
            if (!item.defaultValue.isNullOrEmpty()) {
                layout.etText.setText(item.defaultValue)
            }
        } else {
            layout.etText.setText(item.actualValue)
        }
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
                // Each remark input is stored in item.remark; the field is editable only when the
                // item is.
                remarkLayout.setEnabledWithListener(item.editable,
                    object : MutTextLayout.InputListener {
                        override fun onInputListener(inputWord: String) { item.remark = inputWord }
                    })
            } else {
                remarkLayout.visibility = View.GONE
            }
            remarkLayout.isEnabled
            // Syncs item.remark from the field after seeding, so the required check below uses the
            // shown text.
            if (rule.openRemarks == "1") item.remark = remarkLayout.etText.text.toString()
            // remarksState "1" makes the remark required when showError is on.
            if (item.remark.isNullOrEmpty() &&  showError && rule.remarksState == "1") {
                remarkLayout.setBackgroundState(true)
                helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
            }
            // openPic "1" opens the photo section, and picState "1" makes at least one photo or
            // local media entry required.
            if (rule.openPic == "1") {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.VISIBLE
                if (item.photoUrlList.isNullOrEmpty() && item.localMediaList.isNullOrEmpty() && showError && rule.picState == "1") {
                        helper.getView<TextView>(R.id.tv_title).setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
                }
                val rvPhoto = helper.getView<RecyclerView>(R.id.rv_photo)
                rvPhoto.layoutManager = GridLayoutManager(context, 3)
                // Without uploaded URLs the grid edits item.localMediaList in place, creating it
                // if it is missing; limits come from the rule.
                if (item.photoUrlList.isNullOrEmpty()) {
                    if (item.localMediaList.isNullOrEmpty()) {
                        item.localMediaList = ArrayList()
                    }
                    val addPicAdapter = CommonImageAdapter(
                        item.localMediaList!!,
                        item.editable,
                        rule.picMode,
                        rule.picNum,
                        false
                    )
                    rvPhoto.adapter = addPicAdapter
                }else{
                    // Uploaded URLs become read-only LocalMedia entries, with the count limit
                    // equal to the number of URLs.
                    val addPicAdapter = CommonImageAdapter(
                        ArrayList<LocalMedia>().apply { item.photoUrlList!!.forEach { add(LocalMedia().apply { path = it }) } },
                        false,
                        rule.picMode,
                        ArrayList<LocalMedia>().apply { item.photoUrlList!!.forEach { add(LocalMedia().apply { path = it }) } }.size
                        , false
                    )
                    rvPhoto.adapter = addPicAdapter
                }
            } else {
                helper.getView<LinearLayout>(R.id.layout_photo).visibility = View.GONE
            }
        }
    }
}
