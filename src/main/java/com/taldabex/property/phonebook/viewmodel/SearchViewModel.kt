/*
 * Runs the phone book search screen. Each submitted key is added to a search history of at most 8
 * entries, which is saved as JSON in MMKV. The repository is then queried in viewModelScope. A
 * success shows the result area and posts the merged entries through dataListLiveData. A failure
 * hides both areas and shows the empty view and a toast.
 */
package com.taldabex.property.phonebook.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.json.toJsonTyped
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.adapter.SearchHistoryKeyAdapter
import com.taldabex.property.phonebook.bean.BaseBookBean
import com.taldabex.property.phonebook.bean.PhoneBookRes
import com.taldabex.property.phonebook.bean.SearchHistory
import com.taldabex.property.phonebook.repository.SearchRepository
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel<SearchRepository>() {

    var searchLayoutVisible = ObservableField(true)
    var searchResultVisible = ObservableField(false)
    /**
     * This one instance is reused: the failure path sets its emptyLayoutVisible to true before
     * showing it, while a non-empty success installs a fresh bean with it false.
     */
    var emptyBean = CommonEmptyBean(Utils.getApp().getString(R.string.common_search_result_empty))
    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    //主页面搜索关键字输入框
    var searchText = ObservableField<String>()

    var searchAdapterList: List<BaseBookBean> = emptyList()
    val dataListLiveData = MutableLiveData<ArrayList<BaseBookBean>>()

    var searchHistoryList = arrayListOf<SearchHistory>()
    var searchHistoryAdapter = SearchHistoryKeyAdapter(searchHistoryList)


    /**
     *获取已查询到的人员列表
     */
    fun searchBookList(searchKey: String) {
        val kv = MMKV.defaultMMKV()

        //可能存在搜索到重复的数据,这时候需要将重复数据删除
        val iterator = searchHistoryList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().searchKey == searchKey) {
                iterator.remove()
            }
        }

        //只保存最近的8条
        searchHistoryList.apply {
            // The oldest entry at index 0 is dropped before appending. Eight stored keys plus a
            // new one still gives 8. A repeated key is removed first, so the list is then at 7 and
            // nothing is dropped.
            if (size >= 8) {
                removeAt(0)
            }
        }.add(SearchHistory(searchKey))

        // The whole list overwrites the stored value before the request starts, so the history is
        // kept even when the search fails.
        kv.encode("save_book_search_key", searchHistoryList.toJsonTyped())
        //显示loading界面
        showLoading()
        viewModelScope.launch {
            when (val result = repository.searchAddressList(searchKey)) {
                is Result.Success -> {
                    showContent()
                    searchLayoutVisible.set(false)
                    searchResultVisible.set(true)

                    var lists = ArrayList<BaseBookBean>()
                    // Null lists are skipped, and empList entries go in front. For example, list
                    // [a, b] with empList [x] gives [x, a, b].
                    with(result.dataValue) {
                        list?.run { lists.addAll(this) }
                        empList?.run {
                            if (isNotEmpty()) {
                                lists.addAll(0, this)
                            }
                        }
                    }
                    if (lists.isEmpty()) {
                        observableEmptyBean.set(emptyBean)
                    } else {
                        observableEmptyBean.set(CommonEmptyBean(emptyLayoutVisible = false))
                    }

                    // postValue delivers the list to observers on the main thread.
                    dataListLiveData.postValue(lists)
                }
                is Result.Failure -> {
                    showContent()
                    searchLayoutVisible.set(false)
                    // Unlike a success, a failure leaves both the search layout and the result
                    // area hidden.
                    searchResultVisible.set(false)
                    //此处是点击关键字没有获取到数据，搜索结果界面也显示空
                    emptyBean.emptyLayoutVisible = true
                    observableEmptyBean.set(emptyBean)

                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    //取消按钮
    val cancelOnClick = Command<View> { _ ->
        backEvent.value = Message2(2)
    }

    //返回按钮
    val backOnClick = Command<View> { _ ->
        backEvent.value = Message2(2)
    }

    //删除搜索记录
    val deleteHistoryClick = Command<View> { _ ->
        val kv = MMKV.defaultMMKV()
        // Removes the saved history. The in-memory list is then cleared and the adapter told to
        // redraw.
        kv.removeValueForKey("save_book_search_key")

        searchHistoryList.clear()
        searchHistoryAdapter.notifyDataSetChanged()
    }


}
