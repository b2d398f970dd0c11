/*
 * Asks the main API service to clear messages and then notifies the rest of the app. clearMessage
 * launches a coroutine on the main dispatcher in viewModelScope, waits for the request and shows
 * the content state. On success it posts 1 to the LiveBus channel main_message_refresh; on failure
 * it toasts the error text.
 */
package com.taldabex.property.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.core.base.repository.BaseRepository
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.http.MainServerCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InformationViewModel : BaseViewModel<BaseRepository>() {


    private suspend fun getClearMessage(): Result<String?> {
        return MainServerCreator.getMainApiService().getClearMessage()
    }


    fun clearMessage() {
        viewModelScope.launch(Dispatchers.Main) {
            val dataWrapper = getClearMessage()
            showContent()
            when (dataWrapper) {
                is Result.Success -> {
                    // Subscribers of main_message_refresh receive the value 1 as a signal to
                    // reload.
                    LiveBus.getInstance().getOrCreate("main_message_refresh", Int::class.java).value = 1;
                }
                is Result.Failure -> {

                }
                else -> {}
            }
            if (dataWrapper is Result.Failure) {
                ToastUtils.showShort(dataWrapper.errorMsgText);
            }
        }

    }


}
