/*
 * Backs the about screen. init fills versionName by formatting the app version name into a string
 * resource, so the bound label stays empty until init is called. onCellClick routes taps by view
 * id. The share button hands ShareData, made from the app name, a description, a QR drawable and a
 * fixed download page, to ShareHelper. The two text links open configured web pages through
 * WebNavigator.
 */
package com.taldabex.property.mine.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import android.view.View
import app.command.Command
import app.base.repo.BaseViewModel2
import app.common.helper.H5UrlConfig
import app.common.helper.OrderViewHelper
import app.share.ShareHelper
import app.web.nav.WebNavigator
import app.sharing.data.ShareData
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.mine.R
import com.blankj.utilcode.util.Utils

class MineAboutViewModel : BaseViewModel<BaseViewModel2>() {
    var versionName = ObservableField<String>()


    fun init() {
        versionName.set(
            Utils.getApp().getString(
                R.string.qd_mine_about_version,
                OrderViewHelper.getAppVersionName()
            )
        )
    }


    /**
     * Every branch casts the view's context to AppCompatActivity, so these views must live in such
     * an activity. Taps on any other id do nothing.
     */
    var onCellClick = Command<View> { it ->
        if (it.id == R.id.bt_share) {
            val title = getValuesString(R.string.app_name)
            val content = getValuesString(R.string.qd_mine_about_app_dsc)
            val shareData = ShareData(
                title,
                content,
                R.drawable.qd_mine_qr,
                "http://download.example/html/app.html"
            )
            shareData.let { data ->
                ShareHelper.share(it.context as AppCompatActivity, data)
            }

        } else if (it.id == R.id.tv_agreement) {
            //员工协议
            WebNavigator
                .openWebPage(it.context as AppCompatActivity, H5UrlConfig.staffStatementUrl)
        } else if (it.id == R.id.tv_user_privacy) {
            //用户隐私
            WebNavigator
                .openWebPage(it.context as AppCompatActivity, H5UrlConfig.statementUrl)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
