/*
 * Password-reset screen routed at /login/ResetPsdActivity. It sets its title from a string
 * resource and copies the phone and countryCode intent extras into ResetPsdViewModel, which
 * carries the remaining behaviour.
 */
package com.taldabex.property.login.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.login.BR
import com.taldabex.property.login.R
import com.taldabex.property.login.databinding.QdLoginAcResetPsdBinding
import com.taldabex.property.login.viewmodel.ResetPsdViewModel

@Route(path = "/login/ResetPsdActivity")
class ResetPsdActivity : BaseActivity<QdLoginAcResetPsdBinding, ResetPsdViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.qd_login_ac_reset_psd
    }

    override fun getVariableId(): Int {
        return BR.resetPsdViewModel
    }

    override fun initView() {
        setTitleText(getString(R.string.qd_login_tv_reset_psd))
    }

    override fun initData() {
    }

    override fun listenObservable() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phone: String = intent.getStringExtra("phone") ?: ""
        vm.countryCode = intent.getStringExtra("countryCode") ?: ""
        vm.phone = phone
        // phoneNumber is the two values joined with no separator, e.g. countryCode "1" and phone
        // "5550100" give "15550100"; missing extras fall back to empty strings rather than null.
        vm.phoneNumber.set(vm.countryCode + phone)
    }

}
