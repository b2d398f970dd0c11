/*
 * Keeps the app item list in memory, fetches it through AppRepository, and saves it as Gson JSON
 * in CacheStore under keys suffixed with the user id, next to a saved list of chosen menu ids.
 * getAppDataFromCache serves the in-memory list, or starts one fetch, queues callers that arrive
 * while it runs and answers them all when it returns. getAppDataFromNet always fetches again.
 * getOftenAppData turns the saved menu ids into the list of frequently used items.
 */
package com.taldabex.property.main.utils

import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.R
import com.taldabex.property.main.repository.AppRepository
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import app.store.UserStore
import app.core.storage.cache.CacheStore
import lib.base.kit.util.PackageUtils
import app.result.Result

object AppDataCache {

    /**
     * appdata
     */
    @Volatile
    var appData: java.util.ArrayList<AppDataItem>? = null

    /**
     * 当前请求状态
     */
    @Volatile
    var state = false

    /**
     * Callers queued by getAppDataFromCache while a fetch is running; emptied after each fetch
     * reports back.
     */
    private val cacheInterfaceList = ArrayList<AppCacheResultInterface>()


    /**
     * 持久化 allappdata 数据
     */
    fun appDataItemToJson(allData: ArrayList<AppDataItem>?) {
        // Any exception from serializing or saving is caught and ignored, so the caller never sees
        // a failure.
        try {
            val accountInfoType = object : TypeToken<List<AppDataItem?>?>() {
            }.type
            saveAllAppData(Gson().toJson(appData, accountInfoType))
        } catch (e: Exception) {
        }
    }

    /**
     * 清空数据
     */
    fun clearData() {
        if (appData != null) {
            appData?.clear()
            appData = null
        }
    }

