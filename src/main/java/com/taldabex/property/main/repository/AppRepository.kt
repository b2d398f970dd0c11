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
        // The callback runs on an IO thread, so callers must switch threads before touching views.
        scope.launch(Dispatchers.IO) {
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
