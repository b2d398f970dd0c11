/*
 * Runs two background actions, clearing a cache folder and logging out. Each is launched in the
 * inherited scope, and its outcome is reported only through an optional LoadCallback.
 */
package com.taldabex.property.mine.repository

import app.base.load.LoadCallback
import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.mine.api.MineServiceCreator
import com.taldabex.property.mine.util.FileCacheUtil
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineSettingRepository : BaseViewModel2() {

    fun clearCache(cacheDir: File, listener: LoadCallback<String, String?>?) {
        scope.launch {
            FileCacheUtil.deleteFolderFile(cacheDir.absolutePath, false)
            // Success is reported 1.5 seconds after deletion returns, with an empty string. This
            // method has no failure path, so onLoadFail is never called.
            delay(1500L)
            listener?.onLoadSuccess("")
        }
    }

    fun logout(listener: LoadCallback<Any, String?>?) {
        scope.launch {
            val result = MineServiceCreator.loginApiService.logout()
            // Result variants other than Success and Failure end without any callback.
            when (result) {
                is Result.Success -> {
                    listener?.onLoadSuccess(result.dataValue)
                }
                is Result.Failure -> {
                    listener?.onLoadFail(result.errorMsgText)
                }
                else -> {}
            }
        }
    }


}
