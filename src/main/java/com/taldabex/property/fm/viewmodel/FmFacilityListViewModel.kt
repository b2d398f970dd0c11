/*
 * Loads a two-level tree of public-area facility groups for a list of community ids and exposes it
 * through an adapter and LiveData. showData sends the request in viewModelScope and passes a
 * successful list to the adapter and then to showFacilityData. showFacilityData fills in missing
 * child levels, publishes the list and caches a flat list of every second-level entry for search.
 * Taps reach observers as an index through clickLiveData, and a failure only shows a toast.
 */
package com.taldabex.property.fm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.adapter.FmFacilityClsAdapter
import com.taldabex.property.fm.bean.FmFacilityClsBean
import com.taldabex.property.fm.bean.FmFacilityClsChildBean
import com.taldabex.property.fm.bean.FmFacilityClsReq
import com.taldabex.property.fm.cache.FmOrderCacheShowUtil
import com.taldabex.property.fm.repository.FmFacilityListRepository
import app.result.ErrorData
import app.result.Result
import kotlinx.coroutines.launch

class FmFacilityListViewModel : BaseViewModel<FmFacilityListRepository>() {
    //定义变量
    private val facilityDataList = MutableLiveData<List<FmFacilityClsBean>>()
    private val clickLiveData = MutableLiveData<Int>()
    /**
     * Set to true only when a successful response has an empty list, and back to false when it has
     * entries.
     */
    private val showEmpty = MutableLiveData<Boolean?>(false)
    /**
     * The lambda that feeds clickLiveData is attached only to this adapter, so an adapter passed
     * to setAdapter is not wired to it here.
     */
    private var adapter = FmFacilityClsAdapter(ArrayList()) { _, i ->
        clickLiveData.value = i
    }

    /**
     * apply returns its receiver, so the beans are changed in place and dataList holds the same
     * objects as data, now with the synthetic children added.
     */
    private fun showFacilityData(data: ArrayList<FmFacilityClsBean>) {
        val dataList = data.map {
            it.apply {
                // Groups with level data but no children get a single "all" child holding that data
                if (it.children.isNullOrEmpty() && !it.publicArea2LevelList.isNullOrEmpty()) run {
                    ArrayList<FmFacilityClsBean>().let { childList ->
                        FmFacilityClsBean().apply {
                            name = "全部"
                            level = "2"
                            publicArea2LevelList = it.publicArea2LevelList
                        }.run {
                            childList.add(this)
                            it.children =childList
                        }
                    }
                }
            }
        }
        facilityDataList.value = dataList
        if (dataList.isNotEmpty()) {
            adapter.initDealClick()
        }
        // Flattens the publicArea2LevelList of every child, including the synthetic "全部" children,
        // into one list; an empty response still saves, with an empty list.
        val publicAreaSearch = ArrayList<FmFacilityClsChildBean>()
        dataList.forEach {
            it.children?.forEach { child ->
                child.publicArea2LevelList?.apply {
                    forEach { item ->
                        publicAreaSearch.add(item)
                    }
                }
            }
        }
        //存缓存
        FmOrderCacheShowUtil.saveFlSearchData(publicAreaSearch)
    }

    /**
     * 获取数据
     */
    fun showData(communityIds: ArrayList<String>) {
        // showContent ends loading on success or failure; the else branch calls neither, so any
        // other Result subtype leaves the loading state as it is.
        showLoading()
        FmFacilityClsReq().apply {
            this.communityIdList = communityIds
        }.run {
            viewModelScope.launch {
                this@FmFacilityListViewModel.repository.getPublicAreaTree2Level(this@run).let { result ->
                    when (result) {
                        is Result.Success -> {
                            result.dataValue.let { data ->
                                showContent()
                                if (data.isNotEmpty()) {
                                    showEmpty.value = false
                                    // The adapter receives the list before showFacilityData adds
                                    // synthetic children to those same beans.
                                    adapter.setList(data)
                                    showFacilityData(data)
                                } else {
                                    // An empty result clears the adapter and the cached search
                                    // data.
                                    showEmpty.value = true
                                    adapter.setList(data)
                                    showFacilityData(data)
                                }
                            }

                        }
                        is Result.Failure -> ErrorData(result.errorCodeText, result.errorMsgText).run {
                            showContent()
                            ToastUtils.showShort(this.errorMsg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun getAdapter() = adapter
    fun setAdapter(adapter: FmFacilityClsAdapter) {
        this@FmFacilityListViewModel.adapter = adapter
    }

    fun getClickLiveData() = clickLiveData
    fun getFacilityDataList() = facilityDataList
    fun getShowEmpty() = showEmpty
}
