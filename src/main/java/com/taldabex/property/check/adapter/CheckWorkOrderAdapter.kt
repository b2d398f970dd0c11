/*
 * Lists check orders with their memo, a completion label and icon, and, for completed orders, a
 * badge counting related work orders. The count adds reports and reference orders held on each
 * standard to those stored offline through OfflineOrderStore. A tap on a row hands its CheckOrder
 * to onItemClick.
 */
package com.taldabex.property.check.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckItemOrderInfoBinding
import app.sync.OfflineOrderStore

class CheckWorkOrderAdapter(
    var list: List<CheckOrder>,
    var onItemClick: (CheckOrder) -> Unit
) : BaseDataBindingAdapter<CheckOrder, CheckItemOrderInfoBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.check_item_order_info
    }

    override fun onBindItem(
        binding: CheckItemOrderInfoBinding?,
        checkOrder: CheckOrder,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            binding.checkOrder = checkOrder
            // An empty memo removes the description line from the layout, and a non-empty one
            // restores it for recycled rows.
            if (checkOrder.memo.isEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
            }
            // resultState 1 and 2 both show as complete. Other values keep the state text and
            // icon from the row's previous binding. The count starts hidden.
            binding.tvOrderCount.visibility = View.GONE
            when (checkOrder.resultState) {
                0 -> {
                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_not_complete)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c4))
                    binding.ivState.setImageResource(R.drawable.common_icon_standard_not_complete)
                }
                1, 2 -> {
                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_complete)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_47BAC1))
                    binding.ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)

                    // Each standard adds 1 for a CRM report, plus the size of its reference list,
                    // plus the size of its offline reference orders. For example, one standard
                    // with a report and 2 references, and another with 1 offline order, gives
                    // 1+2=3 and then 3+1, so the badge reads 4. orderId must be non-null here, or
                    // !! throws.
                    checkOrder.standardList?.let {
                        var orderCount = 0
                        checkOrder.standardList?.forEach {
                            if (it.crmReportBean != null) {
                                orderCount += 1
                            }
                            if (!it.refOrderDtoList.isNullOrEmpty()) {
                                orderCount += it.refOrderDtoList!!.size
                            }

                            //离线关联工单
                            val loadRefOrders = OfflineOrderStore.getLazyInstance()
                                .loadRefOrders("S002", it.orderId!!, it.checkOrderItemId, it.id)
                            if (!loadRefOrders.isNullOrEmpty()) {
                                orderCount += loadRefOrders.size
                            }

                            // Text and visibility are set inside the loop, so the value after the
                            // last standard is what stays. A null or empty standardList leaves the
                            // badge hidden as set above.
                            binding.tvOrderCount.text = orderCount.toString()
                            binding.tvOrderCount.visibility = if (orderCount > 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            // The listener captures this bind's checkOrder, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(checkOrder)
            }
        }
    }
}
