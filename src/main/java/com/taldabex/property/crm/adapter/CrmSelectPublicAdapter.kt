/*
 * Lists house-info entries as tappable rows, or replaces them all with one placeholder row that
 * shows an empty message. The row label depends on the runtime subtype: treeNodeName for
 * public-area beans and memo for search results. A tap passes the bound item to onItemClick.
 */
package com.taldabex.property.crm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.sync.bean.CrmHouseInfoBean
import com.taldabex.commonlib.sync.bean.CrmPublicAreaBean
import com.taldabex.commonlib.sync.bean.CrmSearchPublicAreaBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemOrderTypeBinding

class CrmSelectPublicAdapter(mList: ArrayList<CrmHouseInfoBean>, var onItemClick: (CrmHouseInfoBean?) -> Unit) :
    BaseDataBindingAdapter<CrmHouseInfoBean, CrmItemOrderTypeBinding>(mList) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.crm_item_order_type
    }

    fun showEmpty() {
        // A single bean flagged showEmpty makes the list show exactly one row, which holds only
        // the empty text.
        mList = listOf(CrmHouseInfoBean(showEmpty = true))
        notifyDataSetChanged()
    }

    override fun onBindItem(
        binding: CrmItemOrderTypeBinding?,
        item: CrmHouseInfoBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.apply {
            if (item.showEmpty) {
                llItem.visibility = View.GONE
                tvItemEmpty.visibility = View.VISIBLE

            } else {
                llItem.visibility = View.VISIBLE
                tvItemEmpty.visibility = View.GONE
                // Any other CrmHouseInfoBean subtype gets no text set here.
                if (item is CrmPublicAreaBean) {
                    itemTypeTv.text = item.treeNodeName
                } else if (item is CrmSearchPublicAreaBean) {
                    itemTypeTv.text = item.memo
                }
                itemTypeCb.visibility = View.GONE
                // Only real rows get a listener in this branch, so the placeholder row sets no
                // click handling.
                root.setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }

}
