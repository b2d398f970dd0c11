/*
 * Binds one finished inspection standard per row and picks what to show from its result state.
 * State 1 shows the qualified icon, an optional remark with its label and a three-column photo
 * grid. State 2 shows the unqualified icon and, when linked orders exist, a nested list of problem
 * records. Both states then render the standard's reference images. The order data from the
 * constructor and the forceInOffline flag are passed unchanged to each nested problem-record
 * adapter.
 */
package com.taldabex.property.check.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.adapter.OrderImageSpacingItemDecoration
import com.taldabex.commonlib.order.adapter.OrderProblemRecordAdapter
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckItemStandardDetailBinding
import com.blankj.utilcode.util.StringUtils

/**
 * offlineOrderBean may be null; it is read only when a state-2 row with linked orders builds its
 * problem-record adapter.
 */
class CheckStandardDoneItemAdapter(
    list: MutableList<Standard>,
    private var offlineOrderBean: CommonOrderDetailData?,
) :
    BaseDataBindingAdapter<Standard, CheckItemStandardDetailBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.check_item_standard_detail
    }
    /**
     * Read at bind time and copied into each new problem-record adapter, so changing it affects
     * only rows bound afterwards.
     */
    var forceInOffline: Boolean = false
    override fun onBindItem(
        binding: CheckItemStandardDetailBinding?,
        item: Standard,
        holder: RecyclerView.ViewHolder,
    ) {
        // Holders are recycled, so each branch sets visibility for the views it handles rather
        // than relying on layout defaults.
        binding?.let {
            item.let {
                binding.standard = it
                // The description row needs a non-empty memo; both null and "" hide it.
                if (!it.memo.isNullOrEmpty()) {
                    binding.tvOrderDesc.visibility = View.VISIBLE
                } else {
                    binding.tvOrderDesc.visibility = View.GONE
                }
                // Only states 1 and 2 are handled; any other value changes none of the
                // state-specific views.
                when (it.resultState) {
                    1 -> {
                        binding.ivState.setImageResource(R.drawable.common_icon_qualified)
                        binding.rvProblemList.visibility = View.GONE
                        binding.topDividerLine.visibility = View.GONE
                        // A null or empty remark hides the whole remark row, label included.
                        if (it.remark.isNullOrEmpty()) {
                            binding.llRemarkLayout.visibility = View.GONE
                        } else {
                            binding.llRemarkLayout.visibility = View.VISIBLE
                            // The remark label is plain when subsidiaryRule is missing.
                            // remarksState "1" marks it as required.
                            if (it.subsidiaryRule != null) {
                                val remarksState = it.subsidiaryRule!!.remarksState
                                if (remarksState == "1") {
                                    binding.tvRemarkTip.text =
                                        OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_remark))
                                } else {
                                    binding.tvRemarkTip.text =
                                        StringUtils.getString(R.string.common_remark)
                                }
                            } else {
                                binding.tvRemarkTip.text =
                                    StringUtils.getString(R.string.common_remark)
                            }
                        }
                        // Starts from attachUrlList with one LocalMedia per URL, each holding only
                        // its path; for example, two URLs give two entries.
                        var localMediaList = ArrayList<LocalMedia>()
                        it.attachUrlList?.forEach { url ->
                            val localMedia = LocalMedia()
                            localMedia.path = url
                            localMediaList.add(localMedia)
                        }
                        //最终展示图片列表在local里面
                        it.localMediaList?.let { localMedia ->
                            localMediaList = localMedia
                        }



                        // A non-null localMediaList replaces the URL-built list entirely, even
                        // when it is empty. For example, an item with two attach URLs and an empty
                        // localMediaList hides the photo section.
                        if (localMediaList.isEmpty()) {
                            binding.llPhotoLayout.visibility = View.GONE
                        } else {
                            binding.llPhotoLayout.visibility = View.VISIBLE
                            // A new three-column layout manager and a new image adapter are
                            // created on every bind; only the spacing decoration is reused.
                            binding.rvPhotoList.layoutManager = GridLayoutManager(
                                holder.itemView.context, 3
                            )
                            // recycled holders already carry the spacing decoration
                            if (binding.rvPhotoList.itemDecorationCount == 0) {
                                binding.rvPhotoList.addItemDecoration(
                                    OrderImageSpacingItemDecoration(
                                        3
                                    )
                                )
                            }
                            binding.rvPhotoList.adapter =
                                CommonImageAdapter(localMediaList, localMediaList.size, false)
                            // The photo label gets the required marker only when picState is "1".
                            if (it.subsidiaryRule != null) {
                                val picState = it.subsidiaryRule!!.picState
                                if (picState == "1") {
                                    binding.tvPhotoTip.text =
                                        OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_photo))
                                } else {
                                    binding.tvPhotoTip.text =
                                        StringUtils.getString(R.string.common_photo)
                                }
                            }
                        }

                    }

                    2 -> {
                        binding.ivState.setImageResource(R.drawable.common_icon_unqualified)
                        binding.llRemarkLayout.visibility = View.GONE
                        binding.llPhotoLayout.visibility = View.GONE
                        // Without a linked-order list, the problem section and its divider are
                        // hidden. An empty but non-null list still shows them.
                        if (it.refOrderDtoList != null) {
                            val refOrderDtoList: ArrayList<RefOrderDto> = it.refOrderDtoList!!
                            binding.rvProblemList.visibility = View.VISIBLE
                            binding.topDividerLine.visibility = View.VISIBLE
                            binding.rvProblemList.layoutManager =
                                LinearLayoutManager(holder.itemView.context)

                            // orderId and checkOrderItemId must be non-null here, because the !!
                            // throws NullPointerException and aborts the bind otherwise.
                            val problemRecordAdapter =
                                OrderProblemRecordAdapter(7, it.orderId!!,
                                    it.checkOrderItemId!!, orderItemStandardId = it.id,
                                    recordList = refOrderDtoList, offlineOrderBean = offlineOrderBean
                                )
                            problemRecordAdapter.forceInOffline = forceInOffline
                            binding.rvProblemList.adapter = problemRecordAdapter
                        } else {
                            binding.rvProblemList.visibility = View.GONE
                            binding.topDividerLine.visibility = View.GONE
                        }
                    }
                }

                //标准库图片
                if (!it.standardUrlList.isNullOrEmpty()) {
                    val context = holder.itemView.context
                    val llDetailPhoto = binding.llDetailPhoto

                    // Reference images are shown for any result state. The container is only
                    // filled when the list is non-empty and is cleared otherwise.
                    OrderViewHelper.showImageList(context, llDetailPhoto, it.standardUrlList!!, DensityUtils.dp(103))
                } else {
                    // Clearing the container keeps a recycled row from still showing the previous
                    // standard's reference images.
                    binding.llDetailPhoto.removeAllViews()
                }
            }

        }
    }
}
