/*
 * Adds swipe-to-reveal deletion to BaseQuickAdapter. While attached to a RecyclerView it registers
 * an ItemSlideHelper and answers its callbacks: it finds the touched child and measures how far a
 * row may slide from the row's second child. Unlike BaseDataBindingAdapter, sliding has no on/off
 * flag and depends only on the row layout. setMList updates this class's own list reference and
 * also gives that list to the base adapter as its data.
 */
package com.taldabex.commonlib.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.widget.ItemSlideHelper

/**
 * 侧滑删除BaseAdapter，子类使用时请仔细查看相关方法如getHorizontalRange等，遇见IDE警告时引用时请手动添加注解
 *
 * @param M 是当前列表item项对应的实体类
 * @param F BaseViewHolder
 *
 */
abstract class BaseDeleteAdapter<M, F : BaseViewHolder>(
    private var mList: MutableList<M>,
    private var resLayout: Int
) : BaseQuickAdapter<M, F>(resLayout, mList), ItemSlideHelper.SlideCallback {

    /**
     * RecyclerView
     */
    var mRecyclerView: RecyclerView? = null

    /**
     * 设置侧滑删除类
     */
    private var itemSlideHelper: ItemSlideHelper? = null

    /**
     * 获取刷新后的data
     *
     * @return
     */
    open fun getMList(): MutableList<M> {
        // Returns this class's own field, which setMList also hands to BaseQuickAdapter as its data.
        return mList
    }

    /**
     * 更新数据
     *
     * @param mList
     */
    open fun setMList(mList: MutableList<M>) {
        // Both this field and the base adapter's data must be updated; otherwise getMList would
        // return a list other than the one being shown.
        this.mList = mList
        setNewInstance(mList)
    }

    /**
     * 获取列表布局
     */
    open fun getResLayout(): Int {
        return resLayout
    }

    /**
     * 设置列表布局
     */
    open fun setResLayout(resLayout: Int) {
        // Only this field changes. The layout already passed to BaseQuickAdapter's constructor is
        // a separate value.
        this.resLayout = resLayout
    }

    override fun findTargetView(x: Float, y: Float): View? {
        return mRecyclerView!!.findChildViewUnder(x, y)
    }

    override fun getChildViewHolder(childView: View?): RecyclerView.ViewHolder? {
        return mRecyclerView!!.getChildViewHolder(childView!!)
    }

    /**
     * 侧滑范围，可自重写
     */
    override fun getHorizontalRange(holder: RecyclerView.ViewHolder): Int {
        // 获取 item 根布局
        val iv = holder.itemView
        // 判断合法性
        if (iv is LinearLayout) {
            // Example: a LinearLayout root with a content view and a 72dp delete view slides up to
            // 72dp in pixels. The delete view needs a fixed width, because match_parent and
            // wrap_content are stored as negative constants.
            val viewGroup = iv as ViewGroup
            // 仅当根布局恰有两个子项时支持滑动
            if (viewGroup.childCount == 2) {
                // 获取 delete 的宽度，即最大和最小滑动距离之差
                return viewGroup.getChildAt(1).layoutParams.width
            }
        }
        return 0
    }

    /**
     * ItemSlideHelper is created only after mRecyclerView is set, because its callbacks
     * findTargetView and getChildViewHolder dereference that field.
     */
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
        // 创建 ItemSlideHelper
        itemSlideHelper = ItemSlideHelper(recyclerView.context, this)
        // 为 rv 设置 addOnItemTouchListener
        mRecyclerView!!.addOnItemTouchListener(itemSlideHelper!!)
    }

    override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        itemSlideHelper?.let { recyclerView.removeOnItemTouchListener(it) }
        itemSlideHelper = null
    }
}
