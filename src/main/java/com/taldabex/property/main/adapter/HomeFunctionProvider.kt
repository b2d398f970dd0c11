/*
 * Binds the home shortcut grid. A FunctionBean's menuList is shown in a four-column RecyclerView
 * by a new inline adapter built on each bind. Tapping an entry either switches MainActivity to its
 * app page or routes through AppRouter. The status field, set from outside, picks the root
 * background before the grid is built. A missing or empty list shows an empty view whose add
 * button opens EditAppActivity.
 */
package com.taldabex.property.main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.EditAppActivity
import com.taldabex.property.main.activity.MainActivity
import com.taldabex.property.main.bean.FunctionBean
import com.taldabex.property.main.bean.HomeBaseBean
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import app.router.AppRouter
import picture.ImageLoader

class HomeFunctionProvider : BaseItemProvider<HomeBaseBean>() {

    override val layoutId: Int
        get() {
            return R.layout.qd_main_home_function
        }

    /**
     * Only 0 and 1 change the background; -1 or any other value leaves whatever background the
     * root already has.
     */
    var status = -1//0白底，1白色圆角

    /**
     * Reassigned on every bind, so it refers to the root of the row bound most recently.
     */
    var llFunctionRoot: LinearLayout? = null

    override fun convert(helper: BaseViewHolder, item: HomeBaseBean) {
        if (item is FunctionBean) {
            val rlvMenu = helper.getView<RecyclerView>(R.id.rlv_menu)
            LogUtils.e("baoJie","999---HomeFunctionProvider rlvMenu=$rlvMenu")
            llFunctionRoot = helper.getView(R.id.ll_function_root)
            if (status == 0) {
                llFunctionRoot?.setBackgroundColor(Color.parseColor("#ffffff"))
            } else if (status == 1){
                llFunctionRoot?.setBackgroundResource(R.drawable.qd_common_shape_white_radius4)
            }

            rlvMenu.layoutManager = GridLayoutManager(rlvMenu.context, 4)
            val menuList = item.content?.menuList
            // toMutableList gives the adapter its own copy, so later changes to the bean's
            // menuList do not reach it. A null list passes null as the data argument.
            val mMenuAdapter = object : BaseQuickAdapter<AppDataItem, BaseViewHolder>(R.layout.qd_main_ad_function, menuList?.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: AppDataItem) {
                    holder.setText(R.id.tv_bottom, item.name)
                    ImageLoader.loadImage(
                        rlvMenu.context,
                        item.icon,
                        holder.getView(R.id.iv_top) as ImageView
                    )
                }
            }

            mMenuAdapter.addChildClickViewIds(R.id.ll_item_menu)
            // Only taps on ll_item_menu children arrive here, and position indexes the adapter's
            // own copied data.
            mMenuAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = (mMenuAdapter.data)[position]
                // menuId "-1" marks the entry that opens the app page. This works only when the
                // provider's context is a MainActivity; otherwise the tap does nothing.
                if (bean.menuId == "-1") {
                    var mainActivity = context as? MainActivity
                    mainActivity?.changeToAppFragment()
                } else {
                    // Routing needs url, target and menuId all non-null; if any one is missing the
                    // tap is ignored. The trailing lambda is an empty callback.
                    val url = bean.url
                    if (url != null) {
                        val target = bean.target
                        if (target != null) {
                            val menuId = bean.menuId
                            if (menuId != null) {
                                AppRouter.routeWithMenuId(context,target,url,menuId){}
                            }
                        }
                    }
                }
            }

            // The empty view is attached before the adapter is set on the list, and it only
            // appears when there are no entries to show.
            if (menuList ==null || menuList.isEmpty()) {
                val emptyView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.qd_main_home_function_layout_empty, null)
                mMenuAdapter.setEmptyView(emptyView)
                val llAdd = emptyView.findViewById<LinearLayout>(R.id.ll_add)
                llAdd.setOnClickListener{
                    ActivityUtils.startActivity(EditAppActivity::class.java)
                }
            }

            rlvMenu.adapter = mMenuAdapter


        }
    }
    /**
     * View type 1 sends FunctionBean rows to this provider.
     */
    override val itemViewType: Int
        get() {
            return 1
        }

}
