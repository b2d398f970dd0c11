/*
 * Wraps the main API's clear-message request in a private suspend function that returns its
 * Result<String> unchanged.
 */
package com.taldabex.property.main.viewmodel

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.http.MainServerCreator

class UpComingViewModel : BaseViewModel<BaseViewModel2>() {
    private suspend fun getClearMessage(): Result<String> {
        return MainServerCreator.getMainApiService().getClearMessage()
    }

    fun clearMessage() {
    }
}
