/*
 * Backs the login screen. The phone and password watchers and the agreement checkbox all feed
 * changeStatus, which enables the login button once both fields hold text. The click command opens
 * a lazily built country-code sheet, starts login, opens the reset flow, clears the password or
 * opens the statement pages. startLogin checks the phone against the selected code and the
 * agreement before calling the repository, and the route string it returns decides where
 * navigation goes. Password visibility is toggled through flag, isShow and psdEye, while
 * cursorPosition is set to the password length.
 */
package com.taldabex.property.login.viewmodel

import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.android.arouter.launcher.ARouter
import app.command.Command
import app.command.Message2
import app.common.helper.H5UrlConfig
import app.common.helper.OrderViewHelper
import app.common.helper.StringValidator
import app.common.helper.ToastHelper
import app.store.UserStore
import app.web.nav.WebNavigator
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.bean.CountryCodeBean
import com.taldabex.property.login.R
import com.taldabex.property.login.activity.FindPsdActivity
import com.taldabex.property.login.activity.ResetPsdActivity
import com.taldabex.property.login.adapter.SelectCountryCodePopAdapter
import com.taldabex.property.login.repository.LoginRepository
import com.taldabex.property.login.utils.LoginDialogUtil
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet

class LoginViewModel : BaseViewModel<LoginRepository>() {

    var mWelcomeName: String = Utils.getApp().resources
        .getString(R.string.qd_login_login_welcome, Utils.getApp().resources.getString(R.string.app_name))

    /**
     * 清除密码
     */
    var mPsdClear = ObservableInt(View.GONE)

    /**
     * 默认隐藏
     */
    var isShow = ObservableBoolean(true)

    /**
     * 默认在开头
     */
    var cursorPosition = ObservableInt(0)
    /**
     * When true the password is hidden (isShow true), and each tap on the eye icon flips it.
     */
    private var flag = true

    /**
     * 登录按钮是否点击
     */
    var loginEnabled = ObservableBoolean(false)

    /**
     * 手机号
     */
    private var phone: String = ""

    /**
     * 密码
     */
    private var psd: String = ""

    /**
     * 密码可见
     */
    var psdEye = ObservableInt(R.mipmap.qd_login_psd_miss)

    /**
     *  初始为空
     */
    var mPsdText = ObservableField<String>("")
    var mPhoneText = ObservableField<String>("")

    /**
     * 是否已经同意
     */
    var isCheck = false
    /**
     * True for any non-empty phone text; the number's format is only checked later, in startLogin.
     */
    private var hasPhoneNumber = false

    /**
     * 当前密码长度
     */
    private var position = 0

    /**
     * Starts as "+86" and is replaced only when the sheet's confirm finds a checked item.
     */
    var mCountryCode = ObservableField<String>("+86")
    /**
     * Built on the first tap of the phone-area view, because building it needs that View; the
     * isInitialized check at the click site guards against use before then.
     */
    private lateinit var selectCountryCodeDialog: QDBottomSheet
    private val countryCodeList: ArrayList<CountryCodeBean> = arrayListOf()
    /**
     * The adapter and the confirm handler read the same countryCodeList, so a check mark set
     * through the adapter is what onSureClick finds.
     */
    private val selectCountryCodePopAdapter = SelectCountryCodePopAdapter(countryCodeList)

    val mPsdStatusOnClick: Command<*> = Command<View> { _ ->
        if (flag) {
            isShow.set(false)
            // position holds the current password length, so the cursor is put at the end of the
            // text on both branches.
            cursorPosition.set(position)
            psdEye.set(R.mipmap.qd_login_psd_show)
            flag = false
        } else {
            isShow.set(true)
            cursorPosition.set(position)
            psdEye.set(R.mipmap.qd_login_psd_miss)
            flag = true
        }
        // notifyChange is needed because the position can equal the previous value, and set alone
        // would then not notify the binding.
        cursorPosition.notifyChange()
    }

