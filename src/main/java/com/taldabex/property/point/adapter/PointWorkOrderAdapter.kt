/*
 * Binds each space order item to a data-bound row that hides the description when it is empty,
 * styles the state text and icon by result state, and shows a count of linked orders for finished
 * items. For each standard entry, the count adds one for a report, the number of online reference
 * orders, and the number of reference orders held offline in OfflineOrderStore. Row clicks go to
 * the onItemClick callback given at construction.
 */
package com.taldabex.property.point.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sync.OfflineOrderStore
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointItemOrderInfoBinding
import com.blankj.utilcode.util.Utils

class PointWorkOrderAdapter(
    var list: List<SpaceOrderItem>,
    var onItemClick: (SpaceOrderItem) -> Unit
) :
    BaseDataBindingAdapter<SpaceOrderItem, PointItemOrderInfoBinding>(list){

    override fun getLayoutResId(
        viewType: Int
    ): Int {
        return R.layout.point_item_order_info
    }

    /**
     * Does nothing when binding is null. Description visibility is set in both directions because
     * rows are recycled and would otherwise keep the previous item's setting.
     */
    override fun onBindItem(
        binding: PointItemOrderInfoBinding?,
        spaceOrderItem: SpaceOrderItem,
        holder: RecyclerView.ViewHolder
    ) {
        if ( binding != null) {
            binding.spaceOrderItem = spaceOrderItem
            val desc = spaceOrderItem.spaceDesc
            if (desc.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
            }

            // 0 shows the not-complete text, colour and icon, and 1 and 2 share the complete
            // style. Any other value leaves the state views as the recycled row had them. The
            // count starts hidden.
            binding.tvOrderCount.visibility = View.GONE
            when (spaceOrderItem.resultState) {
                0 -> {
                    binding.tvState.text =
                        Utils.getApp().getString(R.string.common_standard_not_complete)
                    binding.tvState.setTextColor(
                        Utils.getApp().getResources().getColor(R.color.qd_base_c4)
                    )
                    binding.ivState.setImageResource(R.drawable.common_icon_standard_not_complete)
                }

                1, 2 -> {
                    binding.tvState.text =
                        Utils.getApp().getString(R.string.common_standard_complete)
                    binding.tvState.setTextColor(
                        Utils.getApp().getResources()
                            .getColor(R.color.qd_base_color_47BAC1)
                    )
                    binding.ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)
                //查询执行列表
                val standardList = spaceOrderItem.spaceOrderItemStandardList
                // A null standard list leaves the count hidden. Example: entry A (a report plus 2
                // reference orders) and entry B (1 offline reference order) give 1+2 = 3 after A,
                // then 3+1 = 4 after B.
                if (standardList != null) {
                    var orderCount = 0;
                    for (item in standardList) {
                        if (item.crmReportBean != null) {
                            orderCount++
                        }
                        if (item.refOrderDtoList?.isNotEmpty() == true) {
                            orderCount += item.refOrderDtoList!!.size
                        }
                        //离线数据
                        val list = OfflineOrderStore.getLazyInstance().loadRefOrders(
                            "S001",
                            item.orderId,
                            item.spaceOrderItemId,
                            item.id
                        )
                        if (list?.isNotEmpty() == true) {
                            orderCount += list.size
                        }
                        // Text and visibility are rewritten on every pass, so the row ends up
                        // showing the running total after the last entry. An empty list keeps the
                        // count hidden.
                        binding.tvOrderCount.text = orderCount.toString()
                        binding.tvOrderCount.visibility = if (orderCount > 0) View.VISIBLE else View.GONE
                    }
                }
                }
            }
            // Replaced on every bind so that a recycled row reports the item it now shows.
            binding.root.setOnClickListener{
                onItemClick.invoke(spaceOrderItem)
            }
        }
    }
}
