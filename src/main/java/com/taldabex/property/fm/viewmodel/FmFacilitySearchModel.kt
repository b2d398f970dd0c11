/*
 * Filters an in-memory facility list by name for a search screen. The text watcher records the
 * typed key and shows the clear button while the text is not empty. doSearchData filters
 * searchData into searchResultData by a substring match on the name, then gives the matches to the
 * adapter or sets showEmpty. A tap on a result opens its detail page using the item at the same
 * position in searchResultData. searchData must be set before searching, or only the empty state
 * appears.
 */
package com.taldabex.property.fm.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmFacilityClsChildBean
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.router.OrderRouter

class FmFacilitySearchModel : BaseViewModel<BaseViewModel2>() {

    /**
     * Full list to search in. It is set from outside and never changed here.
     */
    var searchData: List<FmFacilityClsChildBean>? = null
    /**
     * The latest filtered list. Item clicks index into it, so it has to match the rows the adapter
     * shows.
     */
    var searchResultData: List<FmFacilityClsChildBean>? = null

    val showSearchClear = ObservableField(false)
    val showEmpty = ObservableField(false)
    val etContent = ObservableField<String>("")
    var searchKey: String = ""
    val mEditChanged: TextWatcher =
        OrderViewHelper.createTextWatcher { content ->
            searchKey = content.toString()
            showSearchClear.set(!TextUtils.isEmpty(content))
        }

    /**
     * Each row shows the facility name and its area path.
     */
    val searchAdapter: BaseQuickAdapter<FmFacilityClsChildBean, BaseViewHolder> =
        object : BaseQuickAdapter<FmFacilityClsChildBean, BaseViewHolder>(R.layout.fm_item_fl_search) {
            override fun convert(holder: BaseViewHolder, item: FmFacilityClsChildBean) {
                holder.setText(R.id.tv_name, item.name)
                holder.setText(R.id.tv_location, item.publicAreaTypeNamePath)
            }
        }

    init {
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            if (!searchResultData.isNullOrEmpty()) {
                // The position is checked against the list size before any read, so a position
                // past the end does nothing.
                if (searchResultData!!.size > position) {
                    val id = searchResultData!![position].publicAreaId
                    val name = searchResultData!![position].name
                    // A null id or name is passed on as an empty string.
                    OrderRouter.openFacilityDetail(id ?: "", name ?: "")
                }
            }
        }
    }

    fun doSearchData() {
        // A null or empty source list goes straight to the empty state without touching the
        // adapter.
        if (!searchData.isNullOrEmpty()) {
            val list = ArrayList<FmFacilityClsChildBean>()
            searchData?.forEach {
                it.name?.let { name ->
                    if (name.isNotEmpty() && name.contains(searchKey)) {
                        list.add(it)
                    }
                }
            }
            searchResultData = list

            if (searchResultData!!.isNotEmpty()) {
                showEmpty.set(false)
                searchAdapter.setList(searchResultData)
            } else {
                // The adapter's list stays as it was here; only the showEmpty flag changes.
                showEmpty.set(true)
            }
        } else {
            showEmpty.set(true)
        }
    }
}
