/*
 * Drives the first step of password recovery, where the user enters a phone number, requests an
 * SMS code, types the code and moves on to the next screen. The two text watchers copy the typed
 * values into phoneNumber, position and mPsd, and these fields decide which buttons are enabled.
 * commandOnClick sends each click by view id to country selection, code sending or code checking.
 * When the repository reports a successful send, a countdown starts and drives the get-code-again
 * observables. cleared cancels the latest timer.
 */
package com.taldabex.property.login.viewmodel

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.command.Command
import app.common.helper.StringValidator
import app.common.helper.ToastHelper
import app.common.helper.OrderViewHelper
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import app.net.util.logByClass
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils.getApp
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CountryCodeBean
import com.taldabex.property.login.R
import com.taldabex.property.login.activity.FindPsdLastActivity
import com.taldabex.property.login.adapter.SelectCountryCodePopAdapter
import com.taldabex.property.login.repository.FindPsdRepository
import com.taldabex.property.login.utils.LoginDialogUtil
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet

class FindPsdViewModel : BaseViewModel<FindPsdRepository>() {
    /**
     * Holds the most recent timer from either countdown so that cleared can cancel it; it stays
     * null until a code has been sent.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Length of the second field's text; changeStatus and changeFocus only test whether it is
     * above zero.
     */
    private var position = 0

    var title: String = getApp().resources.getString(R.string.qd_login_tv_find_psd)
    var getCodeAgain = ObservableInt(View.GONE)
    /**
     * The initial "60" matches count, so the label shows the full wait before the first tick.
     */
    var getCodeAgainText: ObservableField<String> = ObservableField(
        getApp().resources.getString(R.string.qd_login_tv_last_s, "60")
    )
    var getCodeAgainColor = ObservableInt(getApp().resources.getColor(R.color.qd_login_color_DDDDDD))
    var getCodeAgainEnable = ObservableBoolean(false)

    var getCodeVisible = ObservableInt(View.VISIBLE)
    var getCodeColor = ObservableInt(getApp().resources.getColor(R.color.qd_login_color_DDDDDD))
    var getCodeEnable = ObservableBoolean(false)

    var mPhoneClear = ObservableInt(View.GONE)
    var mPsdClear = ObservableInt(View.GONE)
    var mPhoneLayout = ObservableInt(View.VISIBLE)

    var isShow = ObservableBoolean(true)

    var cursorPosition = ObservableInt(0)

    var nextEnabled = ObservableBoolean(false)

    var mPsdText: ObservableField<String> = ObservableField("") //密码
    var mPhoneText: ObservableField<String> = ObservableField("") //号码
    var mSendCodeText: ObservableField<String> = ObservableField("") //发送验证码文字提示
    var mSendCodeVisible = ObservableInt(View.GONE)
    /**
     * Starts at px25; getCodeUi raises it to px45 once the phone row is hidden.
     */
    var mPsdTop = ObservableFloat(
        getApp().resources.getDimension(R.dimen.qd_base_px25)
    )

    private var phoneNumber = ""
    var mButtonText: String = getApp().resources.getString(R.string.qd_login_bt_next)
    private var count: Long = 60 //倒计时
    /**
     * Holds the second field's text, which is sent as the code to checkCode and in the "code"
     * extra.
     */
    var mPsd = ""
    /**
     * Only onSureClick in the selection dialog changes this value; every read casts it to String.
     */
    var mCountryCode: ObservableField<String> = ObservableField("+86")

    /**
     * The same list instance goes to the adapter and to the dialog, so onSureClick can read the
     * check flag set in the sheet.
     */
    private var countryCodeList: ArrayList<CountryCodeBean> = ArrayList()
    private var selectCountryCodePopAdapter = SelectCountryCodePopAdapter(countryCodeList)
    /**
     * Built on the first tap of the area selector and reused after that.
     */
    private lateinit var selectCountryCodeDialog: QDBottomSheet

