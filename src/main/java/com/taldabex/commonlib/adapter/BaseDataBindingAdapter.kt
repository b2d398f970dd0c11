/*
 * A RecyclerView adapter over a read-only list whose rows are data-binding layouts and can slide
 * sideways to reveal a delete view. onCreateViewHolder inflates the layout from getLayoutResId and
 * wires click, long-click and delete handlers; each handler looks up the row's current position in
 * mList when it fires. onBindViewHolder passes the recovered binding to onBindItem and
 * onBindItemWithPosition. Attaching to a RecyclerView stores it and registers an ItemSlideHelper,
 * which calls back into findTargetView, getChildViewHolder and getHorizontalRange; detaching
 * unregisters the helper. Sliding stays off until setIsCanHor(true).
 */
package com.taldabex.commonlib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.R
import com.taldabex.commonlib.widget.ItemSlideHelper

/**
 * RV基类BaseDataBindingAdapter
 *
 * @param B 是对应当前布局的DataBinding名称，例如 ActivityMainBinding，则泛型对应这个类的首字母小写并去下划线且大写字母换位小写字母，例如 mainBinding
 * @param M 是当前列表item项对应的实体类
 *
 */
abstract class BaseDataBindingAdapter<M, B : ViewDataBinding>(
    @JvmField var mList: List<M>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemSlideHelper.SlideCallback {

    /**
     * Created in onAttachedToRecyclerView and set back to null in onDetachedFromRecyclerView, so
     * it exists only while the adapter is attached.
     */
    private var itemSlideHelper: ItemSlideHelper? = null
    // 是否支持水平滑动删除，默认为 false
    private var isCanHor = false

    // RecyclerView
    var mRecyclerView: RecyclerView? = null

    // 子ViewHolder
    class BaseBindingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // 声明 OnItemClickListener
    var mOnItemClickListener: BaseDataBindingAdapter.OnItemClickListener<M>? = null
    // 声明 OnItemLongClickListener
    private var mOnItemLongClickListener: BaseDataBindingAdapter.OnItemLongClickListener<M>? = null
    // 声明 OnItemDeleteClickListener
    private var onItemDeleteClickListener: BaseDataBindingAdapter.OnItemDeleteClickListener<M>? = null

    /**
     * 对外暴露设置 OnItemClickListener 的方法
     *
     * @param onItemClickListener 实现 BaseDataBindingAdapter.OnItemClickListener 的接口实例
     */
    fun setOnItemClickListener(onItemClickListener: BaseDataBindingAdapter.OnItemClickListener<M>?) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener<in M> {
        fun onItemClick(item: M, position: Int)
    }

    /**
     * 对外暴露设置 OnItemLongClickListener 的方法
     *
     * @param onItemLongClickListener 实现 BaseDataBindingAdapter.OnItemLongClickListener 的接口实例
     */
    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener<M>?) {
        mOnItemLongClickListener = onItemLongClickListener
    }

    interface OnItemLongClickListener<in M> {
        fun onItemLongClick(item: M, position: Int)
    }

    /**
     * 对外暴露设置 OnItemDeleteClickListener 的方法
     *
     * @param onItemDeleteClickListener 实现 BaseDataBindingAdapter.OnItemDeleteClickListener 的接口实例
     */
    fun setOnItemDeleteClickListener(onItemDeleteClickListener: OnItemDeleteClickListener<M>?) {
        this.onItemDeleteClickListener = onItemDeleteClickListener
    }

    interface OnItemDeleteClickListener<in M> {
        fun onItemDeleteClick(item: M, position: Int)
    }

    /**
     * 决定了该 Adapter 对应的 item 的布局资源文件 ID
     *
     * @return Int 布局
     */
    abstract fun getLayoutResId(viewType: Int): Int

    /**
     * 每次 onBindViewHolder() 时所需要实现的逻辑
     *
     * @param item 每个 item 项的数据实体
     */
    abstract fun onBindItem(binding: B?, item: M, holder: RecyclerView.ViewHolder)

    /**
     * 每次 onBindViewHolder() 时需实现的获取到当前的 position，此方法非 abstract
     *
     * @param position RV内的position
     */
    open fun onBindItemWithPosition(binding: B?, position: Int, holder: RecyclerView.ViewHolder?) {}

    /**
     * Handlers are set once per holder here, not on every bind. They read the listener fields when
     * they fire, so a listener set later still works for rows that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 获取对应的 binding
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutResId(viewType), parent, false)
        // 创建对应的 ViewHolder
        val baseBindingViewHolder = BaseBindingViewHolder(binding!!.root)
        // 给每一项的点击事件进行注册
        baseBindingViewHolder.itemView.setOnClickListener {
            val adapterPosition = baseBindingViewHolder.adapterPosition
            // NO_POSITION (-1) means the holder has been removed or its position awaits a layout
            // pass. Indexing mList with it would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // 调用对外暴露的 onItemClickListener
            mOnItemClickListener?.onItemClick(mList[adapterPosition], adapterPosition)
        }
        // 给每一项的长按事件进行注册
        baseBindingViewHolder.itemView.setOnLongClickListener {
            // Returning false when no long-click listener is set leaves the long press unconsumed,
            // so the view does not report it as handled.
            if (mOnItemLongClickListener != null) {
                val adapterPosition = baseBindingViewHolder.adapterPosition
                // 调用对外暴露的 onItemLongClickListener
                if (adapterPosition != RecyclerView.NO_POSITION) mOnItemLongClickListener?.onItemLongClick(mList[adapterPosition], adapterPosition)
                true
            } else {
                false
            }
        }

        // The delete view is optional. Layouts without an R.id.delete child get null from
        // findViewById, so no delete handler is set.
        val delete = baseBindingViewHolder.itemView.findViewById<TextView>(R.id.delete)
        delete?.setOnClickListener {
            val adapterPosition = baseBindingViewHolder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemDeleteClickListener?.onItemDeleteClick(mList[adapterPosition], adapterPosition)
        }

        return baseBindingViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 获取对应的 binding
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)
        // This guard lets a subclass that overrides getItemCount report extra positions, such as a
        // footer at index mList.size. Those positions reach only onBindItemWithPosition.
        if (position < mList.size) {
            // 进行 onBindItem() 操作
            onBindItem(binding, mList[position], holder)
        }
        // 进行 onBindItemWithPosition() 操作，即对position的获取
        onBindItemWithPosition(binding, position, holder)
        // binding 执行挂起的数据绑定
        binding?.executePendingBindings()
    }

    /**
     * Only mList is counted, so an empty list yields 0, the same as mList.size.
     */
    override fun getItemCount(): Int {
        if (mList.isEmpty()) {
            return 0
        }
        return mList.size
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    fun updateList(list: List<M>) {
        // An empty input replaces mList only when mList is not an ArrayList. An ArrayList is cleared
        // in place, so callers holding that same list see it emptied.
        if (list.isEmpty()) {
            (mList as? ArrayList<*>)?.clear() ?: run { mList = list }
            // notifyDataSetChanged rebinds every visible row, since no per-item change is
            // computed.
            notifyDataSetChanged()
            return
        }
        // The caller's list is kept by reference, not copied. Later changes to it appear after the
        // next notify call.
        mList = list
        notifyDataSetChanged()
    }

    /**
     * 获取刷新后的data
     *
     * @return
     */
    fun getMList(): List<M> {
        return mList
    }

    /**
     * 更新数据
     *
     * @param mList
     */
    fun setMList(mList: List<M>) {
        // Unlike updateList, this sends no notification, so visible rows change only after the
        // caller triggers a notify.
        this.mList = mList
    }

    /**
     * Both slide callbacks use mRecyclerView, which onAttachedToRecyclerView assigns before it
     * registers ItemSlideHelper.
     */
    override fun findTargetView(x: Float, y: Float): View? {
        return mRecyclerView!!.findChildViewUnder(x, y)
    }

    override fun getChildViewHolder(childView: View?): RecyclerView.ViewHolder? {
        return mRecyclerView!!.getChildViewHolder(childView!!)
    }

    /**
     * Example: with isCanHor true and a LinearLayout root holding a content view and an 80dp
     * delete view, the range is 80dp in pixels. Any other root, a child count other than two, or
     * isCanHor false gives 0. The delete view needs a fixed width, because layoutParams.width
     * holds negative constants for match_parent and wrap_content.
     */
    override fun getHorizontalRange(holder: RecyclerView.ViewHolder): Int {
        if (isCanHor) {
            // 获取 item 根布局
            val iv = holder.itemView
            // 判断合法性
            if (iv is LinearLayout) {
                val viewGroup = iv as ViewGroup
                // 仅当根布局恰有两个子项时支持滑动
                if (viewGroup.childCount == 2) {
                    // 获取 delete 的宽度，即最大和最小滑动距离之差
                    return viewGroup.getChildAt(1).layoutParams.width
                }
            }
        }
        return 0
    }

    /**
     * 对外暴露设置 isCanHor 的方法
     *
     * @param canHor isCanHor
     */
    fun setIsCanHor(canHor: Boolean) {
        isCanHor = canHor
    }

    /**
     * Each attach creates a new ItemSlideHelper bound to this adapter as its SlideCallback.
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
        // The same instance that was added is removed, so touch events stop reaching a helper that
        // is about to be dropped.
        itemSlideHelper?.let { recyclerView.removeOnItemTouchListener(it) }
        itemSlideHelper = null
    }
}
