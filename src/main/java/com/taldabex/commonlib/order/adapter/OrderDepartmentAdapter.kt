/*
 * Shows one level of a community tree as checkable rows. An arrow is drawn for nodes with
 * children, and a three-state checkbox icon comes from the node's selectAll and select flags.
 * Clicks flip those flags on the bean itself and redraw the whole list. They then report the node,
 * its adapter position, and whether the checkbox (true) or the row (false) was tapped.
 */
package com.taldabex.commonlib.order.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.databinding.CommonItemDepartmentBinding
import com.taldabex.commonlib.order.bean.CommunityTreeBean

import java.util.ArrayList

class OrderDepartmentAdapter(mList: ArrayList<CommunityTreeBean>, var onItemClick: (CommunityTreeBean, Int, Boolean) -> Unit) : BaseDataBindingAdapter<CommunityTreeBean, CommonItemDepartmentBinding>(mList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_department
    }

    override fun onBindItem(binding: CommonItemDepartmentBinding?, item: CommunityTreeBean, holder: RecyclerView.ViewHolder) {
        val communityTreeBean: CommunityTreeBean = item
        binding?.apply {
            treeBean = communityTreeBean
            if (communityTreeBean?.children.isNullOrEmpty()) {
                rightArrowImage.visibility = View.GONE
            } else {
                rightArrowImage.visibility = View.VISIBLE
            }
            // selectAll takes precedence over select, so a node with both set shows the fully
            // checked icon; select alone shows the white-background checked icon.
            if (communityTreeBean?.selectAll == true) {
                itemButton.setImageResource(R.drawable.checkbox_vector_drawable_checked)
            } else if (communityTreeBean?.select == true) {
                itemButton.setImageResource(R.drawable.checkbox_drawable_checked_white_bg)
            } else {
                itemButton.setImageResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
            itemButton.setOnClickListener {
                // Each flag is inverted on its own rather than set to a shared value. For example,
                // a node with only select set ends up with selectAll true and select false.
                communityTreeBean?.selectAll = !(communityTreeBean?.selectAll ?: false)
                communityTreeBean?.select = !(communityTreeBean?.select ?: false)
                notifyDataSetChanged()
                onItemClick(communityTreeBean, holder?.adapterPosition ?: 0, true)
            }
            root.setOnClickListener {
                // Only leaf rows, whose children are null or empty, toggle on a row tap; rows with
                // children keep their flags and still report the tap with false.
                if((communityTreeBean?.children?.size ?: 0) <= 0){
                    communityTreeBean?.selectAll = !(communityTreeBean?.selectAll ?: false)
                    communityTreeBean?.select = !(communityTreeBean?.select ?: false)
                    notifyDataSetChanged()
                }
                onItemClick(communityTreeBean, holder?.adapterPosition ?: 0, false)
            }
        }
    }

}
