/*
 * Loads one client's details, shows them through bindable fields and hands a list of detail rows
 * to a fragment. getParkingStateInfo starts the request in viewModelScope on the main dispatcher;
 * on success, refreshView fills the header fields and sendDataToFragment posts the rows on the
 * LiveBus key "room_client_fragment_init_data". accPantType should be set before the request,
 * because refreshView reads it for the type label. personId and the stored remark feed the
 * edit-remark navigation in commandOnClick.
 */
package com.taldabex.property.main.viewmodel

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.ClientDetailBean
import com.taldabex.property.main.bean.ClientItem
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.utils.MainUtils

import app.command.Command
import app.command.Message2
import app.base.repo.BaseViewModel2
import app.common.helper.StringValidator
import app.result.Result

import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

class ClientViewModel  : BaseViewModel<BaseViewModel2>() {

    /**
     * Type code that MainUtils.getLabelStr turns into typeString; it is read at refresh time, not
     * when it is assigned.
     */
    var accPantType: Int = 0

    /**
     * Passed as "id" when opening the remark editor; it is not filled by the load in this class.
     */
    var personId: String? = null

    var name = ObservableField<String>()

    var phone = ObservableField<String>()

    var typeString = ObservableField<String>()

    var remark = ObservableField<String>()

    val head = ObservableField("")

    /**
     * Starts as the qd_common_icon_nv icon; when the gender code is unknown, only genderVisible
     * changes, so the last icon stays set but hidden.
     */
    var gender: ObservableInt = ObservableInt(R.drawable.qd_common_icon_nv)

    var genderVisible = ObservableBoolean(false)

    var headBg = ObservableField<Drawable>()

    var headTextColor = ObservableField<Int>()

    /**
     * Raw remark text handed to the editor; it stays "" until a load returns a non-empty remark.
     */
    private var remarkContent: String = ""


    private fun refreshView(bean: ClientDetailBean) {

        name.set(bean.name + "  " + StringValidator.maskPhoneNumber(bean.phone))
        bean.name?.let { name ->
            // The avatar shows the first character of the name
            if (name.isNotEmpty()) {
                head.set(name.toList()[0].toString())
            }
        }
        typeString.set(MainUtils.getLabelStr(accPantType))
        // With no remark, the same remark template is filled with the "no remark" string instead
        // of leaving the label empty.
        if (bean.remark.isNullOrEmpty()) {
            remark.set(getValuesString(R.string.qd_main_client_remark, getValuesString(R.string.qd_main_client_remark_no)))
        } else {
            remarkContent = bean.remark
            remark.set(getValuesString(R.string.qd_main_client_remark, bean.remark))
        }
        // Gender code 1 selects the nan icon and 2 selects the nv icon; any other code hides the
        // icon.
        when (bean.gender) {
            1 -> {
                gender.set(R.drawable.qd_common_icon_nan)
                genderVisible.set(true)
            }
            2 -> {
                gender.set(R.drawable.qd_common_icon_nv)
                genderVisible.set(true)
            }
            else -> {
                genderVisible.set(false)
            }
        }
    }

    /**
     * Rows are added in a fixed order: ownership, ID type, masked ID number, face photo. Codes
     * outside the matched values and null fields add no row. For example, ownershipType 2,
     * idCardType 3, an ID number and no face picture give three rows.
     */
    private fun sendDataToFragment(bean: ClientDetailBean) {
        val items = arrayListOf<ClientItem>()
        when (bean.ownershipType) {
            1 -> items.add(ClientItem(getValuesString(R.string.qd_main_client_t_text), getValuesString(R.string.qd_main_client_t1)))
            2 -> items.add(ClientItem(getValuesString(R.string.qd_main_client_t_text), getValuesString(R.string.qd_main_client_t2)))
            else -> {

            }
        }
        when (bean.idCardType) {
            1 -> items.add(ClientItem(getValuesString(R.string.qd_main_client_number_type), getValuesString(R.string.qd_main_client_t_id_card)))
            2 -> items.add(ClientItem(getValuesString(R.string.qd_main_client_number_type), getValuesString(R.string.qd_main_client_t_officer)))
            3 -> items.add(ClientItem(getValuesString(R.string.qd_main_client_number_type), getValuesString(R.string.qd_main_client_t_passport)))
            4 -> items.add(ClientItem(getValuesString(R.string.qd_main_client_number_type), getValuesString(R.string.qd_main_client_t_other)))
            else -> {

            }
        }
        bean.idCardNo?.let {
            items.add(ClientItem(getValuesString(R.string.qd_main_client_number), StringValidator.maskIdNumber(it)))
        }
        bean.facePic?.let {
            // The third argument 2 marks this row differently from the two-argument text rows; its
            // value is the picture field itself.
            items.add(ClientItem(getValuesString(R.string.qd_main_client_photo), it, 2))
        }
        LiveBus.getInstance()
                .getOrCreate("room_client_fragment_init_data", ArrayList::class.java)
                .value = items
    }

    val commandOnClick: Command<View> = Command { view ->
        when (view.id) {
            // The editor opens with modifyType 3 and the current remark as its starting content.
            R.id.tv_edit -> {
                ARouter.getInstance()
                    .build("/main/EditRemarkActivity")
                    .withString("id", personId)
                    .withInt("modifyType", 3)
                    .withString("content", remarkContent)
                    .navigation()
            }
            R.id.tv_back -> {
                // Message2(2) goes out on backEvent, so the back action is left to whoever
                // observes it.
                backEvent.value = Message2(2)
            }
        }

    }

    /**
     * The argument is sent to getCustomInfoByPersonId, so it must be a person id despite its name.
     */
    fun getParkingStateInfo(parkingId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is switched to content before the request starts, so the load is not shown
            // while the call is pending.
            showContent()
            val result =
                MainServerCreator.mainApiService.getCustomInfoByPersonId(parkingId)
            when (result) {
                is Result.Success -> {
                    // Throws ClassCastException if the data is not a
                    // ClientDetailBean.
                    val bean = result.dataValue
                    refreshView(bean)
                    sendDataToFragment(bean)
                }
                is Result.Failure -> {
                }
                else -> {}
            }
            // Failures are shown as a short toast with the server's message text; nothing else
            // changes, so the fields keep their earlier values.
            if (result is Result.Failure) {
                ToastUtils.showShort(result.errorMsgText)
            }
        }
    }


}
