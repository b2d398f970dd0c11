/*
 * Draws one app section: a title, an edit link shown only for view type 0, and a four-column grid
 * of the section's childList built in a fresh inner adapter on every bind. Tapping a grid entry
 * routes through AppRouter with the entry's target, url and menuId. A missing or empty list shows
 * a placeholder whose add button opens EditAppActivity, as the edit link does.
 */
package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.EditAppActivity
import com.taldabex.property.main.bean.AppBaseBean
import app.router.AppRouter
import picture.ImageLoader

/**
 * Name : AppChildProvider
 * Package : com.taldabex.property.main.adapter
 * Description : 应用子item
 */
class AppChildProvider(val position: Int) : BaseItemProvider<AppBaseBean>() {
    /**
     * The constructor value doubles as the view type, so it must match the number
     * AppAdapter.getItemType returns for the section's code.
     */
    override val itemViewType: Int get() = position

    override val layoutId: Int get() = R.layout.qd_main_app_child

    override fun convert(helper: BaseViewHolder, item: AppBaseBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rl_list)
        helper.getView<TextView>(R.id.item_title).text = item.name
        val itemEdit = helper.getView<TextView>(R.id.item_edit)
        // Type 0 is the often-used section in AppAdapter, and it is the only section that offers
        // the edit link.
        if (position == 0){
            itemEdit.visibility = View.VISIBLE
        }else{
            itemEdit.visibility = View.GONE
        }
        itemEdit.setOnClickListener {
            ActivityUtils.startActivity(EditAppActivity::class.java)
        }

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        val mAdapter: BaseQuickAdapter<AppDataItem, BaseViewHolder> =
            object :
                BaseQuickAdapter<AppDataItem, BaseViewHolder>(
                    R.layout.qd_main_app_child_item,
                    item.childList

                ) {
                override fun convert(holder: BaseViewHolder, item: AppDataItem) {
                    holder.setText(R.id.tv_bottom, item.name)
                    ImageLoader.loadImage(
                        recyclerView.context,
                        item.icon,
                        holder.getView<ImageView>(R.id.iv_top)
                    )
                }
            }
        mAdapter.addChildClickViewIds(R.id.ll_item_menu)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.data != null && mAdapter.data.size > position) {
                val model = mAdapter.data[position]
                // Missing route fields are passed as empty strings, and the completion callback
                // does nothing.
                AppRouter.routeWithMenuId(context, model.target ?: "", model.url ?: "", model.menuId?:"") {

                }
            }
        }


        val emptyList = item.childList
        // The placeholder is attached only for a null or empty list, and it is inflated from the
        // application context with no parent.
        if (emptyList == null || emptyList.isEmpty()) {
            val root: View = LayoutInflater.from(Utils.getApp()).inflate(
                R.layout.qd_main_app_layout_empty, null
            )
            mAdapter.setEmptyView(root)
            root.findViewById<LinearLayout>(R.id.ll_add).setOnClickListener(View.OnClickListener {
                //跳转到编辑
                ActivityUtils.startActivity(EditAppActivity::class.java)
            })
        }


        recyclerView.adapter = mAdapter
    }
}
