/*
 * Renders the parking lease section for ParkingStateBean rows. A nested vertical list shows each
 * ParkingSpaceRentals entry with its name and rental start and end dates formatted through
 * DateFormatter. Each bind rebuilds the nested adapter over a copy of menuList, while the divider
 * is attached to the nested list only once.
 */
package com.taldabex.property.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.date.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.commonlib.widget.CustomDecoration
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.ParkingSpaceRentals
import com.taldabex.property.main.bean.ParkingStateBean
import com.taldabex.property.main.bean.RoomDetailBaseBean

class RoomLeaseProvider : BaseItemProvider<RoomDetailBaseBean>() {

    /**
     * Matches what getItemType returns for baseCode "LEASE".
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.qd_main_room_lease

    override fun convert(helper: BaseViewHolder, item: RoomDetailBaseBean) {
        // Rows of any other bean type are left unbound here.
        if (item is ParkingStateBean) {
            val pro = helper.getView<RecyclerView>(R.id.rl_lease)
            val layoutManager = LinearLayoutManager(pro.context, LinearLayoutManager.VERTICAL, false)
            pro.layoutManager = layoutManager
            val adapter = object : BaseQuickAdapter<ParkingSpaceRentals,BaseViewHolder>(R.layout.qd_main_ad_lease,item.menuList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: ParkingSpaceRentals) {
                    holder.setText(R.id.tv_name_value,item.name)
                    // Start and end dates share the pattern yyyy/MM/dd, so both columns show a
                    // four-digit year then two-digit month and day.
                    holder.setText(R.id.tv_start_time_value,DateFormatter.formatDate(item.rentalDateStart,"yyyy/MM/dd"))
                    holder.setText(R.id.tv_end_time_value,DateFormatter.formatDate(item.rentalDateEnd,"yyyy/MM/dd"))
                }
            }
            pro.apply {
                // A rebound row keeps its RecyclerView, so the divider is added only when the list
                // has no decoration yet.
                if (this.itemDecorationCount == 0) this.addItemDecoration(
                    CustomDecoration(
                        this@RoomLeaseProvider.context,
                        1,
                        com.taldabex.commonlib.R.drawable.qd_common_divider_love,
                        ScreenUtils.dip2px(this@RoomLeaseProvider.context, 16f)
                    )
                )
            }
            pro.adapter = adapter
        }
    }

}
