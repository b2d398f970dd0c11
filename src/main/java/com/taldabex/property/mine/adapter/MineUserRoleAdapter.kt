/*
 * Binds a list of role strings to rows of the role item layout, one string per row.
 */
package com.taldabex.property.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineItemRoleLayoutBinding

class MineUserRoleAdapter(mList: List<String>) :
        BaseDataBindingAdapter<String, QdMineItemRoleLayoutBinding>(mList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qd_mine_item_role_layout
    }

    override fun onBindItem(binding: QdMineItemRoleLayoutBinding?, item: String, holder: RecyclerView.ViewHolder) {
        // A null binding leaves the row untouched. Otherwise the string becomes the tagName text.
        binding ?.tagName?.text = item
    }
}
