/*
 * Fetches the badge counts for the to-do screen. The type label is compared with the "wait" string
 * resource to choose between the upcoming-count endpoint and the finished-task-count endpoint. On
 * success, the list is posted through liveEvent as Message2 with code 1. On failure, the server's
 * error text is shown as a toast.
 */
package com.taldabex.property.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.repo.BaseViewModel2
import app.command.Message2
import app.result.Result
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.UpcomingTypeBean
import com.taldabex.property.main.http.MainServerCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 待办任务
 */
class UpComingFragmentViewModel : BaseViewModel<BaseViewModel2>() {

    /**
     * 获取角标
     */
    fun upcomingCount(type: String) {
        showLoading()
        // Runs on the main thread, so liveEvent.setValue and the toast need no thread switch.
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is hidden as soon as the coroutine starts, before the request is made.
            showContent()
            // Any type other than the exact "wait" label, including an unknown one, uses
            // finishTaskCount.
            var result: Result<ArrayList<UpcomingTypeBean>>  = if (type != Utils.getApp().getString(R.string.qd_main_upcoming_wait)) {
                MainServerCreator.getMainApiService().finishTaskCount()
            } else {
                MainServerCreator.getMainApiService().upcomingCount()
            }

            if (result is Result.Success) {
                LogUtils.vTag("baoJie","data="+result.dataValue)
                var info: ArrayList<UpcomingTypeBean> = result.dataValue
                // Code 1 tags this message as the badge-count list for observers of liveEvent.
                liveEvent.setValue(Message2(1,info))
            } else if (result is Result.Failure) {
                //更新失败
            }

            if ((result is Result.Success) ) {
            } else if (result is Result.Failure){
                ToastUtils.showShort(result.errorMsgText)
            }
        }

    }
}
