/*
 * Looks up an equipment id by code through the repository, showing loading until the callback
 * posts the result as Message2 with code 7.
 */
package com.taldabex.property.fm.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.repository.FmStandingBookRepository
import app.command.Message2

class FmStandingBookViewModel : BaseViewModel<FmStandingBookRepository>() {

    fun getEquipmentId(code: String?){
        showLoading()
        repository.getIdByCode(code){
            showContent()
            liveEvent.value = Message2(7, it)
        }
    }
}