    val commandOnClick = Command<View> { view ->
        when (view.id) {
            R.id.login_phone_area -> {
                //区号选择弹框的处理
                if (!this::selectCountryCodeDialog.isInitialized) {
                    createSelectCountryCodeDialog(view)
                }
                selectCountryCodeDialog.show()
            }
            R.id.login_login_bt -> {
                // Uses the same type value 2 as sendCode; the next screen opens only when the
                // callback reports true.
                repository.checkCode(phoneNumber, 2, mPsd) {
                    if (it) {
                        val intent = Intent(view.context, FindPsdLastActivity::class.java)
                        intent.putExtra("phone", phoneNumber)
                        intent.putExtra("code", mPsd)
                        intent.putExtra("countryCode", mCountryCode.get() as String)
                        ActivityUtils.startActivity(intent)
                    }
                }
            }
            R.id.getCode -> {
                clickGetCode()
            }
            R.id.getCode_again -> {
                clickGetCodeAgain()
            }
            R.id.iv_password_clear -> {
                mPsdText.set("")
                // ObservableField.set notifies only when the value changes, so notifyChange makes
                // bound views refresh even when the field already held "".
                mPsdText.notifyChange()
            }
            R.id.iv_phone_clear -> {
                mPhoneText.set("")
                mPhoneText.notifyChange()
            }
        }
    }