    /**
     * 页面点击事件
     */
    val commandOnClick: Command<View> = Command { it ->
        when (it.id) {
            R.id.login_phone_area -> {
                if (!::selectCountryCodeDialog.isInitialized) createSelectCountryCodeDialog(it)
                selectCountryCodeDialog.show()
            }
            R.id.login_login_bt -> startLogin()
            R.id.login_forget_psd -> ActivityUtils.startActivity(
                Intent(
                    Utils.getApp(),
                    FindPsdActivity::class.java
                )
            )
            R.id.iv_password_clear -> {
                mPsdText.set("")
                mPsdText.notifyChange()
            }
            R.id.tv_user_agreement -> WebNavigator.instance.openWebPage(
                it.context as AppCompatActivity,
                H5UrlConfig.staffStatementUrl
            )
            R.id.tv_user_privacy -> WebNavigator.instance.openWebPage(
                it.context as AppCompatActivity,
                H5UrlConfig.statementUrl
            )
        }
    }

    /**
     * 修改手机号
     */
    val mPhoneChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        phone = it.toString()
        // Only emptiness is recorded here, so changeStatus can decide without parsing the number.
        hasPhoneNumber = it.isNotEmpty()
        changeStatus()
    }

    /**
     * 修改密码
     */
    val mPsdClearChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        psd = it.toString() //密码
        position = it.length //密码的长度
        changeStatus()
        // The clear icon shows only while the password has at least one character.
        if (position > 0) mPsdClear.set(View.VISIBLE)
        else mPsdClear.set(View.GONE)
    }

    /**
     * 是否已经勾选协议
     */
    val boxChange = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        isCheck = isChecked
        changeStatus()
        // The agreement choice is stored in UserStore on every change, not only when login starts.
        UserStore.instance.setAgreed(isCheck)
    }

    private fun changeStatus() {
        // Both fields must be non-empty for the button to be enabled, but the agreement is not
        // required here; startLogin checks it.
        if (position > 0 && hasPhoneNumber) {
            if (position > 0) {
                loginEnabled.set(true)
            } else loginEnabled.set(false)
        } else loginEnabled.set(false)
        loginEnabled.notifyChange()
    }


    /**
     * 弹出国家电话区号
     */
    private fun createSelectCountryCodeDialog(view: View) {
        // Confirming takes the first item marked check as the new country code; if none is
        // checked, mCountryCode keeps its old value.
        selectCountryCodeDialog = LoginDialogUtil.createSelectCountryCodeDialog(view, mCountryCode.get() as String, countryCodeList, selectCountryCodePopAdapter, object : ActionSheetBuilder.SureCancelListener {
            override fun onSureClick() {
                for (item in countryCodeList) {
                    if (item.check) {
                        mCountryCode.set(item.countryCode)
                        break
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * 检查是否满足登录条件
     */
    private fun startLogin() {
        //友盟的内容
        (BaseApplication.instance as BaseApplication).initUmFromLogin()
        // Message2(4) is posted before validation, so it goes out even when the phone or agreement
        // check fails.
        liveEvent.value = Message2(4)
        //开始进行登录逻辑处理
        val phoneCodeLocal = mCountryCode.get() as String
        if (!StringValidator.isPhoneNumber(phoneCodeLocal, phone)) {
            ToastHelper.showText("${Utils.getApp().getString(R.string.qd_login_toast_tip_phone)}")
            return
        }

        if (!isCheck) {
            ToastHelper.showText("${Utils.getApp().getString(R.string.qd_login_toast_tip_agreement)}")
            return
        }

        showLoading()
        // showContent runs for every result, while a null result leaves the user on this screen.
        repository.startLogin(phoneCodeLocal, phone, psd) { it ->
            showContent()
            if (it != null) {
                // This route is opened with an explicit Intent rather than ARouter; in both cases
                // the phone number travels as the "phone" extra.
                if (it == "/login/ResetPsdActivity") {
                    val intent = Intent(Utils.getApp(), ResetPsdActivity::class.java)
                    intent.putExtra("phone", phone)
                    ActivityUtils.startActivity(intent)
                } else {
                    ARouter.getInstance().build(it).withString("phone", phone).navigation()
                    // Only the main route also posts backEvent Message2(2).
                    if (it == "/main/MainActivity") {
                        backEvent.value = Message2(2)
                    }
                }
            }
        }
    }


    /**
     *改变焦点 显示 移除小图标
     */
    fun changeFocus(hasFocus: Boolean) {
        // Gaining focus shows the clear icon only when the password is non-empty, and losing focus
        // always hides it.
        if (hasFocus) {
            if (position > 0) {
                mPsdClear.set(View.VISIBLE)
            } else {
                mPsdClear.set(View.GONE)
            }
        } else {
            mPsdClear.set(View.GONE)

        }
    }
}
