/*
 * A view model whose click command ignores the tapped view and posts Message2(2) on backEvent;
 * content is a plain string.
 */
package com.taldabex.property.revisit.viewmodel

import android.view.View
import app.command.Command
import app.command.Message2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.revisit.repository.RvMainRepository

class RvMainViewModel : BaseViewModel<RvMainRepository>() {
    var content = ""

    val commandOnClick: Command<View?> = Command { _ ->
        backEvent.value = Message2(2)
    }
}
