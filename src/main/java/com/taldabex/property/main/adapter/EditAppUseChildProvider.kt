/*
 * Renders one section row: its name as title, a fixed description and a four-column grid of the
 * section's AppDataItem children. Each convert call builds a new EditAppUseMAdapter for the grid.
 * A tap on a cell's menu view unchecks that app and reports its position through onItemClick. Drag
 * reordering is switched on with the shared listener, and an empty-state layout is attached when
 * the child list is null or empty.
 */
package com.taldabex.property.main.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.AppBaseBean
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import picture.ImageLoader

/**
 * @param onItemClick 点击子项时回调，参数为子项位置
 */
class EditAppUseChildProvider(val onItemClick: (Int) -> Unit) :
    BaseItemProvider<AppBaseBean>() {

    /**
     * Reassigned on every convert call, so it holds the grid adapter of the most recently bound
     * section, not one per section.
     */
    lateinit var adapter: EditAppUseMAdapter

    override val layoutId: Int
        get() = R.layout.qd_main_edit_app_use_child

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: AppBaseBean) {
        val rvList = helper.getView<RecyclerView>(R.id.rl_list)
        helper.getView<TextView>(R.id.item_title).text = item.name
        helper.getView<TextView>(R.id.item_dsc).setText(R.string.qd_main_room_edit_dsc)
        rvList.layoutManager = GridLayoutManager(rvList.context, 4)

        // A fresh adapter per bind keeps each section's grid tied to its own childList rather than
        // a previously bound section's.
        adapter = EditAppUseMAdapter(item.childList)
        adapter.addChildClickViewIds(R.id.ll_item_menu)
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data[position].isChecked = false
            onItemClick(position)
        }
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.setOnItemDragListener(listener)

        // Zero means no empty view: a null or size-0 childList picks the empty layout, while a
        // list with three apps yields 0 and setEmptyView is skipped.
        val empty = if (item.childList.isNullOrEmpty()) R.layout.qd_main_app_layout_empty
        else 0

        if (empty != 0) {
            adapter.setEmptyView(LayoutInflater.from(Utils.getApp()).inflate(empty, null))
        }

        rvList.adapter = adapter

    }

    class EditAppUseMAdapter(list: ArrayList<AppDataItem>?) :
        BaseQuickAdapter<AppDataItem, BaseViewHolder>(
            R.layout.qd_main_app_edit_use_child_item, list
        ), DraggableModule {

        override fun convert(holder: BaseViewHolder, item: AppDataItem) {
            holder.setText(R.id.tv_bottom, item.name)
            ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.iv_top))
        }
    }

    /**
     * Initialised at construction, so it exists before any convert call, and shared by every
     * section's grid. Alpha drops to 0.5 at drag start and returns to 1 at drag end; the moving
     * callback only logs.
     */
    var listener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            LogUtils.e("baoJie", "start")
            (viewHolder as BaseViewHolder).itemView.alpha = 0.5f
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int
        ) {
            LogUtils.e("baoJie", "move from: " + source.adapterPosition + " to: " + target.adapterPosition)
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            LogUtils.e("baoJie", "drag end")
            (viewHolder as BaseViewHolder).itemView.alpha = 1f
        }
    }
}
