/*
 * Binds a list of project name strings to rows of the project item layout, one string per row.
 */
package com.taldabex.property.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineItemProjectLayoutBinding

class MineUserProjectAdapter(mList: List<String>) :
        BaseDataBindingAdapter<String, QdMineItemProjectLayoutBinding>(mList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qd_mine_item_project_layout
    }

    override fun onBindItem(binding: QdMineItemProjectLayoutBinding?, item: String, holder: RecyclerView.ViewHolder) {
        // A null binding leaves the row untouched. Otherwise the string is set as the text of
        // userProjectName.
        binding ?.userProjectName?.text = item
    }
}
