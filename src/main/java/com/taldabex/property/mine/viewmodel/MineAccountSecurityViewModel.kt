/*
 * Backs the account security screen. phoneRight is filled once at construction by joining
 * UserStore's country code and phone with no separator, for example "+1" and "5550100" become
 * "+15550100". onCellClick dispatches by view id to a dialog or to the reset-password route.
 */
package com.taldabex.property.mine.viewmodel

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import app.command.Command
import app.base.repo.BaseViewModel2
import app.dialog.DialogHelper
import app.router.OrderRouter
import app.store.UserStore
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.mine.R

class MineAccountSecurityViewModel : BaseViewModel<BaseViewModel2>() {
    var mameRight = ObservableField<String>("已实名认证")
    var phoneRight = ObservableField<String>("")

    init {
        phoneRight.set(UserStore.countryCode+UserStore.phone)
    }

    /**
     * The name cell's dialog gets empty callbacks for both buttons, so neither choice changes
     * state here.
     */
    var onCellClick= Command<View> { it ->
        if (it.id == R.id.ce_name) {
            DialogHelper.showTwoButtonDialog(it.context as Activity,{},{})
        } else if (it.id == R.id.ce_change) {
            // 跳转到修改密码页面
            OrderRouter.openResetPassword(UserStore.countryCode,UserStore.phone)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
