/*
 * On submit, picks one Standard from standardList and opens ScStandardUndoneActivity with it,
 * passing module, btnEnable, forceInOffline, the int 3 and any orderDetailData as Intent extras.
 * Callers set the public vars before the click. After the launch, Message2(2) is posted to
 * backEvent. If no checked standard is found, a toast asks the user to select a point.
 */
package com.taldabex.property.sc.viewmodel

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.R
import com.taldabex.property.sc.activity.ScStandardUndoneActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.command.Message2
import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper

class ScSelectPointViewModel : BaseViewModel<BaseViewModel2>() {

    var module: String? = null
    var standardList = emptyList<Standard>()
    var orderDetailData: CommonOrderDetailData? = null
    var forceInOffline = false
    var isSort = 1

    var btnEnable = ObservableField(true)


    val onSubmitClick: Command<*> = Command<View> { it ->
        var standard: Standard? = null
        // With isSort 1 the last entry is taken even if unchecked, and then fails the checked test
        // below. With 0 the first checked entry is taken. Any other value, or an empty list,
        // leaves null.
        when (isSort) {
            1 -> {   //默认排序
                standard = standardList.findLast { true }
            }
            0 -> {
                standard = standardList.find { it.checked }
            }
        }
        if (standard != null && standard.checked) {
            val intent = Intent(it.context, ScStandardUndoneActivity::class.java)
            intent.putExtra("intent_boolean_key", btnEnable.get())
            // A null module is sent as an empty string.
            intent.putExtra("intent_string_key", module?:"")
            intent.putExtra("intent_parcelable_key", standard)
            intent.putExtra("intent_int_key", 3)
            intent.putExtra("forceInOffline", forceInOffline)

            orderDetailData?.let { detail ->    //不为空就传过去
                intent.putExtra("intent_data", detail)
            }

            ActivityUtils.startActivity(intent)
            backEvent.value = Message2(2)
        } else {
            ToastHelper.showText(Utils.getApp().getString(R.string.sc_please_select_point))
        }
    }

}
