/*
 * Runs employee-info and pass-URL requests as fire-and-forget IO coroutines, storing successful
 * data in caches and ignoring failures. Push-token upload is a suspend call whose result goes back
 * to the caller.
 */
package com.taldabex.property.main.repository

import app.base.repo.BaseViewModel2
import app.common.helper.PassUrlCache
import app.core.storage.cache.CacheStore
import app.result.Result
import app.store.UserStore
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.request.ReqUploadPushToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainRepository : BaseViewModel2() {

    /**获取员工信息并缓存*/
    fun empInformation() {
        scope.launch(Dispatchers.IO) {
            MainServerCreator.mainApiService.empInformation().let {
                when (it) {
                    is Result.Success -> {
                        // Stored under "QD_USER" plus the user id read at save time, so each user
                        // keeps a separate entry.
                        CacheStore.save(
                            "QD_USER",
                            UserStore.instance.getUserId(),
                            it.dataValue
                        )
                    }
                    is Result.Failure -> {

                    }
                    else -> {}
                }
            }
        }

    }

    /**获取传递url*/
    fun getPassUrl() {
        // Nothing is returned; the fetched URLs are only available through `PassUrlCache`
        // afterwards.
        scope.launch(Dispatchers.IO) {
            when (val result = MainServerCreator.mainApiService.getPassUrl()) {
                is Result.Success -> {
                    // This throws inside the coroutine if dataValue is not PassUrlBeans. On
                    // failure the cached URLs stay as they were.
                    PassUrlCache.savePassUrls(result.dataValue)
                }
                is Result.Failure -> {

                }
                else -> {}
            }
        }
    }


    /**
     * Callers must invoke this from a coroutine and handle the result themselves.
     */
    suspend fun uploadPushToken(token: ReqUploadPushToken) = MainServerCreator.mainApiService.uploadPushToken(token)


    /**
     * There is nothing to release, so this is empty.
     */
    override fun clear() {
    }
}
