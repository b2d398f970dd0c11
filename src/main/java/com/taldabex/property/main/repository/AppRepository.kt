package com.taldabex.property.main.repository

import app.base.repo.BaseViewModel2
import app.json.toJsonTyped
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.utils.AppDataCache
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppRepository : BaseViewModel2() {

    suspend fun getAppData() = MainServerCreator.mainApiService.getAppData()

    fun getData(result: (Any?) -> Unit) {
        // The callback runs on the main thread (the suspend call does its own IO); callers touch
        // LiveData and views from it.
        scope.launch(Dispatchers.Main) {
            result(getAppData())
        }
    }

    fun saveOftenAppData(menuIdList: ArrayList<String>) {
        // The id list is stored as a typed JSON string.
        AppDataCache.saveAppMenuIdData(menuIdList.toJsonTyped())
    }

    override fun clear() {
    }
}
