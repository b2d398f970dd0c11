/*
 * Shows saved SearchHistory entries, binding each one as the history variable of the
 * search-history row layout. Taps are handled through the base adapter's item click listener,
 * which the owner sets.
 */
package com.taldabex.property.phonebook.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.bean.SearchHistory
import com.taldabex.property.phonebook.databinding.BookItemSearchHistoryBindingImpl

class SearchHistoryKeyAdapter(list: MutableList<SearchHistory>)
    : BaseDataBindingAdapter<SearchHistory, BookItemSearchHistoryBindingImpl>(list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.book_item_search_history
    }

    override fun onBindItem(binding: BookItemSearchHistoryBindingImpl?, item: SearchHistory, holder: RecyclerView.ViewHolder) {
        // A null binding leaves the row unbound.
        binding?.history = item
    }
}
