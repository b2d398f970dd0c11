/*
 * Binds one inspection standard as a multi-choice check row: a numbered title, an optional
 * description and reference images. When a subsidiary rule exists it adds an option list, a remark
 * field and a photo grid. The rule's string flags decide which sections show and which are
 * required, and emptyWarning turns unfilled required sections red. Remark text and the local photo
 * list are written back into the Standard, so the bound items carry the user's input.
 */
package app.order.inspection.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.adapter.OrderItemMultiChoiceAdapter
import com.taldabex.commonlib.widget.MutTextLayout
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider

class StandardItemAdapter2() : BaseItemProvider<Standard>() {

    /**
     * When true, editable rows with an empty value, a required remark or required photos get a red
     * title on the next bind.
     */
    var emptyWarning = false

    override val layoutId: Int get() = R.layout.order_item_order_detail_mult_check
    override val itemViewType: Int get() = 4
    override fun convert(helper: BaseViewHolder, item: Standard) {
        // Each row gets a fresh holder because convert only ever shows some views, such as the
        // remark container, and never hides them again, so a reused view would keep another item's
        // layout.
        helper.setIsRecyclable(false)
        // 顶部分割线
        val lineTop = helper.getView<View>(R.id.line_top)
        // Rows are numbered after the danger-type rows; with dangerTypeSize 2, position 3 gives 1,
        // the first step, which hides its top divider.
        lineTop.visibility = if (helper.adapterPosition-item.dangerTypeSize==1) View.GONE else View.VISIBLE
        // 检查项
        val tvTitleView = helper.getView<TextView>(R.id.tv_title)
        // The step number is adapterPosition minus dangerTypeSize formatted into the tip string,
        // with standardName appended, before buildRequiredLabel wraps it.
        helper.setText(R.id.tv_title,
            OrderViewHelper.buildRequiredLabel(
                String.format(
                    Utils.getApp().getString(
                        R.string.fm_plan_order_inspection_item_step_tip
                    ), helper.adapterPosition - item.dangerTypeSize
                )
                        + item.standardName
            )
        )
        // Red only if all three hold: the item is editable, it has no actualValue and a warning
        // was requested.
        if (item.editable && item.actualValue.isNullOrEmpty() && emptyWarning) {
            // 红色字体
            tvTitleView.setTextColor(Utils.getApp().getResources().getColor(R.color.qd_base_color_FF3C64))
        } else {
            // 黑色字体
            tvTitleView.setTextColor(Utils.getApp().getResources().getColor(R.color.qd_base_c3))
        }


        // 说明
        val descView=helper.getView<TextView>(R.id.tv_desc)
        // The description is hidden when memo is null or empty and shown otherwise.
        if(item.memo.isNullOrEmpty()) {
            descView.visibility = View.GONE
        }else {
            descView.visibility = View.VISIBLE
            var memo=item.memo
            descView.setText(memo)
        }

        // 标准图
        if (!item.standardUrlList.isNullOrEmpty()) {
            // Reference images are added only when the URL list is non-empty, each sized 103 dp.
            val container: LinearLayout = helper.getView(R.id.ll_show_photo)
            OrderViewHelper
                .showImageList(
                    container.context,
                    helper.getView(R.id.ll_show_photo),
                    item.standardUrlList!!,
                    DensityUtils.dp2px(103)
                )
        }


        val rule = item.subsidiaryRule
        // Without a rule the option list, remark and photo sections stay untouched and the remark
        // container stays hidden.
        if (rule == null) return
        val container: LinearLayout = helper.getView<LinearLayout>(R.id.ll_remark_container)
        container.visibility = View.VISIBLE

        // ** 多选项
        var dtoList = rule.optionsDtos
        if (dtoList != null) {
            // actualValue holds option numbers joined by ";"; for "2;5", options whose optionNum
            // is "2" or "5" get check = true, and other options keep their current flag.
            if (!item.actualValue.isNullOrEmpty()) {
                val strings =
                    item.actualValue?.split(";")
                if (strings != null) {
                    for (value in strings) {
                        for (d in dtoList) {
                            if (value == d.optionNum) {
                                d.check = true;
                            }
                        }
                    }
                }
            }
            // For editable items each option's check is set from its type alone, replacing the
            // marks taken from actualValue above.
            if (item.editable) {
                for (d in dtoList) {
                    d.check = d.type == "1"
                }
            }

            val rlist = helper.getView<RecyclerView>(R.id.rlv_multi_choice)
            rlist.setLayoutManager(LinearLayoutManager(BaseApplication.getApplication()))
            rlist.setAdapter(OrderItemMultiChoiceAdapter(item.editable, dtoList))
        }

        // ** 备注
        val mutTextLayout = helper.getView(R.id.layout_remark) as MutTextLayout
        // Remarks are shown only when openRemarks is exactly "1"; a stored remark is put into the
        // field before the listener is attached.
        if (rule.openRemarks == "1") {
            mutTextLayout.setVisibility(View.VISIBLE)
            if (!item.remark.isNullOrEmpty()) {
                mutTextLayout.etText.setText(item.remark)
            }
            mutTextLayout.setEnabledWithListener(
                item.editable,
                RemarkInputListener(item)
            )
        } else {
            mutTextLayout.setVisibility(View.GONE)
        }
        mutTextLayout.isEnabled
        // Copies the field text back into remark, so the required-remark check below sees what the
        // field shows.
        if (rule.openRemarks == "1") item.remark = mutTextLayout.etText.getText().toString()
        // 必填备注未填，标记状态
        if (item.remark.isNullOrEmpty() && emptyWarning && rule.remarksState == "1") {
            // A required remark (remarksState "1") that is empty during a warning marks the
            // field's background and turns the title red.
            mutTextLayout.setBackgroundState(true)
            helper.getView<TextView>(R.id.tv_title)
                .setTextColor(Utils.getApp().getResources().getColor(R.color.qd_base_color_FF3C64))
        }
        // ** 拍照
        if (rule.openPic == "1") {
            // Photos are shown only when openPic is "1"; required photos (picState "1") with
            // neither URLs nor local media turn the title red during a warning.
            helper.getView<LinearLayout>(R.id.layout_photo).setVisibility(View.VISIBLE)
            if (item.photoUrlList.isNullOrEmpty()) {
                if (item.localMediaList.isNullOrEmpty()) {
                    if (emptyWarning && rule.picState == "1") {
                        helper.getView<TextView>(R.id.tv_title)
                            .setTextColor(Utils.getApp().getResources().getColor(R.color.qd_base_color_FF3C64))// 红色字体
                    }
                }
            }
            val photoList =
                helper.getView<RecyclerView>(R.id.rv_photo)
            // Three-column grid, built with the provider's own context.
            photoList.setLayoutManager(
                GridLayoutManager(
                    context,
                    3
                )
            )
            if (item.photoUrlList.isNullOrEmpty()) {
                // A missing local list is created and stored on the item first, so the adapter and
                // the item hold the same list instance.
                if (item.localMediaList.isNullOrEmpty()) item.localMediaList =
                    ArrayList<LocalMedia>()
                photoList.setAdapter(
                    CommonImageAdapter(
                        item.localMediaList!!,
                        item.editable,
                        rule.picMode,
                        rule.picNum,
                        false
                    )
                )
            } else {
                // Uploaded URLs are wrapped as LocalMedia paths and shown read-only, with the
                // picture limit set to their count.
                val list = ArrayList<LocalMedia>()
                for (photo in item.photoUrlList!!) {
                    val media = LocalMedia()
                    media.path = photo
                    list.add(media)
                }
                photoList.setAdapter(
                    CommonImageAdapter(
                        list,
                        false,
                        rule.picMode,
                        list.size,
                        false
                    )
                )
            }
        } else {
            helper.getView<LinearLayout>(R.id.layout_photo).setVisibility(View.GONE)
        }
    }
    /**
     * Writes each text change from the remark field straight into the standard's remark.
     */
    internal class RemarkInputListener(private val standard: Standard) : MutTextLayout.InputListener {
        override fun onInputListener(inputWord: String) {
            standard.remark = inputWord
        }
    }


}
