/*
 * Exposes one click command that, whatever view fires it, posts a Message2 built from 2 to the
 * base class's backEvent.
 */
package com.taldabex.property.open.viewmodel

import android.view.View
import app.base.repo.BaseViewModel2
import app.command.Command
import app.command.Message2
import com.taldabex.base.viewModel.BaseViewModel

class OpMainViewModel : BaseViewModel<BaseViewModel2>() {

    val commandOnClick = Command<View> { _ ->
        backEvent.value = Message2(2)
    }
}