    /**
     * For lengths 1 to 11, get-code is enabled for "+86" at 11 digits and for "+855" at 9 to 11
     * digits. For example, 10 digits with "+86" stays disabled. Other codes never enable it. At 12
     * or more characters neither branch runs, so the icon and button keep their last state.
     */
    var mPhoneChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        phoneNumber = it.toString()
        if (it.length in 1..11) {
            mPhoneClear.set(View.VISIBLE)
            val countryCode = mCountryCode.get() as String
            if ((countryCode == "+86" && it.length > 10) || (countryCode == "+855" && it.length > 8)) {
                getCodeColor.set(getApp().resources.getColor(R.color.qd_base_c1))
                getCodeEnable.set(true)
            } else {
                getCodeColor.set(getApp().resources.getColor(R.color.qd_login_color_DDDDDD))
                getCodeEnable.set(false)
            }
        } else if (it.isEmpty()) {
            mPhoneClear.set(View.GONE)
        }
        // Runs on every edit, whichever branch was taken, so the next button follows the phone
        // text as well.
        changeStatus()
    }

    /**
     * Updates position and mPsd before changeStatus reads them, then shows the clear icon only
     * while text is present.
     */
    val mPsdClearChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        position = it.length
        mPsd = it.toString()
        changeStatus()
        if (position > 0) {
            mPsdClear.set(View.VISIBLE)
        } else {
            mPsdClear.set(View.GONE)
        }
    }

    /**
     * Enables next only when both fields are non-empty. notifyChange fires even when the flag did
     * not change.
     */
    private fun changeStatus() {
        if (position > 0 && phoneNumber.isNotEmpty()) {
            nextEnabled.set(true)
        } else {
            nextEnabled.set(false)
        }
        nextEnabled.notifyChange()
    }

    private fun clickGetCode() {

        val countryCode = mCountryCode.get() as String
        // An invalid number only shows a toast, so no request is sent and no loading state is
        // shown.
        if (!StringValidator.isPhoneNumber(countryCode, phoneNumber)) {
            ToastHelper.showText(getApp().getString(R.string.qd_login_toast_tip_phone))
            return
        }
        showLoading()
        // showContent runs whatever the result; the layout switches only on success.
        repository.sendCode(countryCode, phoneNumber, 2) {
            showContent()
            if (it) {
                getCodeUi()
            }
        }

    }

    /**
     * No validation here: it resends to the stored phoneNumber and country code. This path can
     * only be reached after getCodeUi has shown the again button.
     */
    private fun clickGetCodeAgain() {
        showLoading()
        val countryCode = mCountryCode.get() as String
        repository.sendCode(countryCode, phoneNumber, 2) {
            showContent()
            if (it) {
                getCodeAgain()
            }
        }

    }

    /**
     * onSureClick takes the first checked entry in the list. If none is checked, mCountryCode
     * keeps its current value.
     */
    private fun createSelectCountryCodeDialog(view: View) {
        selectCountryCodeDialog =
            LoginDialogUtil.createSelectCountryCodeDialog(
                view,
                mCountryCode.get() as String,
                countryCodeList,
                selectCountryCodePopAdapter,
                object : ActionSheetBuilder.SureCancelListener {
                    // 选择区域的弹框倒滚数据回调
                    override fun onSureClick() {
                        for (value in countryCodeList) {
                            if (value.check) {
                                mCountryCode.set(value.countryCode)
                                break
                            }
                        }
                    }

                    override fun onCancel() {}
                })
    }

    /**
     * Refreshes the masked-number hint and restarts the countdown but leaves the layout that
     * getCodeUi set up unchanged.
     */
    private fun getCodeAgain() {
        val countryCode = mCountryCode.get() as String
        mSendCodeText.set(
            getApp().resources.getString(
                R.string.qd_login_tv_send_code,
                StringValidator.maskPhoneNumber(countryCode + phoneNumber)
            )
        )
        mSendCodeVisible.set(View.VISIBLE)
        // The tick value is the time left. At zero or below, the label switches to get-code and
        // the button is enabled again. Above zero, it shows the remaining value and stays
        // disabled.
        mCountDownTimer = OrderViewHelper.startCountDown(count, 1L) {
            if (it <= 0) {
                getCodeAgainText.set(
                    getApp().resources.getString(R.string.qd_login_tv_get_code)
                )
                getCodeAgainColor.set(getApp().resources.getColor(R.color.qd_base_c1))
                getCodeAgainEnable.set(true)
            } else {
                getCodeAgainText.set(
                    getApp().resources.getString(
                        R.string.qd_login_tv_last_s, it.toString()
                    )
                )
                getCodeAgainColor.set(getApp().resources.getColor(R.color.qd_login_color_DDDDDD))
                getCodeAgainEnable.set(false)
            }
        }
    }

    /**
     * Switches from phone entry to code entry: it shows the hint and the again button, hides
     * get-code and the phone clear icon, then starts the first countdown.
     */
    private fun getCodeUi() {
        mPsdTop.set(getApp().resources.getDimension(R.dimen.qd_base_px45))
        val countryCode = mCountryCode.get() as String
        mSendCodeText.set(
            getApp().resources.getString(
                R.string.qd_login_tv_send_code,
                StringValidator.maskPhoneNumber(countryCode + phoneNumber)
            )
        )
        mSendCodeVisible.set(View.VISIBLE)
        getCodeAgain.set(View.VISIBLE)
        // INVISIBLE rather than GONE keeps the phone row's space in the layout.
        mPhoneLayout.set(View.INVISIBLE)
        getCodeVisible.set(View.GONE)
        mPhoneClear.set(View.GONE)

        mCountDownTimer = OrderViewHelper.startCountDown(count, 1L) {
            // Logs every tick value.
            logByClass("it=" + it)
            if (it <= 0) {
                getCodeAgainText.set(
                    getApp().resources.getString(R.string.qd_login_tv_get_code)
                )
                getCodeAgainColor.set(getApp().resources.getColor(R.color.qd_base_c1))
                getCodeAgainEnable.set(true)
            } else {
                getCodeAgainText.set(
                    getApp().resources.getString(
                        R.string.qd_login_tv_last_s,
                        it.toString()
                    )
                )
                getCodeAgainColor.set(getApp().resources.getColor(R.color.qd_login_color_DDDDDD))
                getCodeAgainEnable.set(false)
            }

        }
    }

    /**
     * A clear icon shows only while its field has focus and holds text. Losing focus always hides
     * it.
     */
    fun changeFocus(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.find_et_phone -> {
                if (hasFocus) {
                    if (phoneNumber.isNotEmpty()) {
                        mPhoneClear.set(View.VISIBLE)
                    } else {
                        mPhoneClear.set(View.GONE)
                    }
                } else {
                    mPhoneClear.set(View.GONE)
                }
            }
            R.id.find_et_psd -> {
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
    }

    /**
     * The safe call handles the case where no code was ever requested, so no timer exists.
     */
    override fun cleared() {
        mCountDownTimer?.cancel()
    }

}
