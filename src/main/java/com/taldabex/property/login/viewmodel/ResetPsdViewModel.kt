/*
 * Runs the password reset form, where old, new and repeated passwords are typed in. Each of the
 * three text watchers stores its field's text and recomputes nextEnabled, which turns true only
 * while both new-password fields are non-empty. A click on goNext compares the two new passwords
 * and, if they match, sends them to the repository with countryCode, phone and the old password.
 * On success it resets the first-login flag, clears the user store, ends every activity in the
 * stack and opens login. countryCode and phone are public and sent as they stand, so they must be
 * set before the click.
 */
package com.taldabex.property.login.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.activity.ActivityStack
import app.command.Command
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.store.UserStore
import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.login.R
import com.taldabex.property.login.repository.FindPsdRepository

class ResetPsdViewModel : BaseViewModel<FindPsdRepository>() {
    var title: String = Utils.getApp().resources.getString(R.string.qd_login_tv_find_psd)
    var countryCode: String = ""
    var phone: String = ""

    private var mNewPsd: String = ""

    private var mNewPsdAgain: String = ""

    /**
     * The old password plays no part in changeStatus, so it can still be empty when goNext sends
     * it.
     */
    private var mOldPsd: String = ""

    var nextEnabled: ObservableBoolean = ObservableBoolean(false)

    var phoneNumber: ObservableField<String> = ObservableField("")

    /**
     * 点击事件
     */
    val commandOnClick: Command<View> = Command { it ->
        when (it.id) {
            R.id.goNext -> goNext()
        }
    }

    var mEdtOldPsd = OrderViewHelper.instance.createTextWatcher({
        mOldPsd = it.toString()
        changeStatus()
    })


    var mEdtNewPsd = OrderViewHelper.instance.createTextWatcher({
        mNewPsd = it.toString()
        changeStatus()
    })

    var mEdtNewPsdAgain = OrderViewHelper.instance.createTextWatcher({
        mNewPsdAgain = it.toString()
        changeStatus()
    })

    private fun changeStatus() {
        // Only non-emptiness counts here: "abc" and "abd" enable the button, while "abc" and ""
        // disable it. A mismatch is caught later in goNext.
        if ((mNewPsd.isNotEmpty() and mNewPsdAgain.isNotEmpty())) {
            nextEnabled.set(true)
        } else {
            nextEnabled.set(false)
        }
        // set only notifies listeners when the value changes, so this forces a notification even
        // when the state is the same.
        nextEnabled.notifyChange()
    }

    private fun goNext() {
        if (mNewPsd == mNewPsdAgain) {
            showLoading()
            // showContent runs first in the callback, so the loading view is hidden whether or not
            // the reset succeeded.
            repository.resetPsd(countryCode, phone, 3, "", mNewPsd, mOldPsd) {
                showContent()
                if (it) {
                    // The flag is updated before the store is cleared, and the activity stack is
                    // emptied before login opens.
                    UserStore.instance.updateLoginFlags(firstLogin = 0)
                    ToastHelper.showText(Utils.getApp().getString(R.string.qd_login_toast_tip_reset_psd))
                    UserStore.instance.clear()
                    ActivityStack.finishAllAndClear()
                    OrderRouter.openLogin()
                }
            }
        } else {
            // Mismatched passwords send no request and show only this toast.
            ToastHelper.showText(Utils.getApp().getString(R.string.qd_login_toast_tip_psd2))
        }
    }


}
