/*
 * Runs two startup tasks concurrently: fetching the notice task from the main API and checking for
 * an app update through the download service. A notice with a non-empty billboardId becomes a
 * NoticeDialogBean that is queued in the shared BeanQueue. Failures and other results are ignored.
 * start returns only after both tasks have finished.
 */
package com.taldabex.property.main.utils

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.taldabex.commonlib.bean.NoticeDialogBean
import com.taldabex.property.main.http.MainServerCreator

import app.result.Result
import app.store.BeanQueue
import app.router.ServiceLocator

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ResourceHelp(val app: AppCompatActivity) {

    suspend fun checkUpdate() {
        ServiceLocator.getDownloadService().checkAppUpdate(app, true)
    }

    suspend fun getNoticeTask() {
        val bean = MainServerCreator.mainApiService.getNoticeTask()
        when (bean) {
            is Result.Success -> {
                // This assumes a Success from this call carries a NoticeTaskBean; any other
                // type throws ClassCastException.
                val data = bean.data
                val billboardId = data.billboardId
                // A null or empty billboardId means there is no notice, so nothing is queued.
                if (!billboardId.isNullOrEmpty() && billboardId.length > 0) {
                    val bean = NoticeDialogBean(
                        data.name,
                        data.content,
                        data.billboardId,
                        data.messageId
                    )
                    // index 2 marks a notice dialog for ResourceShow
                    bean.index = 2
                    BeanQueue.instance.add(bean)
                }
            }
            is Result.Failure -> {

            }
            else -> {}
        }

    }

    /**
     * coroutineScope makes both async jobs children of this call. If either throws, the other is
     * cancelled and the exception propagates out of start. The Int result is the return value of
     * Log.i.
     */
    private suspend fun startTask(): Int = coroutineScope {
        val noticeJob = async {
            getNoticeTask()
        }
        val updateJob = async {
            checkUpdate()
        }
        noticeJob.await()
        updateJob.await()
        // The size is logged after both awaits, so it includes a notice bean queued by this run
        // plus anything already in the queue.
        Log.i("testuser56566", "currentsize=" + BeanQueue.instance.beans.size)
    }

    suspend fun start() {
        startTask()
    }
}
