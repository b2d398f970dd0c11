/*
 * Backs a room search screen. A text watcher tracks the typed keyword and toggles the clear
 * button. searchData fetches a first page of results into the shared list, and nextPage appends
 * further pages to that same list. Both fetches run in viewModelScope on the main dispatcher,
 * change list in place and then call notifyDataSetChanged on mSearchRoomAdapter, and they report
 * paging state through observable booleans. Tapping a result routes by its searchType to a detail
 * screen through ARouter.
 */
package com.taldabex.property.main.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import app.command.Command
import app.base.repo.BaseViewModel2
import app.common.helper.EmptyViewHelper
import app.common.helper.OrderViewHelper
import com.blankj.utilcode.util.ToastUtils
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.RoomSearchAdapter
import com.taldabex.property.main.bean.SearchRecord
import com.taldabex.property.main.http.MainServerCreator
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomSearchViewModel : BaseViewModel<BaseViewModel2>() {
    var isOpen: Boolean = false
    /**
     * The page number sent by both fetch methods; neither method changes it, so the page requested
     * is whichever value the caller leaves here.
     */
    var currentPage = 1
    /**
     * Passed unchanged as the page-size argument, in string form.
     */
    val pageSize = "20"
    /**
     * Both fetch methods change this list in place and then notify the adapter, rather than
     * handing the adapter a new list.
     */
    var list: ArrayList<SearchRecord> = arrayListOf()
    //搜索结果适配器
    var mSearchRoomAdapter: RoomSearchAdapter = RoomSearchAdapter(list)
    var searchLayoutVisible = ObservableField<Boolean>(false)
    var showSearchClear = ObservableField<Boolean>(false)
    var showSearchEmpty = ObservableField<Boolean>(false)

    //遮罩层
    val mMaskVisible = ObservableInt(View.GONE)
    val etContent = ObservableField<String>("")
    val search = ObservableField<String>(Utils.getApp().getString(R.string.qd_main_room_search_search))
    val roomText = ObservableField<String>(Utils.getApp().getString(R.string.qd_main_room_room))
    //RecyclerView 分割线
    var itemLineResource = ObservableInt(R.drawable.qd_common_divider_love)
    //检测是否加载更多和空页面
    var loadMore = ObservableBoolean(false)
    var loadNoMoreData = ObservableBoolean(false)
    //finishLoadMore
    var finishLoadMore = ObservableBoolean(false)
    //finishLoadMore
    var finishLoadMoreWithNoMoreData = ObservableBoolean(false)
    /**
     * Holds the latest text from mEditChanged.
     */
    private var searchData = ""


    init {
        mSearchRoomAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SearchRecord> {
            override fun onItemClick(item: SearchRecord, position: Int) {
                // Values 2 and 4 share the parking-space route, and any other value does nothing
                // on click.
                when (item.searchType) {
                    1 -> {
                        //房屋
                        ARouter.getInstance().build("/main/RoomDetailActivity")
                            .withString("houseId", item.houseId)
                            .withString("communityId", item.communityId).navigation();

                    }
                    2, 4 -> {
                        //停车位
                        ARouter.getInstance().build("/main/CarSpaceDetailActivity")
                            .withString("parkingId", item.parkingSpaceId)
                            .withString("communityId", item.communityId).navigation();
                    }
                    3 -> {
                        //人员
                        ARouter.getInstance().build("/main/ClientInfoActivity")
                            .withString("personId", item.personId)
                            .withInt("accPantType", item.accipantType)
                            .withString("communityId", item.communityId)
                            .withString("occupantId", item.occupantId).navigation();

                    }
                }
            }
        })
    }

    //点击事件
    val commandOnClick: Command<View> = Command { view ->
        when (view.id) {
            R.id.search_clear -> {
                etContent.set("")
                // ObservableField.set only notifies observers when the value changes, so
                // notifyChange forces an update even if the field was already empty.
                etContent.notifyChange()
            }
        }
    }

    //监听输入框
    val mEditChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        searchData = it.toString()
        showSearchClear.set(!TextUtils.isEmpty(it))
        // Empty text hides the result layout but leaves list and the adapter untouched.
        if (TextUtils.isEmpty(it)) {
            searchLayoutVisible.set(false)
        }
    }

    /**
     * 搜索
     */
    fun searchData(searchType: String, keyword: String, communityId: String) {
        showLoading();
        viewModelScope.launch(Dispatchers.Main) {

            // Only Success and Failure are handled; any other result does nothing, and showContent
            // is not called for it.
            when (val result = MainServerCreator.mainApiService.searchData(
                communityId,
                keyword,
                currentPage,
                pageSize,
                searchType
            )) {
                is Result.Success -> {
                    showContent()
                    val searchRoomResult = result.dataValue
                    // An empty first page clears the old results and installs the empty view;
                    // loadMore keeps whatever value it had before.
                    if (searchRoomResult.records!!.isEmpty()) {
                        //空页面
                        list.clear()
                        mSearchRoomAdapter.setEmptyView(
                            EmptyViewHelper.createEmptyView(
                                layout = R.layout.layout_empty2,
                                content = getValuesString(R.string.qd_main_room_search_empty)
                            )
                        )
                        mSearchRoomAdapter.notifyDataSetChanged()

                    } else {
                        list.clear()
                        list.addAll(searchRoomResult.records!!)
                        mSearchRoomAdapter.notifyDataSetChanged()
                        //查询时候 当前页小于总页数 显示加载更多  否则显示 没有更多数据
                        loadMore.set(searchRoomResult.pages!! > currentPage)
                        // notifyChange makes observers react even when the new value equals the
                        // old one.
                        loadMore.notifyChange()
                    }
                }

                is Result.Failure -> {
                    // On failure, the previous results stay in list and only a toast is shown.
                    showContent()
                    ToastUtils.showShort(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * 搜索--下一页
     */
    fun nextPage(searchType: String, keyword: String, communityId: String) {
        // Unlike searchData, this does not call showLoading, and the outcome is reported only
        // through the finish flags.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = MainServerCreator.mainApiService.searchData(
                communityId,
                keyword,
                currentPage,
                pageSize,
                searchType
            )) {
                is Result.Success -> {
                    val searchRoomResult = result.dataValue
                    // An empty page marks the end of the data without changing list.
                    if (searchRoomResult.records!!.isEmpty()) {
                        //空页面
                        finishLoadMoreWithNoMoreData.set(true)
                        finishLoadMoreWithNoMoreData.notifyChange()

                    } else {
                        list.addAll(searchRoomResult.records!!)
                        mSearchRoomAdapter.notifyDataSetChanged()
                        // For example, currentPage 2 with pages 3 signals a normal finish, while
                        // currentPage 3 with pages 3 signals that no more data remains.
                        if (currentPage < searchRoomResult.pages!!) {
                            // These flags are only ever set to true here and are never reset, so
                            // notifyChange is what lets observers react on each later page.
                            finishLoadMore.set(true)
                            finishLoadMore.notifyChange()
                        } else {
                            finishLoadMoreWithNoMoreData.set(true)
                            finishLoadMoreWithNoMoreData.notifyChange()
                        }

                    }

                }
                is Result.Failure -> {
                    // A failed page ends the pending load through finishLoadMore rather than the
                    // no-more-data flag, so more pages can still be requested, and the rows
                    // already loaded stay in place.
                    showContent()
                    finishLoadMore.set(true)
                    finishLoadMore.notifyChange()
                    ToastUtils.showShort(result.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
