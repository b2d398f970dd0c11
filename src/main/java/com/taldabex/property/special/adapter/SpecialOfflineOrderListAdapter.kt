package com.taldabex.property.special.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialItemOfflineOrderListBinding
import f.f.a.c.k1

/**
 * 类描述：离线工单列表的适配器
 *
 */
class SpecialOfflineOrderListAdapter :
    BaseDataBindingAdapter<PlanPageDataBean.RecordsBean, SpecialItemOfflineOrderListBinding> {

    constructor(list: List<PlanPageDataBean.RecordsBean>) : super(list)

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.special_item_offline_order_list
    }

    override fun onBindItem(
        binding: SpecialItemOfflineOrderListBinding?,
        item: PlanPageDataBean.RecordsBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            it.recordBean = item
            it.tvOrderTitle.orderTitle = item.templateName
            it.tvOrderTitle.orderTag = item.workTypeDesc
            // This list never draws the countdown tag, so rows show only the planned times below.
            it.tvOrderTitle.drawCountdownTag = false
            // planStartTime and planEndTime are converted with toLong before use, so both must
            // hold whole numbers.
            it.tvOfflineTime.text = k1.S0(item.planStartTime.toLong(), k1.O("HH:mm"))

            val stringBuilder = StringBuilder()
            // Row text is the plan start, then 至, then the plan end, then a value derived from the
            // end time in parentheses.
            stringBuilder.append(k1.S0(item.planStartTime.toLong(), k1.O("MM-dd HH:mm")))
                .append("至")
                .append(k1.S0(item.planEndTime.toLong(), k1.O("MM-dd HH:mm")))
                .append("(")
                .append(k1.h(k1.O0(item.planEndTime.toLong())))
                .append(")")
            it.tvPlannedDuration.text = stringBuilder
            it.btnUpload.setOnClickListener {
            }
        }
    }

}
