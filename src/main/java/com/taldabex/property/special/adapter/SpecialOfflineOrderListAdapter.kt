/*
 * Binds offline plan records into list rows. The record goes to the layout's data variable, and
 * the title view gets the template name and work-type tag with its countdown tag turned off. Two
 * text views show the planned start and the planned window. Each row takes its values from its own
 * record alone, with no state shared between rows.
 */
package com.taldabex.property.special.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialItemOfflineOrderListBinding
import com.blankj.utilcode.util.TimeUtils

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
            it.tvOrderTitle.setOrderTitle(item.templateName)
            it.tvOrderTitle.setOrderTag(item.workTypeDesc)
            it.tvOrderTitle.setDrawCountdownTag(false)
            // The start time is read as epoch milliseconds and shown as hour and minute only, so
            // the day appears only in the duration line below.
            it.tvOfflineTime.text = TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("HH:mm"))

            val stringBuilder = StringBuilder()
            // Builds "MM-dd HH:mm至MM-dd HH:mm(weekday)". The weekday in brackets comes from the
            // end time, not the start, so a plan that crosses midnight shows the end day's
            // weekday.
            stringBuilder.append(TimeUtils.millis2String(item.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                .append("至")
                .append(TimeUtils.millis2String(item.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                .append("(")
                .append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(item.planEndTime.toLong())))
                .append(")")
            it.tvPlannedDuration.text = stringBuilder
            it.btnUpload.setOnClickListener {
            }
        }
    }

}
