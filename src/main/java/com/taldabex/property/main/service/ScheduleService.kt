/*
 * Runs a lifecycle-bound service that polls the server for a pending notice on a fixed five-minute
 * schedule. Each poll fetches inside lifecycleScope and wraps the reply in a NoticeDialogBean. It
 * then routes the bean by what ResourceShow currently displays: queue it and trigger showing, show
 * it directly, or only queue it. noticeTask holds the scheduled task so that a new start command
 * and onDestroy can cancel it, and callers drive the service through the companion start and stop.
 */
package com.taldabex.property.main.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ThreadUtils
import app.result.Result
import app.store.BeanQueue
import com.taldabex.commonlib.bean.NoticeDialogBean
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.utils.NoticeDialogUtils
import com.taldabex.property.main.utils.ResourceShow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ScheduleService :  LifecycleService()  {

    /**
     * Null until the first start command, after which it holds the task that is currently
     * scheduled.
     */
    private var noticeTask: ThreadUtils.SimpleTask<Any?>? = null


    // Polls the server for a pending notice every five minutes
    private fun startNoticeScheduleTask() {
        val task: ThreadUtils.SimpleTask<Any?> = object : ThreadUtils.SimpleTask<Any?>() {
            // The worker thread does nothing here; the task only acts as a timer, and its
            // onSuccess does the real work.
            override fun doInBackground(): Any? {
                return null
            }

            override fun onSuccess(result: Any?) {
                // Launching in lifecycleScope means a request still in flight is cancelled when
                // the service is destroyed.
                lifecycleScope.launch {
                    when (val noticeResult = MainServerCreator.mainApiService.getNoticeTask()) {
                        is Result.Success -> {

                            val result = noticeResult.dataValue
                            // A missing or empty billboardId means no notice is pending, so
                            // nothing is shown or queued; Failure and other results are also
                            // dropped without action.
                            if (result.billboardId != null && result.billboardId.isNotEmpty()) {
                                val noticeDialogBean = NoticeDialogBean(result.name,result.content,result.billboardId,result.messageId)
                                noticeDialogBean.index = 2
                                // Show right away if nothing is on screen, replace a shown notice, otherwise queue it
                                if (ResourceShow.currentResourceBean == null){
                                    BeanQueue.instance.add(noticeDialogBean)
                                    BeanQueue.instance.postResourceShow()
                                }else if(ResourceShow.currentResourceBean is NoticeDialogBean){
                                    // Only this branch passes a click callback, which reports the
                                    // notice's messageId as read through setNoticeRead.
                                    NoticeDialogUtils.showNoticeDialog(noticeDialogBean) {
                                        lifecycleScope.launch {
                                            MainServerCreator.mainApiService.setNoticeRead(result.messageId)
                                        }
                                    }
                                }else {
                                    BeanQueue.instance.add(noticeDialogBean)
                                }


                            }
                        }
                        is Result.Failure -> {
                        }
                        else -> {}
                    }
                }
            }
        }
        ThreadUtils.cancel(noticeTask)
        noticeTask = task
        // Initial delay and period are both five minutes, so the first poll comes five minutes
        // after a start, not at once.
        ThreadUtils.executeBySingleAtFixRate(
            task,
            5,
            5,
            TimeUnit.MINUTES
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        ThreadUtils.cancel(noticeTask)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command cancels the previous task and schedules a new one. noticeTask keeps
        // the latest one, and that is the task onDestroy passes to ThreadUtils.cancel.
        startNoticeScheduleTask()
        return super.onStartCommand(intent, flags, startId)
    }

    companion object{
        fun start(context: Context){
            // Calling start while the service is already running delivers another start command,
            // which reschedules polling and restarts the five-minute wait.
            context.startService(Intent(context,ScheduleService::class.java))
        }
        fun stop(context: Context){
            context.stopService(Intent(context,ScheduleService::class.java))
        }
    }

}
