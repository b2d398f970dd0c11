/*
 * Fills the app adapter with two sections: frequently used apps, chosen by AppDataCache from
 * stored menu ids, and basic apps holding the full list. Creation fills the adapter from the disk
 * cache so content appears before any load. getData and getDataFromNet fetch lists through
 * AppDataCache and publish them on liveEvent as Message2 with code 1 rather than filling the
 * adapter themselves.
 */
package com.taldabex.property.main.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.AppAdapter
import com.taldabex.property.main.bean.AppBaseBean
import com.taldabex.property.main.repository.AppRepository
import com.taldabex.property.main.utils.AppCacheResultInterface
import com.taldabex.property.main.utils.AppDataCache
import app.command.Message2
import app.common.helper.EmptyViewHelper

class AppViewModel : BaseViewModel<AppRepository>() {
    var appAdapter: AppAdapter = AppAdapter()

    /**
     * Runs after appAdapter is initialized, so refreshData can use it.
     */
    init {
        //缓存有数据时，先加载出来之后在刷新数据
        refreshData(AppDataCache.getAllAppDataFromDisk())
    }

    override fun cleared() {
        super.cleared()
    }

    fun refreshData(dataList: ArrayList<AppDataItem>) {
        // An empty list leaves the adapter and whatever it already shows untouched.
        if (dataList.isEmpty()) {
            return
        }
        val appDataList: MutableList<AppBaseBean> = ArrayList()
        val oftenAppData = AppBaseBean()
        oftenAppData.name = getValuesString(R.string.qd_main_app_mine_app)
        oftenAppData.code = "often_use"
        // The often-used section is derived from the full list plus the menu ids saved on disk.
        oftenAppData.childList =
            AppDataCache.getOftenAppData(dataList, AppDataCache.getAppMenuIdDataListFromDisk())
        appDataList.add(oftenAppData)

        val baseAppData = AppBaseBean()
        baseAppData.name = getValuesString(R.string.qd_main_app_basis_app)
        baseAppData.code = "basic_type"
        // The basic section reuses the list passed in, not a copy made here.
        baseAppData.childList = dataList
        appDataList.add(baseAppData)

        appAdapter.setNewInstance(appDataList)
        appAdapter.notifyDataSetChanged()
    }

    /**
     * 网络请求数据
     */
    fun getDataFromNet() {
        showLoading()
        AppDataCache.getAppDataFromNet { dataList ->
            showContent()
            liveEvent.value = Message2(1, dataList)
        }
    }

    fun getData() {
        showLoading()
        AppDataCache.getAppDataFromCache(object : AppCacheResultInterface {
            override fun backResult(list: ArrayList<AppDataItem>?) {
                showContent()
                if (list == null || list.isEmpty()) {
                    // The empty view is set only when the adapter has no rows, so cached content
                    // from init stays visible after an empty result.
                    if (appAdapter.data.size <= 0) {
                        appAdapter.setEmptyView(
                            EmptyViewHelper.createEmptyView(
                                content = getValuesString(R.string.qd_main_app_no_data)
                            )
                        )
                    }
                    return
                }
                liveEvent.value = Message2(1, list)
            }
        })
    }

}
