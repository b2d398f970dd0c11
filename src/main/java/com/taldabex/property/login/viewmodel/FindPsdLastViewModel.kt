/*
 * Drives the final step of a password reset, where the user enters the new password twice. Two
 * text watchers record both fields and turn nextEnabled on only while both are non-empty. A click
 * on goNext checks that the two values match and then emits Message2(1) on liveEvent. The public
 * goNext(phone, code) sends the reset through the repository; on success it clears the stored
 * user, finishes every activity and opens the login screen.
 */
package com.taldabex.property.login.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.activity.ActivityStack
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.store.UserStore
import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.login.R
import com.taldabex.property.login.repository.FindPsdRepository

class FindPsdLastViewModel : BaseViewModel<FindPsdRepository>() {

    var title: String = Utils.getApp().resources.getString(R.string.qd_login_tv_find_psd)
    var countryCode = ""
    private var mNewPsd: String = ""
    private var mNewPsdAgain: String = ""
    var nextEnabled = ObservableBoolean(false)
    var mTvTips = ObservableInt(View.GONE)

    fun goNext(phone: String, code: String) {
        showLoading()
        // Only mNewPsd is sent to the repository, because mNewPsdAgain exists solely for the match
        // check in the private goNext.
        repository.resetPsd(countryCode, phone, 2, code, mNewPsd) {
            showContent()
            if (it) {
                UserStore.instance.clear()
                ActivityStack.finishAllAndClear()
                OrderRouter.openLogin()
            }
        }
    }


    val commandOnClick: Command<View> = Command { it ->
        when (it.id) {
            R.id.goNext -> goNext()
        }

    }

    private fun goNext() {

        if (mNewPsd != mNewPsdAgain) {
            ToastHelper.showText(Utils.getApp().getString(R.string.qd_login_toast_tip_psd2))
            return
        }
        // This overload has no phone or code to hand over, so it only posts Message2(1) and leaves
        // the repository call to goNext(phone, code).
        liveEvent.value = Message2(1)
    }

    var mEdtNewPsd: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        mNewPsd = it.toString()
        changeStatus()
    }

    var mEdtNewPsdAgain: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        mNewPsdAgain = it.toString()
        changeStatus()
    }

    private fun changeStatus() {

        if (mNewPsd.isNotEmpty() && mNewPsdAgain.isNotEmpty()) {
            nextEnabled.set(true)
        } else nextEnabled.set(false)
        // ObservableBoolean.set notifies only when the value changes, so the explicit notifyChange
        // refreshes bindings even when the state stays the same.
        nextEnabled.notifyChange()
    }

}
