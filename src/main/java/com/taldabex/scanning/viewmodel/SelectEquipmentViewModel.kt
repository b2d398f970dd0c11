/*
 * Drives a drill-down picker over a tree of bind nodes, plus a paged keyword search. Tapping a
 * node in projectAdapter either finishes the selection when its bindStatus is 1, or loads its
 * children through getData and adds a breadcrumb tab. Tapping a search result always finishes. The
 * first level fetched is kept in currentNodes and each deeper level is pushed onto nodeStack, so
 * resetList can jump back to an earlier level. communityId and areaId should be set before the
 * first load, since every request is built from them.
 */
package com.taldabex.scanning.viewmodel

import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Message2
import app.common.helper.EmptyViewHelper
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.scanning.repository.EquipmentBindRepository
import app.result.Result
import com.taldabex.base.constant.ViewStatus
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.livebus.SingleLiveEvent
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.scanning.adapter.SelectProjectAdapter
import com.taldabex.scanning.bean.BindDtoDataReq
import com.taldabex.scanning.bean.BindNodeBean
import com.taldabex.scanning.bean.SearchBindDtoDataReq
import com.taldabex.scanning.bean.SearchBindNodeBean
import java.util.LinkedList

class SelectEquipmentViewModel : BaseViewModel<EquipmentBindRepository>() {

    var searchHint = ObservableField("请输入设备名称")
    var showSearchClear = ObservableField<Boolean>(false)
    var searchLayoutVisible = ObservableField<Boolean>(false)

    var projectAdapter = SelectProjectAdapter(ArrayList())
    var searchAdapter = SelectProjectAdapter(ArrayList())

    /**
     * Lists loaded after the first level, in the order they were fetched; resetList reads and
     * trims it by tab position.
     */
    private var nodeStack = LinkedList<ArrayList<Any>>()
    /**
     * Breadcrumb labels, where the last entry is always the hint placeholder for the level not yet
     * chosen.
     */
    val tabNames = ArrayList<String>()
    var tabTitle = MutableLiveData<ArrayList<String>>()
    private var currentNodes = ArrayList<BindNodeBean>()
    var communityId = ""
    var deviceName = ""
    var areaId = ""
    var maxLevel = 2
    var keyWord = ""
    /**
     * Node last tapped in either list; selectDone publishes it and gotoNext reads its name and id.
     */
    private var currentNode: BindNodeBean? = null

    private var hintText = "请选择"

    /**
     * Shortens labels longer than four characters, e.g. ABCDEF becomes ABCD..., while a name of
     * four characters or fewer is kept whole.
     */
    private fun getTabName(name: String): String {
        return if (name.length > 4) {
            name.substring(0, 4) + "..."
        } else {
            name
        }
    }


