/*
 * Loads the community list either from the repository when online or from the offline sync cache
 * for an order source code, keeps it in sourceList, and shows it through mAdapter. The text
 * watcher only records the search key, and doSearchData later filters sourceList by name, while
 * showSourceData puts the full list back. Tapping a row publishes the chosen CrmCommunityBean on
 * LiveBus and sends Message2(2) through backEvent. emptyLayoutVisible becomes true whenever there
 * is nothing to show.
 */
package com.taldabex.property.crm.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.sync.bean.CrmCommunityBean
import com.taldabex.property.crm.adapter.CrmProjectAdapter
import com.taldabex.property.crm.repository.CrmProjectSelectRepository

import app.command.Message2
import app.common.helper.OrderViewHelper
import app.sync.OfflineOrderSync

@SuppressLint("MissingPermission")
class CrmProjectSelectViewModel : BaseViewModel<CrmProjectSelectRepository>() {

    var emptyLayoutVisible = ObservableField(false)

    //是否处于搜索状态，true-不是（默认列表状态），false-是（搜索加载数据状态）
    val searchStatus = ObservableField(true)

    //搜索文本框展示的内容
    val etContent = ObservableField("")

    //搜索文本框里面的内容
    var searchKey = ""

    //搜索文本框里面x号展示与否
    val showSearchClear = ObservableField(false)

    //资产数据源
    val sourceList = mutableListOf<CrmCommunityBean>()

    /**
     * Typing only stores searchKey and toggles the clear icon; no filtering happens until
     * doSearchData is called.
     */
    val mEditChanged = OrderViewHelper.createTextWatcher { s ->
        searchKey = s.toString()
        showSearchClear.set(!TextUtils.isEmpty(s))
    }

    /**
     * Any screen waiting for the result must observe this LiveBus key with the CrmCommunityBean
     * type, because the row click only sets that value and then sends backEvent.
     */
    val mAdapter = CrmProjectAdapter(arrayListOf()) {
        LiveBus.getDefault()
            .getOrCreate("key_live_bus_crm_select_project", CrmCommunityBean::class.java)
            .value = it
        backEvent.value = Message2(2)
    }


    @SuppressLint("SuspiciousIndentation")
    fun doSearchData() {
        // The match is a case-sensitive substring test, so entries with a null or empty name never
        // match. An empty searchKey matches every named entry, because contains("") is true. For
        // example, "Garden" and "Harbour" with key "ar" both match.
        if (sourceList.isNotEmpty()) {
            val dataList = mutableListOf<CrmCommunityBean>()
            sourceList.forEach {
                if (!it.name.isNullOrEmpty()) {
                    val label = it.name!!
                    if (label.contains(searchKey)) {
                        dataList.add(it)
                    }
                }
            }
            if (dataList.isNotEmpty()) {
                emptyLayoutVisible.set(false)
                mAdapter.updateList(dataList)
            } else
                emptyLayoutVisible.set(true)
        } else
            emptyLayoutVisible.set(true)
    }

    /**
     * 获取本地列表数据并展示
     */
    fun showSourceData() {
        // Shows sourceList again after a search, without another request.
        if (sourceList.isEmpty()) {
            emptyLayoutVisible.set(true)
        } else {
            emptyLayoutVisible.set(false)
            mAdapter.updateList(sourceList)
        }
    }

    fun getData(orderSourceCode: String?, forceInOffline: Boolean) {
        // The network is used only when connected and not forced offline; otherwise communities
        // come from the local cache for orderSourceCode.
        if(NetworkUtils.isConnected() && !forceInOffline){
            showLoading()
            repository.getCommunityList {
                showContent()
                // A result that is not a List, or is an empty list, shows the empty layout and
                // leaves sourceList as it was. showContent runs first in both cases.
                if (it is List<*> && it.isNotEmpty()) {
                    emptyLayoutVisible.set(false)
                    sourceList.clear()
                    // The cast is unchecked, so the elements must already be CrmCommunityBean.
                    sourceList.addAll(it as List<CrmCommunityBean>)
                    mAdapter.updateList(sourceList)
                } else
                    emptyLayoutVisible.set(true)
            }
        }else{
            // With a null code, the method returns without changing any visibility flag.
            orderSourceCode ?: return
            val data = OfflineOrderSync.instance.loadCommunities(orderSourceCode)
            if(!data.isNullOrEmpty()){
                emptyLayoutVisible.set(false)
                sourceList.clear()
                sourceList.addAll(data)
                mAdapter.updateList(sourceList)
            }else{
                emptyLayoutVisible.set(true)
            }
        }
    }
}
