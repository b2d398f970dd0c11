/*
 * Loads one message's detail from the main API service and shows it on screen. getData starts a
 * coroutine on the main dispatcher in viewModelScope, waits for the suspend request and switches
 * the page to its content state. On success it fills the title and date fields and passes the body
 * text through liveEvent. On failure it shows the error text as a short toast.
 */
package com.taldabex.property.main.viewmodel

import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.helper.TimeFormatUtils
import app.core.base.command.Message
import app.core.base.repository.BaseRepository
import app.result.Result
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.bean.MsgDetailBean
import com.taldabex.property.main.http.MainServerCreator
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InformationDetailsViewModel  : BaseViewModel<BaseRepository>() {
    var title = ObservableField<String>()
    var date = ObservableField<String>()
    var content = ObservableField<Spanned>()
    var type = ObservableField<String>()
    var number = ObservableField<String>()
    var time= ObservableField<String>()
    var person = ObservableField<String>()
    var area = ObservableField<String>() //位置
    var project = ObservableField<String>()
    var dsc = ObservableField<String>()

    /**
     * Returns the service's Result wrapper unchanged, and getData branches on its Success or
     * Failure subtype.
     */
    private suspend fun getClearMessage(msgId:Long): Result<MsgDetailBean?> {
        return  MainServerCreator.getMainApiService().getMessageDetail(msgId)
    }


    fun getData(msgId: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            val dataWrapper = getClearMessage(msgId)
            // showContent runs before the branch, so the content state is shown whether the
            // request succeeded or failed.
            showContent()
            when (dataWrapper) {
                is Result.Success -> {
                       LogUtils.e("baoJie", "data=" + dataWrapper)
                    val bean = dataWrapper.dataValue as MsgDetailBean
                    title.set(bean.title)
                    // createTime goes through TimeFormatUtils.formatPublishTime, so the date field
                    // holds display text rather than the raw value.
                    date.set(TimeFormatUtils.formatPublishTime(bean.createTime))
                    // The body text is not bound to a field; it goes to whoever observes
                    // liveEvent, tagged with code 7.
                    liveEvent.value = Message(7, bean.text)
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
