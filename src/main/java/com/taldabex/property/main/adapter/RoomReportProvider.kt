/*
 * Binds a room-detail row that lists work orders. When the row's bean is a RoomWorkOrderBean,
 * convert builds a vertical nested list from its menuList. It styles each order's state label
 * through MainUtils and sends taps to OrderRouter with the tapped order's id. Beans of any other
 * type are left unbound. The view type is the number passed to the constructor, so the host
 * adapter decides which type this provider serves.
 */
package com.taldabex.property.main.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.OrderRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.commonlib.widget.CustomDecoration
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.taldabex.property.main.bean.RoomWorkOrderBean
import com.taldabex.property.main.bean.WorkOrder
import com.taldabex.property.main.utils.MainUtils

class RoomReportProvider(var position: Int) : BaseItemProvider<RoomDetailBaseBean>() {
    override val itemViewType: Int
        get() = position

    override val layoutId: Int
        get() {
            return R.layout.qd_main_room_report
        }

    override fun convert(helper: BaseViewHolder, item: RoomDetailBaseBean) {
        if (item is RoomWorkOrderBean){
            val rl_report = helper.getView<RecyclerView>(R.id.rl_report)
            rl_report.layoutManager = LinearLayoutManager(rl_report.context, LinearLayoutManager.VERTICAL, false)
            // A new inner adapter is built on every bind. It is seeded with a mutable copy of
            // menuList, so it does not hold the bean's own list object.
            val adapter = object : BaseQuickAdapter<WorkOrder, BaseViewHolder>(R.layout.qd_main_ad_report, item.menuList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: WorkOrder) {
                    holder.getView<TextView>(R.id.tv_name).text = item.orderTypeName
                    holder.getView<TextView>(R.id.tv_state).text = item.state
                    holder.getView<TextView>(R.id.tv_report_time_value).text = item.informTime
                    holder.getView<TextView>(R.id.tv_end_time_value).text = item.memo
                    val tv_state = holder.getView<TextView>(R.id.tv_state)
                    // Styling runs only for a non-null state; a null state keeps whatever
                    // background and colour the recycled view already had. Status type 0 uses
                    // qd_base_color_6F7E95 and every other type uses qd_base_color_FDA413.
                    item.state?.let {
                        tv_state.setBackgroundResource(MainUtils.getLabelBg(MainUtils.getTypeByStatus(it)))
                        if (MainUtils.getTypeByStatus(item.state) == 0){
                            holder.getView<TextView>(R.id.tv_state).setTextColor(context.resources.getColor(R.color.qd_base_color_6F7E95))
                        }else{
                            holder.getView<TextView>(R.id.tv_state).setTextColor( context.resources.getColor(R.color.qd_base_color_FDA413))
                        }

                    }

                }
            }
            val customDecoration =
                CustomDecoration(context, LinearLayoutManager.VERTICAL, com.taldabex.commonlib.R.drawable.qd_common_divider_love, ScreenUtils.dip2px(context, 16f))
            // The RecyclerView is reused across binds, so the 16dp divider is added only while
            // none is attached; adding it each time would stack dividers.
            if (rl_report.itemDecorationCount == 0) {
                rl_report.addItemDecoration(customDecoration)
            }
            rl_report.adapter = adapter
            // A tap is checked against menuList's size and ignored when that order has no id;
            // otherwise the order's detail opens with true as the second argument.
            adapter.setOnItemClickListener { adapter, view, i ->
                if (i < item.menuList?.size!!) {
                    item.menuList?.get(i)?.let {
                        it.id?.let { orderId ->
                            OrderRouter.openCmReportDetail(orderId, true)

                        }
                    }
                }
            }
        }

    }

}
