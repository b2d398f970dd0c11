/*
 * Renders the occupant section for RoomTenantBean rows as a nested vertical list with an avatar, a
 * type label, the name and a call button per occupant. The occupant's accipantType drives the
 * avatar background and text colour and the label's colours and text through MainUtils. Tapping an
 * item container publishes the tapped Occupant on a LiveBus channel for observers elsewhere to
 * handle. The call button dials the occupant's phone through OrderViewHelper.
 */
package com.taldabex.property.main.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.CustomDecoration
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.Occupant
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.taldabex.property.main.bean.RoomTenantBean
import com.taldabex.property.main.utils.MainUtils
import com.taldabex.qdui.roundwidget.QDRoundTextView

class RoomHouseholderProvider : BaseItemProvider<RoomDetailBaseBean>() {

    /**
     * Matches what getItemType returns for baseCode "TENANT".
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.qd_main_room_householder

    override fun convert(helper: BaseViewHolder, item: RoomDetailBaseBean) {
        if (item is RoomTenantBean) {
            val pro = helper.getView<RecyclerView>(R.id.rl_houseHolder)
            val layoutManager = LinearLayoutManager(pro.context, LinearLayoutManager.VERTICAL, false)
            pro.layoutManager = layoutManager
            // Built anew on each bind over a copy of menuList; the inner convert shadows the outer
            // item, so item there is the Occupant.
            val adapter = object : BaseQuickAdapter<Occupant, BaseViewHolder>(R.layout.qd_main_ad_house_holder,item.menuList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: Occupant) {
                    holder.getView<TextView>(R.id.iv_head)?.background =
                        MainUtils.getHeadBg(item.accipantType)
                    holder.getView<TextView>(R.id.iv_head)?.setTextColor(MainUtils.getHeadColor(item.accipantType))
                    // The same label colour is passed as both arguments of setBackgroundColors.
                    holder.getView<QDRoundTextView>(R.id.tv_type)
                        ?.setBackgroundColors(MainUtils.getLabelBgColor(item.accipantType),
                            MainUtils.getLabelBgColor(item.accipantType)
                        )
                    holder.getView<TextView>(R.id.tv_type)?.text =
                        MainUtils.getLabelStr(item.accipantType)
                    holder.getView<QDRoundTextView>(R.id.tv_type)?.setTextColor(context.resources.getColor(
                        MainUtils.getLabelTextColor(item.accipantType)))
                    // Avatar shows the first character of the name
                    item.propertyName?.let {
                        if (it.isNotEmpty()) {
                            holder.getView<TextView>(R.id.iv_head)?.text=it.toList()[0].toString()
                        }
                    }
                    holder.getView<TextView>(R.id.tv_name)?.text=item.propertyName
                    holder.getView<QDRoundTextView>(R.id.tv_call).setOnClickListener {
                        OrderViewHelper.dialPhone(context, item.phone)
                    }
                }
            }
            // Registering the container id is what lets the child-click listener below fire for
            // taps on it.
            adapter.addChildClickViewIds(R.id.ct_item_house_holder)
            // position indexes adapter.data, the copied list the nested adapter holds.
            adapter.setOnItemChildClickListener { _, _, position ->
                val data = adapter.data[position]
                // Setting value on the channel keyed "main_room_detail_next" delivers the tapped
                // Occupant to whatever observes that key.
                LiveBus.getInstance().getOrCreate("main_room_detail_next",Occupant::class.java).value = data

            }
            pro.apply {
                // Same guard as the other sections: a rebound row keeps its RecyclerView, so the
                // divider is added only when none exists yet.
                if (this.itemDecorationCount == 0) this.addItemDecoration(
                    CustomDecoration(
                        this@RoomHouseholderProvider.context,
                        1,
                        com.taldabex.commonlib.R.drawable.qd_common_divider_love,
                        ScreenUtils.dip2px(this@RoomHouseholderProvider.context, 16f)
                    )
                )
            }
            pro.adapter = adapter
        }
    }

}
