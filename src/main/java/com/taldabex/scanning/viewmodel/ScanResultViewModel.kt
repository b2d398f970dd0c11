/*
 * Holds the observable state of the scan result screen and turns its button clicks into
 * navigation. updateState switches between a progress view and a content view, and sets the icon
 * and text that the content view shows. The click command reads code, so code must be set before
 * the continue or binding buttons are tapped.
 */
package com.taldabex.scanning.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.base.repo.BaseViewModel2
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.router.OrderRouter
import app.web.nav.WebNavigator
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.scanning.R

class ScanResultViewModel : BaseViewModel<BaseViewModel2>() {
    /**
     * icon and text start as the same no-authority pair that state 3 sets, so the screen shows it
     * before any updateState call.
     */
    var icon = ObservableInt(R.mipmap.qd_scanning_icon_no_authority)
    var text = ObservableInt(R.string.qd_scanning_tv_no_authority)
    var progressVisibility = ObservableInt(View.GONE)
    var contentVisibility = ObservableInt(View.VISIBLE)
    /**
     * Starts empty and is read by both the continue and the binding click branches.
     */
    var code = ""
    var resultVisibility = ObservableInt(View.GONE)
    var bindingSuccess = ObservableBoolean()

    val commandOnClick = Command<View>(Consumer {
        when (it.id) {
            R.id.bt_cancel -> backEvent.value=Message2(2)

            // Here url is code, while it is the clicked View, whose context opens the page.
            R.id.bt_continue -> code?.let {url-> WebNavigator.instance.openWebPage(it.context, url) }

            R.id.bt_binding -> OrderRouter.openDataCollect(code)
        }
    })

    /**
     * States 2 and 3 differ only in the icon and text they show, and any other state value changes
     * nothing; success is read only for state 1.
     */
    fun updateState(state: Int, success: Int?) {
        when (state) {
            1 -> {
                progressVisibility.set(View.VISIBLE)
                contentVisibility.set(View.GONE)

                // True only when success is exactly 1, so a null or any other number sets false.
                bindingSuccess.set(success==1)
            }

            2 -> {
                progressVisibility.set(View.GONE)
                contentVisibility.set(View.VISIBLE)
                icon.set(R.mipmap.qd_scanning_icon_fail)
                text.set(R.string.qd_scanning_tv_fail)
            }

            3 -> {
                progressVisibility.set(View.GONE)
                contentVisibility.set(View.VISIBLE)
                icon.set(R.mipmap.qd_scanning_icon_no_authority)
                text.set(R.string.qd_scanning_tv_no_authority)
            }
        }
    }
}
