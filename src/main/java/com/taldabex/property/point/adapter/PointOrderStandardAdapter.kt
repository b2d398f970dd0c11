/*
 * Binds each SpaceOrderItemStandard into a point_item_standard_done row, choosing the result icon
 * and the visible sections from the item's resultState. A qualified result (1) shows an optional
 * remark and a three-column photo grid. An unqualified result (2) shows a nested problem-record
 * list built from the item's ids, its refOrderDtoList, the constructor's offlineOrderBean and a
 * location bean taken from spaceOrderItem. Every row handles the standard reference images the
 * same way: a grid when present, hidden otherwise. Nested lists get a new adapter each time they
 * are shown, so a reused row doesn't display the previous item's images or problems.
 */
package com.taldabex.property.point.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceOrderItemStandard
import com.taldabex.commonlib.order.adapter.OrderImageShowAdapter
import com.taldabex.commonlib.order.adapter.OrderImageSpacingItemDecoration
import com.taldabex.commonlib.order.adapter.OrderProblemRecordAdapter
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointItemStandardDoneBinding

/**
 * offlineOrderBean and spaceOrderItem are read only when an unqualified row is bound, and both may
 * be null.
 */
class PointOrderStandardAdapter(
    mList: ArrayList<SpaceOrderItemStandard>,
    private var offlineOrderBean: CommonOrderDetailData?,
    private var spaceOrderItem: SpaceOrderItem?
) :
    BaseDataBindingAdapter<SpaceOrderItemStandard, PointItemStandardDoneBinding>(mList) {

    /**
     * The flag is copied into each problem-record adapter at bind time, so a change reaches only
     * rows bound afterwards; set it before the list binds, or rebind the rows for existing ones to
     * pick it up.
     */
    var forceInOffline: Boolean = false

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.point_item_standard_done
    }


    override fun onBindItem(
        binding: PointItemStandardDoneBinding?,
        item: SpaceOrderItemStandard,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            it.standard = item
            // Only 1 and 2 are handled; any other value changes none of the icon, remark, photo or
            // problem views, so a reused holder keeps what it last showed there.
            when (item.resultState) {
                1 -> {
                    it.spaceStandardStateIv.setImageResource(R.drawable.common_icon_qualified)
                    it.spaceStandardProblemList.visibility = View.GONE
                    it.topDividerLine.visibility = View.GONE

                    if (item.remark.isNullOrEmpty()) {
                        it.llRemarkLayout.visibility = View.GONE

                    } else {
                        it.llRemarkLayout.visibility = View.VISIBLE
                    }
                    if (item.attachUrlList.isNullOrEmpty()) {
                        it.llPhotoLayout.visibility = View.GONE
                    } else {
                        it.llPhotoLayout.visibility = View.VISIBLE
                        it.rvPhotoList.layoutManager = GridLayoutManager(
                            holder.itemView.context,
                            3 /*spanCount*/
                        )
                        // A RecyclerView keeps every decoration added to it, so spacing is added
                        // only when none exists; without this check a reused row would gain one
                        // more spacing decoration on each bind.
                        if (it.rvPhotoList.itemDecorationCount == 0) {
                            it.rvPhotoList.addItemDecoration(OrderImageSpacingItemDecoration(3))
                        }
                        it.rvPhotoList.adapter = OrderImageShowAdapter(item.attachUrlList!!)
                    }
                }
                2 -> {
                    it.spaceStandardStateIv.setImageResource(R.drawable.common_icon_unqualified)
                    it.llRemarkLayout.visibility = View.GONE
                    it.llPhotoLayout.visibility = View.GONE
                    val refOrderDtoList: ArrayList<RefOrderDto>? = item.refOrderDtoList
                    // A null list hides the problem list and divider. An empty list still makes
                    // them visible.
                    if (refOrderDtoList != null) {
                        it.spaceStandardProblemList.visibility = View.VISIBLE
                        it.topDividerLine.visibility = View.VISIBLE

                        // If spaceOrderItem is null, the id, name and code fields here are all
                        // null.
                        val data = CrmReportLocationBean(
                            public = 1,
                            publicId = spaceOrderItem?.spaceId,
                            publicName = spaceOrderItem?.spaceName,
                            publicCode = spaceOrderItem?.spaceName
                        )
                        val orderProblemRecordAdapter = OrderProblemRecordAdapter(
                            3,
                            item.orderId,
                            item.spaceOrderItemId,
                            item.id,
                            refOrderDtoList,
                            offlineOrderBean,
                            data
                        )
                        // Set after construction so the nested adapter sees the flag value current
                        // at this bind.
                        orderProblemRecordAdapter.forceInOffline = forceInOffline
                        it.spaceStandardProblemList.adapter = orderProblemRecordAdapter
                    } else {
                        it.spaceStandardProblemList.visibility = View.GONE
                        it.topDividerLine.visibility = View.GONE
                    }
                }
                else -> {
                }
            }

            // When there are no standard images, the list is hidden.
            if (!item.standardUrlList.isNullOrEmpty()) {
                it.spaceStandardImgList.visibility = View.VISIBLE
                it.spaceStandardImgList.adapter = OrderImageShowAdapter(item.standardUrlList!!)
                it.spaceStandardImgList.layoutManager = GridLayoutManager(it.root.context, 3)
                // Same single-decoration guard as the photo grid, for the same reason.
                if (it.spaceStandardImgList.itemDecorationCount == 0) {
                    it.spaceStandardImgList.addItemDecoration(OrderImageSpacingItemDecoration(3))
                }
            } else {
                it.spaceStandardImgList.visibility = View.GONE
            }

        }


    }
}
