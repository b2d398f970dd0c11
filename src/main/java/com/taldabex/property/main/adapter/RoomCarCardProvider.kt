/*
 * Renders the licence-plate section for RoomLicensePlatesBean rows. A nested vertical list holds
 * one entry per plate, and each entry splits the plate string into separate text cells added to a
 * container. The view type is not fixed but comes from the constructor, so the owning adapter must
 * pass the same number its getItemType returns for plate rows.
 */
package com.taldabex.property.main.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.LicensePlates
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.taldabex.property.main.bean.RoomLicensePlatesBean

/**
 * position serves only as the view type; RoomDetailAdapter passes 5, matching baseCode "PLATE".
 */
class RoomCarCardProvider(var position:Int) : BaseItemProvider<RoomDetailBaseBean>() {

    override val itemViewType: Int
        get() = position

    override val layoutId: Int
        get() = R.layout.qd_main_room_license_plate

    override fun convert(helper: BaseViewHolder, item: RoomDetailBaseBean) {
        if (item is RoomLicensePlatesBean) {
            val pro = helper.getView<RecyclerView>(R.id.rl_plate)
            val layoutManager = LinearLayoutManager(pro.context, LinearLayoutManager.VERTICAL, false)
            pro.layoutManager = layoutManager
            // Each bind installs a new adapter over a copy of menuList.
            pro.adapter = object : BaseQuickAdapter<LicensePlates, BaseViewHolder>(R.layout.qd_main_ad_plate,item.menuList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: LicensePlates) {
                    // ct_plate must be a LinearLayout, because each cell is added through a cast
                    // below.
                    val view = holder.getView<View>(R.id.ct_plate)
                    val licencePlates = item.licencePlates
                    // One text cell per plate character
                    licencePlates?.apply {
                        for (i in 0 until this.length){
                            val char = this.get(i)
                            val textView = LayoutInflater.from(context).inflate(R.layout.qd_main_include_plate_textview,null) as TextView
                            // Example: a seven-character plate yields seven cells, each 32 by 45
                            // dp with 2 dp margins on both sides, so 36 dp of width per cell
                            // before weights apply.
                            val params = LinearLayout.LayoutParams(
                                ScreenUtils.dip2px(context,32f),
                                ScreenUtils.dip2px(context,45f)
                            )
                            // Weight 1 on every cell makes them share leftover space in the
                            // container equally.
                            params.weight = 1f
                            params.leftMargin = ScreenUtils.dip2px(context,2f)
                            params.rightMargin = ScreenUtils.dip2px(context,2f)
                            params.gravity = Gravity.CENTER
                            textView.layoutParams = params
                            textView.text = char.toString()
                            (view as LinearLayout).addView(textView)
                        }
                    }
                }
            }
        }
    }



}
