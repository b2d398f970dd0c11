/*
 * Confirms a scan-to-login for one auth code. init stores the code and sends a "scan" action.
 * Every action goes through request as a ScanLoginOrCancel call on the IO dispatcher, which
 * reports the result as a Boolean. isScan records whether the last scan reply succeeded. The OK
 * button then either sends "login" straight away or repeats "scan" and logs in on success. A
 * cancel, or a successful login, posts Message2(2) on backEvent.
 */
package com.taldabex.property.login.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Message2
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.login.R
import com.taldabex.property.login.api.QdLoginServiceCreator
import com.taldabex.property.login.request.ScanLoginOrCancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanLoginViewModel : BaseViewModel<BaseViewModel2>() {
    /**
     * This is set to true only after a successful "scan" reply, and back to false after a failed
     * one.
     */
    private var isScan = false

    private var authCode = ""

    /**
     * Call this before any click, because authCode starts empty and every action sends it as it
     * is.
     */
    fun init(authCode: String) {
        this.authCode = authCode
        scan()
    }

    val commandOnClick: Command<View> = Command { it ->
        when (it.id) {
            R.id.tv_ok -> {
                // Once the scan has succeeded, OK skips the repeat scan and sends login directly.
                if (isScan) {
                    login()
                } else request(
                    ScanLoginOrCancel(authCode, "scan"),
                    backResult = {
                        if (it) {
                           login()
                        }
                        if (!it) {
                            isScan = false
                        }
                    }
                )
            }
            R.id.tv_cancel -> {
                cancel()
            }
        }
    }

    private fun cancel() {
        // The callback ignores its Boolean, so backEvent fires even when the cancel request fails.
        showLoading()
        request(
            ScanLoginOrCancel(authCode, "cancel"),
            backResult = {
                backEvent.setValue(Message2(2))
            }
        )
    }

    private fun login() {
        // On failure, request's error toast is the only feedback. isScan stays true, so the next
        // OK tries login again directly.
        showLoading()
        request(
            ScanLoginOrCancel(
                authCode,
                "login"
            ),
            backResult = {
                if (it) {
                    ToastHelper.showIconText(
                        R.drawable.qdui_icon_notify_done,
                        getValuesString(R.string.qd_login_scan_login_success)
                    )
                    backEvent.setValue(Message2(2))
                }
            }
        )
    }

    private fun scan() {
        showLoading()
        request(
            ScanLoginOrCancel(authCode, "scan"),
            backResult = {
                if (it) {
                    isScan = true
                }
                if (!it) {
                    isScan = false
                }
            }
        )
    }


    private suspend fun scanLogin(scanLoginOrCancel: ScanLoginOrCancel): Result<String> {
        return QdLoginServiceCreator.qdApiService.scanLogin(scanLoginOrCancel)
    }

    /**
     * The callback runs on the IO coroutine, not the main thread. It gets true on Success, or
     * false on Failure after the error toast. A result of any other kind does not invoke it.
     */
    fun request(scanLoginOrCancel: ScanLoginOrCancel, backResult: ((Boolean) -> Unit)?) {
            viewModelScope.launch(Dispatchers.IO) {
                val toScanLogin = scanLogin(scanLoginOrCancel)
                when {
                    toScanLogin is Result.Success -> backResult?.invoke(true)
                    // Failure is handled by the if below, so the toast is shown before false is
                    // passed to the callback.
                    toScanLogin is Result.Failure -> {}
                }

                if (toScanLogin is Result.Failure) {
                    ToastHelper.showText(toScanLogin.errorMsgText)
                    backResult?.invoke(false)
                }

                // This hides the loading view only after the callback has run.
                showContent()
            }
    }


}
