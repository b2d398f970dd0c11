/*
 * Runs a reload through the repository and reports its progress through loadEvent: LOADING first,
 * then SHOW_CONTENT on success or REFRESH_ERROR on failure.
 */
package com.taldabex.property.viewmodel

import app.base.load.LoadCallback
import app.base.repo.PageState
import app.command.Action
import app.command.Command
import com.taldabex.base.constant.ViewStatus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.repository.TestRepository

/** The view model of the legacy test screen (acticity_t): its button runs [loading]. */
class TestViewModel : BaseViewModel<TestRepository>() {

    @JvmField
    val loading: Command<*> = Command<Any>(Action {
        // Set before reloadData, so a callback that runs at once still leaves its own state last.
        loadEvent.value = ViewStatus.LOADING
        repository.reloadData(object : LoadCallback<Any, Any> {
            override fun onLoadSuccess(data: Any, vararg result: PageState) {
                // The data and any PageState values are ignored.
                loadEvent.value = ViewStatus.SHOW_CONTENT
            }

            override fun onLoadFail(error: Any?) {
                loadEvent.value = ViewStatus.REFRESH_ERROR
            }
        })
    })
}
