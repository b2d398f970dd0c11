/*
 * Final step of password recovery: the activity takes phone, code and countryCode from the
 * launching intent and hands countryCode to FindPsdLastViewModel. It then waits for the view model
 * to emit an event with what == 1 before calling goNext with the stored phone and code.
 */
package com.taldabex.property.login.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.login.BR
import com.taldabex.property.login.R
import com.taldabex.property.login.databinding.QdLoginAcFindPsdLastBinding
import com.taldabex.property.login.viewmodel.FindPsdLastViewModel

/**
 * 找回密码
 */
class FindPsdLastActivity : BaseActivity<QdLoginAcFindPsdLastBinding, FindPsdLastViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.qd_login_ac_find_psd_last
    }

    override fun getVariableId(): Int {
        return BR.findPsdLastViewModel
    }

    /**
     * Null until onCreate reads the intent extras, and stays null if an extra is absent.
     */
    var phone: String? = null
    var code: String? = null
    override fun initView() {
    }

    override fun initData() {
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this, Observer {
            if (it.what == 1) {
                // If either extra was missing, the event is ignored silently and goNext is never
                // called.
                if (phone != null && code != null) {
                    vm.goNext(phone!!, code!!)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phone = intent.getStringExtra("phone")
        code = intent.getStringExtra("code")
        vm.countryCode = intent.getStringExtra("countryCode") ?: ""
        dismissTitleLayout()
    }

}