    /**
     * 获取所有App 数据
     */
    fun getAllAppDataFromDisk(): java.util.ArrayList<AppDataItem> {
        // Reads the JSON written by saveAllAppData for the current user; for the empty default
        // Gson returns null, the !! then throws, and the catch below turns that into an empty
        // list.
        val json = CacheStore.getValue("qd_file_app_cache","qd_key_all_app_cache"+ UserStore.userId,"")
        return try {
            val accountInfoType = object : TypeToken<List<AppDataItem>>() {
            }.type
            Gson().fromJson(json, accountInfoType)!!

        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Synchronized so that checking appData and state and adding to the queue happen as one step
     * per caller.
     */
    @Synchronized
    fun getAppDataFromCache(result: AppCacheResultInterface){
        if (appData==null){
            //正在进行网络请求时，加入等待列表，请求结束后统一回调
            if (state){
                cacheInterfaceList.add(result)
            }else{
                // Set before the request so that callers arriving meanwhile are queued instead of
                // starting a second request.
                state = true
                if (appData==null){
                    AppRepository().getData {
                        if (it is Result.Success<*>){
                            appData = it.dataValue as java.util.ArrayList<AppDataItem>?
                            state = false
                            //持久化数据
                            appDataItemToJson(appData)
                        }else if(it is Result.Failure){

                        }
                        // Clearing state on failure lets the next call start a new request.
                        if (it is Result.Failure){
                            ToastUtils.showShort(it.errorMsgText)
                            state = false
                        }

                        // Both outcomes reach this point: the caller and every queued caller get
                        // appData, which is null after a failed first fetch, and then the queue is
                        // emptied.
                        run {
                            result.backResult(appData)

                            //拉数据的时候同时请求数据 统一回调
                            cacheInterfaceList.forEach {
                                it.backResult(appData)
                            }
                            cacheInterfaceList.clear()
                        }
                    }
                }else{
                    result.backResult(appData)
                }
            }

        }else{
            result.backResult(appData)
        }
    }

    /**
     * 获取所有App 数据
     */
    fun getAppDataFromNet(result: (java.util.ArrayList<AppDataItem>?) -> Unit){
            // Unlike getAppDataFromCache, this always requests and leaves state untouched; the
            // callback runs once on success and once on failure, with the current appData.
            AppRepository().getData {
                if (it is Result.Success<*>){
                    appData = it.dataValue as java.util.ArrayList<AppDataItem>?
                    result.invoke(appData)

                    //持久化数据
                    appDataItemToJson(appData)

                }else if(it is Result.Failure){

                }
                if (it is Result.Failure){
                    ToastUtils.showShort(it.errorMsgText)
                    result.invoke(appData)
                }
            }
    }

    /**
     * 获取“更多” 入口数据
     */
    fun getAppItemEntity(): AppDataItem {
        // Builds a fixed entry labelled 更多 whose icon is an android.resource URI for a drawable in
        // this app's package.
        return AppDataItem(
            1,
            "-1",
            Uri.parse(
                "android.resource://" + PackageUtils.getPackageName(Utils.getApp()) + "/"
                        + R.drawable.qd_main_home_function_more
            ).toString(),
            "",
            1,
            "",
            "-1",
            "0",
            "更多",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            "",
            "",
            "",
            false
        )
    }

    /**
     * 获取使用的APP MenuId
     */
    @Synchronized
    fun getAppMenuIdDataFromDisk(): String {
        // Returns the raw JSON saved by saveAppMenuIdData for the current user, or an empty
        // string.
        return CacheStore.getValue("qd_file_app_cache", "qd_key_use_app_cache" + UserStore.userId,"")
    }

    @Synchronized
    fun getAppMenuIdDataListFromDisk(): java.util.ArrayList<String> {
        val useMenuId = getAppMenuIdDataFromDisk()
        // Empty or unparseable data gives an empty list rather than an exception.
        return if (useMenuId == null || useMenuId.isEmpty()) {
            ArrayList<String>()
        } else try {
            Gson().fromJson(useMenuId, java.util.ArrayList::class.java) as java.util.ArrayList<String>

        } catch (e: java.lang.Exception) {
            ArrayList<String>()
        }
    }

    /**
     * 持久化App MenuId数据的方法
     */
    @Synchronized
    fun saveAppMenuIdData(data: String) {
        val userId: String? = UserStore.userId
        // Empty data or a missing user id skips the write, so any stored entry is kept.
        if (!data.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            CacheStore.putValue(
                "qd_file_app_cache",
                "qd_key_use_app_cache" + userId,
                data
            )
        }
    }

    /**
     * 持久化全部App数据的方法
     */
    @Synchronized
    fun saveAllAppData(data: String) {
        val userId: String? = UserStore.userId
        // Same guard as saveAppMenuIdData, so empty JSON is never stored.
        if (!data.isNullOrEmpty() && !userId.isNullOrEmpty()) {
            CacheStore.putValue(
                "qd_file_app_cache",
                "qd_key_all_app_cache" + userId,
                data
            )
        }
    }

    /**
     * 从本地已选择的appMenuId数据中获取常用的App数据
     * @param allData
     */
    @Synchronized
    fun getOftenAppData(
        allData: ArrayList<AppDataItem>,
        menuIdList: java.util.ArrayList<String>
    ): ArrayList<AppDataItem> {
        val oftenAppList = ArrayList<AppDataItem>()
        // With no saved ids, the first three items are marked checked and used, or fewer if
        // allData is shorter; for example, five items give items 0, 1 and 2.
        if (menuIdList.isEmpty()) {
            for (mOabHomeData in allData) {
                if (oftenAppList.size == 3) {
                    break
                }
                mOabHomeData.isChecked = true
                oftenAppList.add(mOabHomeData)
            }
        } else {
            // Otherwise the result follows menuIdList order, and every item matching an id is
            // added and marked checked in place, so duplicate ids add an item twice.
            for (menuId in menuIdList) {
                for (mOabHomeData in allData) {
                    if (menuId == mOabHomeData.menuId) {
                        mOabHomeData.isChecked = true
                        oftenAppList.add(mOabHomeData)
                    }
                }
            }
        }
        return oftenAppList
    }
}
