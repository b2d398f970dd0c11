/*
 * Adapts BaseQuickAdapter to data-binding rows. createBaseViewHolder inflates each row through
 * DataBindingUtil so that convert can fetch the same binding back from the item view. convert then
 * passes that binding to the subclass's onBindItem and flushes it with executePendingBindings.
 */
package com.taldabex.commonlib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseAdapter<M, B : ViewDataBinding>(
    var mList: MutableList<M>,
    private var resLayout: Int
) : BaseQuickAdapter<M, BaseViewHolder>(resLayout, mList) {

    // 声明子ViewHolder
    class BaseBindingViewHolder(view: View) : BaseViewHolder(view)

    /**
     * The layoutResId argument is not used; the constructor's resLayout is inflated instead, so
     * every row uses that one layout.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            resLayout,
            parent,
            false
        )
        return BaseBindingViewHolder(binding!!.root)
    }

    var mOnItemClickListener: OnItemClickListener<M>? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<M>?) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener<in M> {
        fun onItemClick(item: M, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: M) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)
        // The click handler is attached only if a listener is already set when the row is bound,
        // so rows bound earlier pick it up on their next bind.
        if (mOnItemClickListener != null && binding != null) {
            binding.root?.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so a row
                // that has moved since binding reports its new index.
                mOnItemClickListener?.onItemClick(item, holder.adapterPosition)
            }
        }
        onBindItem(binding, item, holder)
        binding?.executePendingBindings()
    }

    abstract fun onBindItem(binding: B?, item: M, holder: BaseViewHolder)

}