    init {
        tabNames.add(hintText)
        tabTitle.value = tabNames
        projectAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Any> {
            override fun onItemClick(item: Any, position: Int) {
                if (item is BindNodeBean) {
                    currentNode = item
                    // A bindStatus of 1 ends the selection at this node; any other value opens its
                    // children.
                    if (item.bindStatus == 1) {
                        selectDone()
                    } else {
                        gotoNext()
                    }
                }
            }
        })
        // Search hits never drill down: any tap finishes the selection.
        searchAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Any> {
            override fun onItemClick(item: Any, position: Int) {
                if (item is BindNodeBean) {
                    currentNode = item
                    selectDone()
                }
            }
        })
    }

    /**
     * Fetches the nodes under nodeId for the current community and area and shows them in
     * projectAdapter.
     */
    fun getData(nodeId: String?) {
        showLoading()
        repository.getBindQrCodeDTOList(BindDtoDataReq(communityId, nodeId, areaId)
        ) {
            showContent()
            when (it) {
                is Result.Success -> {
                    val data = it.dataValue
                    if (data is ArrayList<*> && data.isNotEmpty()) {
                        val list = data
                        projectAdapter.setList(list)
                        // The first non-empty result becomes the root level kept in currentNodes;
                        // every later one is pushed so resetList can restore it.
                        if (currentNodes.isEmpty()) {
                            currentNodes.addAll(list)
                        } else {
                            nodeStack.add(list as ArrayList<Any>)
                        }
                    } else {
                        // An empty or non-list result clears the list and shows the empty view,
                        // and nothing is stored for back navigation.
                        projectAdapter.setList(null)
                        projectAdapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
                    }
                }
                is Result.Failure -> {
                    projectAdapter.setList(null)
                    projectAdapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
                    ToastHelper.showText(it.errorMsgText)
                }
                else -> {}
            }
        }

    }
    /**
     * Tells the search list whether to show content or that the last page was reached.
     */
    val viewStatusEvent = SingleLiveEvent<ViewStatus>()
    private fun showEmptyView() {
        searchAdapter.setList(null)
        searchAdapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
    }
    /**
     * Loads one page of keyword results: page 1 shows the loading state and replaces
     * searchAdapter's contents, while later pages append.
     */
    fun getSearchData(page: Int) {
        if (page == 1) {
            showLoading()
        }
        repository.getSearchBindQrCodeDTOList(SearchBindDtoDataReq(communityId, keyWord, areaId, page)
        ) {
            showContent()
            searchLayoutVisible.set(true)
            // Reset to SHOW_CONTENT on every response, so a NO_MORE_DATA set below for the last
            // page overrides it within the same callback.
            viewStatusEvent.value = ViewStatus.SHOW_CONTENT
            when (it) {
                is Result.Success -> {
                    val data = it.dataValue
                    if (data is SearchBindNodeBean) {
                        val result = data.records
                        if (page == 1) {
                            searchAdapter.setList(result)
                            if (result.isNullOrEmpty()) {
                                showEmptyView()
                            }
                        } else {
                            result?.let { r ->
                                searchAdapter.addData(r)
                            }
                        }
                        val total = data.pages
                        if (total != null) {
                            // Paging stops when the requested page equals the reported page count,
                            // e.g. page 3 with pages 3.
                            if (page == total) {
                                viewStatusEvent.value = ViewStatus.NO_MORE_DATA
                            }
                        }
                    } else if (page == 1) {
                        showEmptyView()
                    }
                }

                is Result.Failure -> {
                    // Failures on later pages are ignored, so the results already shown stay in
                    // place.
                    if (page == 1) {
                        showEmptyView()
                        ToastHelper.showText(it.errorMsgText)
                    }
                }
                else -> {}
            }
        }

    }
    /**
     * Jumps back to the tapped tab's level: position 0 restores currentNodes, otherwise
     * nodeStack[position - 1] is shown. Entries from position onward are then dropped. For
     * example, with three stacked lists and position 2, index 1 is shown and only indices 0 and 1
     * remain.
     */
    fun resetList(position: Int) {
        if (position == 0) {
            projectAdapter.setList(currentNodes)
        } else {
            val newData = nodeStack[position - 1]
            projectAdapter.setList(newData)
        }
        nodeStack.subList(position, nodeStack.size).clear()
    }
    /**
     * Turns the trailing hint tab into the chosen node's shortened name, appends a new hint tab
     * and loads that node's children, so [hint] becomes [name, hint].
     */
    private fun gotoNext() {
        currentNode?.let {
            tabNames[tabNames.size - 1] = getTabName(it.nodeName.toString())
            tabNames.add(hintText)
            getData(currentNode?.nodeId.toString())
            tabTitle.setValue(tabNames)
        }
    }
    /**
     * Publishes the chosen node under key_collect_node_data for any observer of that key, then
     * emits Message2(2) on backEvent.
     */
    private fun selectDone() {
        LiveBus.getInstance()
            .getOrCreate("key_collect_node_data", BindNodeBean::class.java)
            .value = currentNode
        backEvent.value = Message2(2)
    }


    /**
     * Shows the clear button only while the search box has text.
     */
    val mSearchChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher { s ->
        if (TextUtils.isEmpty(s)) {
            showSearchClear.set(false)
        } else {
            showSearchClear.set(true)
        }
    }
}
