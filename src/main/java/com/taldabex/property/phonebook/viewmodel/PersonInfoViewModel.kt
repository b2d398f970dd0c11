/*
 * Loads one employee's profile and turns it into display fields for the person-detail page.
 * getPersonInfo shows loading, calls PersonInfoRepository in viewModelScope, and on success stores
 * the result in personInfo. It then builds the org and duty label, picks the avatar icon or hides
 * it, and sets the masked phone. Finally it posts the raw result. callPhoneOnClick reads the same
 * personInfo, so dialing works only after a successful load.
 */
package com.taldabex.property.phonebook.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.action.StringFormatUtils
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.bean.PersonInfoRes
import com.taldabex.property.phonebook.repository.PersonInfoRepository
import kotlinx.coroutines.launch

class PersonInfoViewModel : BaseViewModel<PersonInfoRepository>() {

    var personInfo: PersonInfoRes? = null
    var dutyOrgDesc: String? = null

    val personInfoLiveData = MutableLiveData<PersonInfoRes>()

    /**
     * Dials the unmasked phone from empInfoDTO, not displayPhone; before a successful load
     * personInfo is null and the click does nothing.
     */
    val callPhoneOnClick = Command<View> { view ->
        personInfo?.let {
            OrderViewHelper.dialPhone(view.context, it.empInfoDTO.phone)
        }
    }

    /**
     * 页面显示的用户电话号
     */
    val displayPhone = ObservableField<String>("")
    var image = ObservableInt(R.drawable.qd_common_icon_nan)
    var labelText = ObservableField<String>("")
    var imageShow = ObservableInt(View.VISIBLE)

    /**
     *  电话显示
     */
    private fun showDisplayPhone(info: PersonInfoRes?) {
        // A null info or empInfoDTO passes null into maskMiddle through the safe calls.
        displayPhone.set(StringFormatUtils.maskMiddle(info?.empInfoDTO?.phone))
    }

    fun getPersonInfo(userId: String) {
        showLoading()

        viewModelScope.launch {
            when (val result = repository.getEmpInfo(userId)) {
                is Result.Success -> {
                    showContent()
                    personInfo = result.dataValue
                    // This local variable builds the label text, joining org names with "/"; for
                    // orgNames ["Sales", "East"] the loop yields "Sales/East".
                    var dutyOrgDesc = ""
                    personInfo?.let {
                        val orgNames = it.empInfoDTO?.empOrgDto?.orgNames
                        orgNames?.let { list ->
                            list.forEach {
                                dutyOrgDesc = if (dutyOrgDesc.isEmpty()) "$it" else "$dutyOrgDesc/$it"
                            }
                        }
                    }
                    // The duty is appended after one more "/"; with the example above and duty
                    // "Lead" the label becomes "Sales/East/Lead", and with no org names it becomes
                    // "/Lead".
                    if (!personInfo?.empInfoDTO?.duty.isNullOrEmpty()) {
                        dutyOrgDesc = "$dutyOrgDesc/${personInfo?.empInfoDTO?.duty}"
                    }
                    labelText.set(dutyOrgDesc)

                    // Gender 1 selects qd_common_icon_nan and 2 selects qd_common_icon_nv. Any
                    // other value, including null, hides the image while leaving the previous icon
                    // resource set.
                    when (personInfo?.empInfoDTO?.gender) {
                        1 -> image.set(R.drawable.qd_common_icon_nan)
                        2 -> image.set(R.drawable.qd_common_icon_nv)
                        else -> imageShow.set(View.GONE)
                    }

                    showDisplayPhone(personInfo)

                    // The raw result is posted after the observable fields are updated, so
                    // observers of personInfoLiveData see data that matches the bound fields.
                    personInfoLiveData.postValue(result.dataValue)
                }

                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }
}
