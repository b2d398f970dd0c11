/*
 * Binds each inspection standard row: it shows the standard's reference images, lets the user mark
 * the standard as qualified or unqualified through a radio group, and writes the result onto the
 * item. Choosing qualified sets resultState to 1 and opens remark and photo inputs according to
 * the item's subsidiaryRule. Choosing unqualified sets resultState to 2 and hides those inputs. On
 * the first unqualified choice it also builds a CrmReportBean from the row, the owning
 * spaceOrderItem and offlineOrderBean, opens the report creation screen and stores the bean on the
 * item. Remark typing flows back into item.remark through a watcher kept in the EditText's tag, so
 * a recycled row drops the previous item's watcher before adding its own.
 */
package com.taldabex.property.point.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceOrderItemStandard
import com.taldabex.commonlib.order.adapter.OrderImageShowAdapter
import com.taldabex.commonlib.order.adapter.OrderImageSpacingItemDecoration
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointItemStandardUndoBinding
import com.blankj.utilcode.util.StringUtils

class PointUndoneOrderStandardAdapter(
    mList: ArrayList<SpaceOrderItemStandard>,
    var editable: Boolean,
    private var offlineOrderBean: CommonOrderDetailData?,
    private var spaceOrderItem: SpaceOrderItem?
) : BaseDataBindingAdapter<SpaceOrderItemStandard, PointItemStandardUndoBinding>(mList) {

    /**
     * Read only when a row is switched to unqualified and a new report bean is built, so a change
     * here affects later reports, not ones already created.
     */
    var forceInOffline: Boolean = false

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.point_item_standard_undo
    }

    /**
     * All per-row state lives on the item, not the view, because recycled views are rebound with
     * different items; every listener set here captures this bind's item and holder.
     */
    override fun onBindItem(binding: PointItemStandardUndoBinding?, item: SpaceOrderItemStandard, holder: RecyclerView.ViewHolder) {
        if (binding == null) return
        binding.standard = item
        binding.editable = editable
        if (item.standardUrlList?.isNotEmpty() == true) {
            binding.undoneSpaceStandardImgList.visibility = View.VISIBLE
            binding.undoneSpaceStandardImgList.adapter = OrderImageShowAdapter(item.standardUrlList!!)
            binding.undoneSpaceStandardImgList.layoutManager = GridLayoutManager(binding.root.context, 3)
            // The image RecyclerView is reused across binds, so the spacing decoration is added
            // only once; adding it on each bind would stack the spacing.
            if (binding.undoneSpaceStandardImgList.itemDecorationCount == 0) {
                binding.undoneSpaceStandardImgList.addItemDecoration(
                    OrderImageSpacingItemDecoration(3)
                )
            }
        }
        // Setting a new listener replaces the one from an earlier bind, so a check change always
        // updates the item currently shown in this row.
        binding.rgJudge.setOnCheckedChangeListener { radioGroup, checkId ->
            for (i in 0 until radioGroup.childCount) {
                // Assumes every child of the group is a RadioButton; any other child type would
                // make this cast throw.
                val radioButton = radioGroup.getChildAt(i) as RadioButton
                if (radioGroup.getChildAt(i).id == checkId) {
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_checked,
                        0,
                        0,
                        0
                    )
                } else {
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked,
                        0,
                        0,
                        0
                    )
                }
            }
            // Only these two ids change resultState; any other checked id leaves resultState and
            // the layouts as they were.
            if (checkId == R.id.rb_qualified) {
                item.resultState = 1
                // Remark and photo inputs appear only for a qualified result, and this call also
                // recomputes whether each of them is required.
                setCustomFieldLayout(binding, item, holder)
                binding.clProblemLayout.visibility = View.GONE
            } else if (checkId == R.id.rb_unqualified) {
                item.resultState = 2
                binding.llRemarkLayout.visibility = View.GONE
                binding.llPhotoLayout.visibility = View.GONE
                ToastHelper.showWarningText(binding.root.context.getString(R.string.common_unqualified_to_create_problem_order))
                /** 不合格且尚未创建问题单时，新建报事 */
                if (item.crmReportBean == null) {
                    binding.clProblemLayout.visibility = View.GONE
                    // Built from the owning space; spaceName fills both publicName and publicCode,
                    // and all three fields are null when spaceOrderItem is null.
                    val crmReportLocationBean = CrmReportLocationBean(
                        publicId = spaceOrderItem?.spaceId,
                        publicName = spaceOrderItem?.spaceName,
                        publicCode = spaceOrderItem?.spaceName,
                        public = 1
                    )
                    // operatePosition is taken from the holder when the choice is made, so it
                    // reflects the row's position at that moment rather than at bind time.
                    val bean = CrmReportBean(
                        source = "S001",
                        operationType = 0,
                        operatePosition = holder.adapterPosition,
                        communityId = offlineOrderBean?.communityId,
                        communityName = offlineOrderBean?.communityName,
                        orderTypeId = null,
                        orderId = item.orderId,
                        orderItemId = item.spaceOrderItemId,
                        orderItemStandardId = item.id,
                        offlineOrderBean = offlineOrderBean,
                        crmReportLocationBean = crmReportLocationBean,
                        forceInOffline = forceInOffline
                    )
                    OrderRouter.openCrmStandardReportCreate(bean)
                    // The bean is stored on the item after the screen is opened, so choosing
                    // unqualified again takes the else branch and opens no second report.
                    item.crmReportBean = bean
                    binding.clProblemLayout.visibility = View.VISIBLE
                } else {
                    binding.clProblemLayout.visibility = View.VISIBLE
                }
            }
        }
        (binding.etRemark.getTag(R.id.et_remark) as? TextWatcher)?.let {
            // Removes the watcher stored under the R.id.et_remark tag by an earlier bind; without
            // this, an old watcher would keep writing typed text into the previous item's remark.
            binding.etRemark.removeTextChangedListener(it)
        }
        val remarkWatcher: TextWatcher = OrderViewHelper.createTextWatcher { s ->
            item.remark = s.toString()
            // Shows the current length against 20, for example "7/20" after seven characters; this
            // method only displays the limit and does not enforce it.
            binding.tvInputCount.text = String.format("%d/20", s.length)
        }
        binding.etRemark.setTag(R.id.et_remark, remarkWatcher)
        binding.etRemark.addTextChangedListener(remarkWatcher)
        // When a report already exists, its memo is shown and the create prompt is hidden.
        // Without one, the memo is cleared and the create prompt is shown.
        if (item.crmReportBean != null) {
            binding.tvProblemDesc.text = item.crmReportBean!!.memo
            binding.tvProblemCreate.visibility = View.GONE
        } else {
            binding.tvProblemDesc.text = ""
            binding.tvProblemCreate.visibility = View.VISIBLE
        }
        // Reopens the creation screen with the stored report bean, which is still null if this
        // item has no report yet.
        binding.clProblemLayout.setOnClickListener {
            OrderRouter.openCrmStandardReportCreate(item.crmReportBean)
        }
    }

    /**
     * 展示自定义字段
     */
    private fun setCustomFieldLayout(
        binding: PointItemStandardUndoBinding,
        item: SpaceOrderItemStandard,
        holder: RecyclerView.ViewHolder
    ) {
        // When subsidiaryRule is null nothing here runs, so the visibility, labels and required
        // flags keep the values they already had.
        item.subsidiaryRule?.let {
            if (it.openRemarks == "1") {
                binding.llRemarkLayout.visibility = View.VISIBLE
            } else {
                binding.llRemarkLayout.visibility = View.GONE
            }
            // A field is required only when it is both open and marked as required; for example
            // openRemarks "1" with remarksState "0" shows the remark box as optional.
            item.remarkRequired = it.openRemarks == "1" && it.remarksState == "1"
            item.photoRequired = it.openPic == "1" && it.picState == "1"
            if (item.remarkRequired) {
                binding.tvRemarkTip.text = OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_remark))
            } else {
                binding.tvRemarkTip.text = StringUtils.getString(R.string.common_remark)
            }
            if (item.photoRequired) {
                binding.tvPhotoTip.text = OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_photo))
            } else {
                binding.tvPhotoTip.text = StringUtils.getString(R.string.common_photo)
            }
            if (it.openPic == "1") {
                binding.llPhotoLayout.visibility = View.VISIBLE
                binding.rvPhotoList.layoutManager = GridLayoutManager(holder.itemView.context, 3)
                // Replaces a null or empty list with a fresh one so the image adapter always gets
                // a non-null list, while a non-empty list is kept and earlier photos survive a
                // rebind.
                if (item.localMediaList == null || item.localMediaList!!.isEmpty()) {
                    item.localMediaList = arrayListOf()
                }
                binding.rvPhotoList.adapter = CommonImageAdapter(
                    item.localMediaList!!,
                    editable,
                    it.picMode,
                    it.picNum,
                    true
                )
            } else {
                binding.llPhotoLayout.visibility = View.GONE
            }
        }
    }

}
