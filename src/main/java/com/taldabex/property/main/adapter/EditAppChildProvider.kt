/*
 * Draws one selectable app category as a titled four-column grid. Each bind builds a new
 * EditAppMAdapter over the section's childList and stores it in the adapter field. Tapping an
 * unchecked entry marks it checked, passes it to onItemClick and redraws the grid, which hides
 * that entry's add icon.
 */
package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.AppBaseBean
import picture.ImageLoader

/**
 * Name : EditAppChildProvider
 * Package : com.taldabex.property.main.adapter
 * Description : 编辑应用子item
 */
class EditAppChildProvider(val onItemClick: (AppDataItem) -> Unit) : BaseItemProvider<AppBaseBean>() {

    /**
     * Fixed at 1, matching the "basic_type" code in EditAppAdapter.
     */
    override val itemViewType: Int get() = 1
    override val layoutId: Int get() = R.layout.qd_main_edit_app_child

    override fun convert(helper: BaseViewHolder, item: AppBaseBean) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rl_list)
        helper.getView<TextView>(R.id.item_title).text = item.name

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        adapter = EditAppMAdapter(item.childList)
        adapter.addChildClickViewIds(R.id.ll_item_menu)
        adapter.setOnItemChildClickListener { clickedAdapter, _, position ->

            val model = clickedAdapter.data[position] as AppDataItem
            // Entries that are already checked are ignored, so each entry reaches onItemClick at
            // most once while it stays checked.
            if (!model.isChecked){
                model.isChecked = true
                onItemClick.invoke(model) // 添加到上面tab

                // Redrawing the whole grid runs convert again, which hides rl_icon_add for the
                // newly checked entry.
                clickedAdapter.notifyDataSetChanged()

            }

        }
        recyclerView.adapter = adapter
    }
    /**
     * Holds the adapter from the most recent bind only.
     */
    lateinit var adapter: EditAppMAdapter

    class EditAppMAdapter(list: ArrayList<AppDataItem>?) :
        BaseQuickAdapter<AppDataItem, BaseViewHolder>(R.layout.qd_main_app_edit_child_item, list) {
            override fun convert(holder: BaseViewHolder, item: AppDataItem) {
                holder.setText(R.id.tv_bottom, item.name)
                val rlIconAdd = holder.getView<RelativeLayout>(R.id.rl_icon_add)
                // The add badge shows only on entries that are not yet checked.
                if (item.isChecked) rlIconAdd.visibility = View.GONE else rlIconAdd.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    this.context,
                    item.icon,
                    holder.getView<ImageView>(R.id.iv_top)
                )
            }
        }
}
