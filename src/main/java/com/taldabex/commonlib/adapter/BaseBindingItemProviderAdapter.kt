/*
 * Supplies one row type, keyed by itemViewType and drawn from layoutId, for a multi-type
 * BaseQuickAdapter. Its rows are inflated through DataBindingUtil, so convert can recover the
 * binding from the item view and hand it to onBindItem.
 */
package com.taldabex.commonlib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class BaseBindingItemProviderAdapter<T, B : ViewDataBinding>(
    override var itemViewType: Int,
    override var layoutId: Int
) : BaseItemProvider<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BaseBindingViewHolder(binding!!.root)
    }

    // 声明子ViewHolder
    class BaseBindingViewHolder(view: View) : BaseViewHolder(view)

    /**
     * getBinding returns the binding attached in onCreateViewHolder. Calling
     * executePendingBindings after onBindItem applies the subclass's changes at once rather than
     * on a later frame.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView)
        onBindItem(binding, item, holder)
        binding?.executePendingBindings()
    }
    abstract fun onBindItem(binding: B?, item: T, holder: BaseViewHolder)
}
