/*
 * Shows list rows built with data binding. createBaseViewHolder inflates the layout from
 * getResLayout() through DataBindingUtil, so each item view carries its binding. convert later
 * fetches that binding, hands it to the subclass's onBindItem, and flushes it. If the row has an
 * R.id.delete TextView, convert also wires it to the optional delete listener.
 */
package com.taldabex.commonlib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.R

abstract class BaseQuickAdapter<M, B : ViewDataBinding> :
    BaseDeleteAdapter<M, BaseViewHolder> {
    private var onItemDeleteClickListener: OnItemDeleteClickListener<M>? = null

    /**
     * The list is handed on as it is (not copied), so the caller's list stays the adapter's data.
     */
    constructor(mList: List<M>, resLayout: Int) : super(mList as MutableList<M>, resLayout)

    override fun convert(holder: BaseViewHolder, item: M) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)
        onBindItem(binding, item, holder)
        // Applies the values set in onBindItem right away rather than on the next frame, so the
        // row is laid out with this item's data.
        binding?.executePendingBindings()

        val deleteView = holder.itemView.findViewById<TextView>(R.id.delete)
        deleteView?.setOnClickListener { view ->
            val adapterPosition: Int = holder.getAdapterPosition()
            // getAdapterPosition gives -1 while the holder is being removed or the data is
            // changing. The click is dropped rather than reading getMList() at -1.
            if (adapterPosition < 0) return@setOnClickListener
            onItemDeleteClickListener?.onItemDeleteClick(
                view.context, getMList()[adapterPosition], adapterPosition
            )
        }
    }


    /**
     * binding is null when the item view was not inflated through DataBindingUtil.
     */
    abstract fun onBindItem(binding: B?, item: M, holder: BaseViewHolder)

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getResLayout(), parent, false
        )
        // Only the root view is kept; convert gets the binding back from it through
        // DataBindingUtil.getBinding.
        return BaseBindingViewHolder(binding.root)
    }

    class BaseBindingViewHolder(itemView: View) : BaseViewHolder(
        itemView
    )

    fun setOnItemDeleteClickListener(listener: OnItemDeleteClickListener<M>?) {
        onItemDeleteClickListener = listener
    }

    interface OnItemDeleteClickListener<M> {
        fun onItemDeleteClick(context: Context, item: M, position: Int)
    }

}
