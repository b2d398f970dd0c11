/*
 * Holds the remark being edited and its length counter, and sends the change to the server.
 */
package com.taldabex.property.main.viewmodel

import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.request.ReqChangeRemark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditRemarkModel : BaseViewModel<BaseViewModel2>() {

    var count: ObservableField<String> = ObservableField("0/100")
    var editContent: ObservableField<String> = ObservableField("")

    var content: String? = null

    /**
     * Each edit stores the text and shows its length over 100, so 12 characters show "12/100".
     */
    val contentChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        content = it.toString()
        count.set(it.length.toString() + "/100")
    }

    fun changeRemark(remark: ReqChangeRemark, result: (Any) -> Unit) {
        // Runs in viewModelScope, so it is cancelled once the ViewModel is cleared; result gets
        // the raw response.
        viewModelScope.launch(Dispatchers.Main) {
            val response = MainServerCreator.mainApiService.updateRemark(remark)
            result(response)
        }
    }
}
