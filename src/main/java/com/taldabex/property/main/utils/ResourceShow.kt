/*
 * Dispatches a queued bean to its dialog according to its index. The bean is first recorded in
 * currentResourceBean, which is volatile so other threads read the latest value. Unknown indexes
 * are recorded but show nothing.
 */
package com.taldabex.property.main.utils

import com.blankj.utilcode.util.ActivityUtils

import com.taldabex.commonlib.bean.AppUpdate
import com.taldabex.commonlib.bean.NoticeDialogBean
import com.taldabex.property.main.http.MainServerCreator

import app.store.BaseBean
import app.router.ServiceLocator

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ResourceShow {
    @Volatile
    var currentResourceBean: BaseBean? = null

    fun show(bean: BaseBean) {
        currentResourceBean = bean
        // 1: app update, 2: notice dialog
        when (bean.index) {
            1 -> {
                // The cast requires index-1 beans to be AppUpdate instances. The dialog appears
                // over the current top activity.
                ServiceLocator.getDownloadService().showUpdateDialog(bean as AppUpdate, ActivityUtils.getTopActivity(), true)
            }

            2 -> {
                // When the dialog's callback fires, the read mark is sent from GlobalScope, so the
                // request is not tied to any activity's lifecycle.
                NoticeDialogUtils.showNoticeDialog(bean as NoticeDialogBean) {
                    GlobalScope.launch {
                        MainServerCreator.mainApiService.setNoticeRead(bean.messageId)
                    }
                }
            }
            else -> {

            }
        }
    }


}
