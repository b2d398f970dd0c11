/*
 * Opens the detail screen of a referenced order, choosing the screen from businessCode. The caller
 * must set refOrderId and businessCode before the command fires. refOrderCode is a bindable
 * display field.
 */
package com.taldabex.property.check.viewmodel

import android.view.View

import androidx.databinding.ObservableField

import com.taldabex.base.viewModel.BaseViewModel

import app.command.Command
import app.base.repo.BaseViewModel2
import app.router.OrderRouter

class CheckStandardDetailViewModel : BaseViewModel<BaseViewModel2>() {

    var refOrderId : String = ""
    val refOrderCode  = ObservableField<String>()

    var businessCode : String = ""

    val toOrderDetail = Command<View> { _ ->
        businessCode.length
        // businessCode must parse as an integer. The empty default would make toInt throw
        // NumberFormatException. Numbers outside 1 to 9 match no branch, so nothing opens.
        when (businessCode.toInt()) {
            1 -> {
                OrderRouter.openCmReportDetail(refOrderId, true)
            }
            2 -> {
                OrderRouter.openSpotCheckDetail(refOrderId, null, false)
            }
            3 -> {
                OrderRouter.openPointOrderDetail(refOrderId, null, false, null, false)
            }
            4 -> {
                OrderRouter.openSmOrderDetail(refOrderId, null, false)
            }
            // Codes 5 and 8 share one route. For example, "8" opens openOrderFinish with
            // refOrderId.
            5,
            8 -> {
                OrderRouter.openOrderFinish(refOrderId, null, false)
            }
            6 -> {
                OrderRouter.openQmOrderFinish(refOrderId, null, false)
            }
            7 -> {
                OrderRouter.openCrmOrderDetail(refOrderId, null, false)
            }
            9 -> {
                OrderRouter.openEmOrderDetail(refOrderId, null, null, false)
            }
        }
    }
}
