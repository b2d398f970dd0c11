/*
 * Renders the bill section of the room detail list. For a RoomBillBean row it fills a nested
 * vertical list with one entry per bill, showing the customer name and receivable sum. The receive
 * button hands the bill and a context back to the onReceiveClick callback supplied by the owner.
 * The detail button opens the bill's receipt page through WebNavigator. Rows holding any other
 * bean type are left unbound.
 */
package com.taldabex.property.main.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.convert.TypefaceConverters
import app.web.nav.WebNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.commonlib.widget.CustomDecoration
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.Bills
import com.taldabex.property.main.bean.RoomBillBean
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.taldabex.qdui.roundwidget.QDRoundTextView

/**
 * onReceiveClick is only invoked from a row's receive button; RoomDetailAdapter forwards its own
 * constructor callback here.
 */
class RoomBillProvider(val onReceiveClick:(Bills,Context)->Unit) : BaseItemProvider<RoomDetailBaseBean>() {

    /**
     * Must equal what RoomDetailAdapter.getItemType returns for baseCode "BILL", or bill rows
     * never reach this provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.qd_main_room_bill

    override fun convert(helper: BaseViewHolder, item: RoomDetailBaseBean) {
        if (item is RoomBillBean) {
            val pro = helper.getView<RecyclerView>(R.id.rl_bill)
            val layoutManager = LinearLayoutManager(pro.context, LinearLayoutManager.VERTICAL, false)
            pro.layoutManager = layoutManager
            // A new adapter over a copy of menuList is built on every bind, so the nested list
            // reflects the bean currently bound.
            val adapter = object : BaseQuickAdapter<Bills, BaseViewHolder>(R.layout.qd_main_ad_bill,item.menuList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: Bills) {
                    holder.getView<TextView>(R.id.tv_bill_value).text = item.customerName
                    val textFD = holder.getView<TextView>(R.id.tv_value)
                    textFD.text = "\uffe5"+item.receivablePriceSum
                    textFD.typeface = TypefaceConverters.convertToTypeface(textFD.context.resources.getString(R.string.font_bold))
                    holder.getView<QDRoundTextView>(R.id.tv_receive).setOnClickListener {
                        onReceiveClick.invoke(item,context)
                    }
                    holder.getView<QDRoundTextView>(R.id.tv_bill_detail).setOnClickListener {
                        val url = item.receiptUrl
                        // A null or empty receiptUrl makes the tap do nothing.
                        if (!url.isNullOrEmpty()){
                            WebNavigator.openWebPage(context, url)
                        }
                    }
                }

            }
            pro.apply {
                // convert runs on every bind and a recycled row keeps its RecyclerView, so this
                // count check stops another divider being stacked on each rebind.
                if (this.itemDecorationCount == 0) this.addItemDecoration(
                    CustomDecoration(
                        this@RoomBillProvider.context,
                        1,
                        com.taldabex.commonlib.R.drawable.qd_common_divider_love,
                        ScreenUtils.dip2px(this@RoomBillProvider.context, 16f)
                    )
                )
            }
            pro.adapter = adapter
        }
    }

}
