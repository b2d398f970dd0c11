/*
 * Sends a special-order score request from the inherited scope on the main dispatcher and reports
 * the outcome through a callback.
 */
package com.taldabex.property.special.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.special.api.SpecialServiceCreator
import com.taldabex.property.special.request.SpecialScoreReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 评分
 */
class SpecialOrderScoreRepository : BaseViewModel2() {

    fun specialScore(scoreReq: SpecialScoreReq, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val res = SpecialServiceCreator.specialApiService.specialScore(scoreReq)
            // On success the callback gets the data value. On failure it gets a new Exception
            // rather than the message, which is shown as a toast instead. Any other result calls
            // nothing.
            when (res) {
                is Result.Success -> {
                    result(res.dataValue)
                }

                is Result.Failure -> {
                    result(Exception())
                    ToastHelper.showText(res.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
