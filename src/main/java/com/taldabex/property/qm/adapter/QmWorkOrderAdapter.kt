/*
 * Lists inspection standards, one row per standard. Each row shows or hides the description and
 * shows the result state with a matching text, color and icon. For unqualified results it also
 * shows a count of related orders. That count adds the attached report, the online related orders
 * and the related orders saved offline through OfflineOrderStore. A tap on a row passes its
 * standard to onItemClick.
 */
package com.taldabex.property.qm.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.Utils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmItemOrderInfoBinding

/**
 * 工单列表适配器
 */
class QmWorkOrderAdapter(var list: List<Standard>, var onItemClick: (standard: Standard) -> Unit) :
        BaseDataBindingAdapter<Standard, QmItemOrderInfoBinding>(list) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qm_item_order_info
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: QmItemOrderInfoBinding?, standard: Standard, holder: RecyclerView.ViewHolder) {

        binding?.let {
            binding.standBean = standard
            // The description is shown only when memo has text.
            if (standard.memo.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
            }

            // The count is hidden first because recycled views may still show a count from a
            // previous row; only state 2 can show it again.
            binding.tvOrderCount.visibility = View.GONE
            // resultState 0 is not complete, 1 qualified, 2 unqualified and 3 not applicable. Any
            // other value leaves the state views unchanged.
            when (standard.resultState) {
                0 -> {
                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_not_complete)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c4))
                    binding.ivState.setImageResource(R.drawable.common_icon_standard_not_complete)
                }
                1 -> {
                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_qualified)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_47BAC1))
                    binding.ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)
                }
                2 -> {
                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_unqualified)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64))
                    binding.ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)
                    // The count adds 1 for an attached report, plus the size of the online list,
                    // plus the offline related orders. For example, a report, two online orders
                    // and one offline order give 4.
                    var refOrderCount = 0
                    if (standard.crmReportBean != null) {
                        refOrderCount += 1
                    }
                    if (!standard.refOrderDtoList.isNullOrEmpty()) {
                        refOrderCount += standard.refOrderDtoList!!.size
                    }

                    // 离线关联工单数量
                    val offlineOrderStore = OfflineOrderStore.getLazyInstance()
                    val offlineRefOrders =
                        offlineOrderStore.loadRefOrders(
                            orderSourceCode = "S002",
                            orderId = standard.orderId!!,
                            orderType = standard.id,
                            subId = standard.standardId
                        )
                    if (!offlineRefOrders.isNullOrEmpty()) {
                        refOrderCount += offlineRefOrders.size
                    }

                    binding.tvOrderCount.text = "$refOrderCount"
                    // The count appears only when it is above zero.
                    binding.tvOrderCount.visibility = if (refOrderCount <= 0) View.GONE else View.VISIBLE
                }
                3 -> {
                    binding.tvState.text = Utils.getApp().getString(R.string.common_standard_not_applicable)
                    binding.tvState.setTextColor(Utils.getApp().resources.getColor(R.color.qd_base_c4))
                    binding.ivState.setImageResource(R.drawable.common_item_oder_left_icon_on)
                }
            }

            // The listener is set on every bind so that it always refers to the standard currently
            // shown.
            binding.root.setOnClickListener {
                onItemClick(standard)
            }
        }
    }
}
