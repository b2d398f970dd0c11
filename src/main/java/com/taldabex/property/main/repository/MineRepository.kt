/*
 * Fetches the employee's profile from the main API service and hands the data to a caller's
 * callback on the main dispatcher, showing a toast instead when the request fails.
 */
package com.taldabex.property.main.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.property.main.bean.MineData
import com.taldabex.property.main.http.MainServerCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineRepository: BaseViewModel2() {

    /**
     * The callback runs only on success and gets the unwrapped dataValue, so on failure the caller
     * receives nothing back.
     */
    fun empInformation(result:(Any)->Unit) {
        scope.launch(Dispatchers.Main) {
            analyzeResult(empInformationSend(),result)
        }
    }

    private suspend fun empInformationSend(): Result<MineData> {
        return MainServerCreator.mainApiService.empInformation()
    }

    private fun analyzeResult(result: Result<MineData>, function: (Any) -> Unit) {
        when (result) {
            is Result.Success -> {
                function(result.dataValue)
            }
            is Result.Failure -> {
                // Any other Result subtype is ignored by the else branch.
                ToastHelper.showText(result.errorMsgText)
            }
            else -> {}
        }
    }

    override fun clear() {

    }



}
