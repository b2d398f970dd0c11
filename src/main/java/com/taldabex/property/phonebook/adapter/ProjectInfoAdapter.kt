/*
 * Shows a list of strings, binding each one as communityName into the single project-info row
 * layout. Every position uses the same view type.
 */
package com.taldabex.property.phonebook.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.databinding.BookItemProjectInfoBinding

class ProjectInfoAdapter(list: MutableList<String>) : BaseDataBindingAdapter<String, BookItemProjectInfoBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.book_item_project_info
    }

    override fun onBindItem(binding: BookItemProjectInfoBinding?, item: String, holder: RecyclerView.ViewHolder) {
        // A null binding means nothing is set.
        binding?.communityName = item
    }
}
