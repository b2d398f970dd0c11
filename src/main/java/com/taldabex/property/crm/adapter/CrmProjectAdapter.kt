/*
 * Lists communities as tappable rows, reusing the order-type row layout with its checkbox hidden,
 * and hands the tapped CrmCommunityBean to onItemClick.
 */
package com.taldabex.property.crm.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemOrderTypeBinding

class CrmProjectAdapter(
    mList: ArrayList<CrmCommunityBean>,
    var onItemClick: (CrmCommunityBean) -> Unit?
) :
    BaseDataBindingAdapter<CrmCommunityBean, CrmItemOrderTypeBinding>(mList) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.crm_item_order_type
    }

    override fun onBindItem(
        binding: CrmItemOrderTypeBinding?,
        item: CrmCommunityBean,
        holder: RecyclerView.ViewHolder
    ) {
        // A null binding leaves the row unbound. The click listener is replaced on each bind, so
        // it passes the item currently shown.
        binding?.let {
            it.itemTypeTv.text = item.name
            it.itemTypeCb.visibility = View.GONE
            it.root.setOnClickListener { onItemClick.invoke(item) }
        }
    }
}
