/*
 * Binds the inspection points (Standard) of one work order into list rows, each with a description
 * line, a result label, an icon and, for failed points, a badge counting related orders. The count
 * combines a CRM report flag, the point's referenced orders and orders stored offline in
 * OfflineOrderStore. Tapping a row hands the Standard to onItemClick.
 */
package com.taldabex.property.sc.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sync.OfflineOrderStore
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScItemOrderInfoBinding
import com.blankj.utilcode.util.Utils

class ScWorkOrderAdapter(var list: List<Standard>, var onItemClick: ((standard: Standard) -> Unit)) :
        BaseDataBindingAdapter<Standard, ScItemOrderInfoBinding>(list) {

        override fun getLayoutResId(viewType: Int): Int {
                return R.layout.sc_item_order_info
        }

        override fun onBindItem(
                binding: ScItemOrderInfoBinding?,
                standard: Standard,
                holder: RecyclerView.ViewHolder
        ) {
                // A null binding leaves the row unbound and without a click listener.
                if (binding == null) return
                binding?.standBean = standard // standBean 是点位 Standard

                //地址描述
                if (standard.spaceDesc.isNullOrEmpty()) binding?.tvDesc?.visibility =
                        View.GONE else binding?.tvDesc?.visibility = View.VISIBLE

                // Values other than 0, 1 and 2 keep the previous state text, color and icon.
                binding?.tvOrderCount?.visibility = View.GONE
                when (standard.resultState) {
                        0 -> {
                                //未完成
                                binding?.tvState?.text =
                                        Utils.getApp().getString(R.string.common_standard_not_complete)
                                binding?.tvState?.setTextColor(
                                        Utils.getApp().resources.getColor(R.color.qd_base_c4)
                                )
                                binding?.ivState?.setImageResource(R.drawable.common_icon_standard_not_complete)
                        }
                        1 -> {
                                //合格
                                binding?.tvState?.text =
                                        Utils.getApp().getString(R.string.common_standard_qualified)
                                binding?.tvState?.setTextColor(
                                        Utils.getApp().resources.getColor(R.color.qd_base_color_47BAC1)
                                )
                                binding?.ivState?.setImageResource(R.drawable.common_item_oder_left_icon_on)
                        }
                        2 -> {
                                //不合格
                                binding?.tvState?.text =
                                        Utils.getApp().getString(R.string.common_standard_unqualified)
                                binding?.tvState?.setTextColor(
                                        Utils.getApp().resources.getColor(R.color.qd_base_color_FF3C64)
                                )
                                binding?.ivState?.setImageResource(R.drawable.common_item_oder_left_icon_on)
                                // 计算 CRM 上报数量 + 引用单数量
                                var crmCount = if (standard.crmReportBean != null) 1 else 0
                                val memList = standard.refOrderDtoList
                                if (memList != null && memList.isNotEmpty()) {
                                        crmCount += memList.size
                                }
                                // orderId is forced non-null here, so a failed point without an
                                // orderId throws during binding.
                                val offlineRefs = OfflineOrderStore
                                        .getInstance().loadRefOrders("S005", standard.orderId!!,
                                                standard.id, standard.standardId)
                                if (offlineRefs != null && offlineRefs.isNotEmpty()) {
                                        crmCount += offlineRefs.size
                                }
                                binding?.tvOrderCount?.text = crmCount.toString()
                                // Only state 2 shows the count view; other states leave it
                                // hidden.
                                binding?.tvOrderCount?.visibility =
                                        if (crmCount > 0) View.VISIBLE else View.GONE
                        }
                }

                // The listener captures this bind's standard, so a rebound row reports its current
                // point.
                binding?.root?.setOnClickListener {
                        onItemClick.invoke(standard)
                }
        }

}
