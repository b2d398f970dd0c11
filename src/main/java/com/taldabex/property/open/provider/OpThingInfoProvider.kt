/*
 * Builds the item-list card of a pass detail from itemDetail. It adds one inflated row per entry
 * of passDataDetailList, a count line, and a three-column grid of the image URLs. Everything is
 * rebuilt from item.data on each bind.
 */
package com.taldabex.property.open.provider

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseBindingItemProviderAdapter
import com.taldabex.commonlib.order.adapter.OrderImageShowAdapter
import com.taldabex.commonlib.order.adapter.OrderImageSpacingItemDecoration
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailBaseBean
import com.taldabex.property.open.bean.OpDetailThingInfo
import com.taldabex.property.open.databinding.OpItemProviderThingBinding
import com.taldabex.qdui.widget.QDSingleCell
import app.common.helper.OrderViewHelper

class OpThingInfoProvider : BaseBindingItemProviderAdapter<OpDetailBaseBean, OpItemProviderThingBinding>(
    1,
    R.layout.op_item_provider_thing,
) {

    override fun onBindItem(
        binding: OpItemProviderThingBinding?,
        item: OpDetailBaseBean,
        holder: BaseViewHolder
    ) {
        if (item is OpDetailThingInfo) {
            binding?.run {
                // Rows are added by hand, so the container is cleared first; otherwise a reused
                // view would also show the rows of earlier binds.
                llThing.removeAllViews()
                item.data?.itemDetail?.passDataDetailList?.forEach {
                    val layout = OrderViewHelper.instance.inflateView(R.layout.op_include_item_thing) as LinearLayout
                    val cell = layout.findViewById<QDSingleCell>(R.id.qd_cell)
                    // For an entry named Chair of type Furniture with num 2, the cell reads
                    // "Chair(Furniture)" on the left and "X2" on the right.
                    cell.setLeftText(it.name + "(${it.typeName}" + ")")
                    cell.setRightText("X" + it.num)
                    llThing.addView(layout)
                }
                // A missing list counts as 0, which matches the case where no rows were added.
                val size = item.data?.itemDetail?.passDataDetailList?.size ?: 0
                tvCount.text = context.getString(R.string.qd_open_detail_count,size)
                val imgUrlList =item.data?.itemDetail?.imgUrlList ?: ArrayList()
                val adapter = OrderImageShowAdapter(imgUrlList)
                rvPhoto.layoutManager = GridLayoutManager(context, 3)
                // As in the photo card, the decoration is added only once per view, so rebinding
                // does not stack the spacing.
                if (rvPhoto.itemDecorationCount == 0) {
                    rvPhoto.addItemDecoration(OrderImageSpacingItemDecoration(3))
                }
                rvPhoto.adapter = adapter
            }
        }
    }

}
