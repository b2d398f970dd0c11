package com.taldabex.property.viewmodel

import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import com.taldabex.base.constant.ViewStatus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.repository.LoginRepository

/**
 * Exposes an ad image URL for data binding and a command that sets the loading status and asks the
 * repository to reload. LoginReloadCallback then updates this view model when the load finishes.
 */
class LoginViewModel : BaseViewModel<LoginRepository>() {

    val adPicture = ObservableField<String>()

    var loginCommandP: Command<*> = Command<Any>(Action {
        loadEvent.value = ViewStatus.LOADING
        repository.reloadData(LoginReloadCallback(this))
    })

    override fun reloadData() {
        TODO("Not yet implemented")
    }

}
