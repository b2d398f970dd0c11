/*
 * Binds each Record to an op_item_list row through data binding and forwards taps on the row's
 * check button to the shared item click listener.
 */
package com.taldabex.property.open.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.open.BR
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.Record
import com.taldabex.property.open.databinding.OpItemListBinding

import java.util.ArrayList

class OpenListAdapter(mList: ArrayList<Record>) :
    BaseAdapter<Record, OpItemListBinding>(mList, R.layout.op_item_list) {
    override fun onBindItem(binding: OpItemListBinding?, item: Record, holder: BaseViewHolder) {
        binding?.apply {
            itemCheckBtn.setOnClickListener {
                // The position is read from the holder when the click happens, so it matches the
                // row's current place and not where it was first bound.
                mOnItemClickListener?.onItemClick(item, holder.adapterPosition)
            }
            setVariable(BR.bean, item)
        }
    }

}
