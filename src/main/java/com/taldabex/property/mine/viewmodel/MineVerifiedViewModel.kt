/*
 * Drives an identity verification form: two text watchers store the entered name and number, and a
 * bottom sheet lets the user pick a certificate type. Every input change or pick calls
 * changeStatus, which recomputes loginEnabled. The button state turns true only when both text
 * fields are non-empty and a type has been picked at least once.
 */
package com.taldabex.property.mine.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.repo.BaseViewModel2
import app.command.Command
import app.common.helper.OrderViewHelper
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.mine.R
import com.taldabex.property.mine.activity.MineCollectPhotoTipsActivity
import com.taldabex.property.mine.util.MineUserDialogUtil
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

class MineVerifiedViewModel: BaseViewModel<BaseViewModel2>() {

    /**
     * Both fields start from the same string resource; only typeValue is updated when a sheet item
     * is picked.
     */
    var type = ObservableField<String>(getValuesString(R.string.qd_mine_verified_type_value))
    var typeValue = ObservableField<String>(getValuesString(R.string.qd_mine_verified_type_value))

    var leftNameText: String = Utils.getApp().getString(R.string.qd_mine_verified_name)

    var leftNumberText: String = Utils.getApp().getString(R.string.qd_mine_verified_number)

    var loginEnabled = ObservableBoolean(false)

    private var nameValue: String? = null
    private var numberValue: String? = null
    /**
     * Set to true on the first pick and never reset, so later picks leave it true.
     */
    private var isSelect :Boolean = false

    private lateinit var selectDialog: QDBottomSheet

    var onCellClick = Command<View> { v ->
        when (v.id) {
            R.id.select_type ->{
                // The sheet is built from the tapping view on every tap, so it always belongs to the current screen.
                if (::selectDialog.isInitialized && selectDialog.isShowing) {
                    // A sheet still on screen is closed before a fresh one replaces the reference.
                    selectDialog.dismiss()
                }
                createAlbumDialog(v)
                selectDialog.show()
            }
            R.id.next -> ActivityUtils.startActivity(MineCollectPhotoTipsActivity::class.java)
        }
    }

    val nameChanged = OrderViewHelper.createTextWatcher { s ->
        nameValue = s.toString()
        changeStatus()
    }

    val numberChanged = OrderViewHelper.createTextWatcher { s ->
        numberValue = s.toString()
        changeStatus()
    }

    /**按钮状态*/
    private fun changeStatus() {
        // Example: name "A" and number "1" with no type picked give false; after a pick they give
        // true.
        if (nameValue != null && nameValue!!.isNotEmpty()) {
            if (numberValue != null && numberValue!!.isNotEmpty() && isSelect) {
                loginEnabled.set(true)
            } else {
                loginEnabled.set(false)
            }
        } else {
            loginEnabled.set(false)
        }
        // ObservableBoolean.set only notifies on a changed value, so this forces observers to
        // refresh even when the state is unchanged.
        loginEnabled.notifyChange()
    }

    private fun createAlbumDialog(view: View) {
        selectDialog = MineUserDialogUtil.createCertificateDialog(
            view
        ) { sheet, itemView, position, tag ->
            sheet.dismiss()
            isSelect = true
            // The picked item's tag becomes the displayed type value.
            typeValue.set(tag)
            changeStatus()
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
