/*
 * Scan-login screen routed at /login/ScanLoginActivity. ARouter injects the authCode argument into
 * this activity, and initData passes it to ScanLoginViewModel.init, which carries the rest of the
 * behaviour.
 */
package com.taldabex.property.login.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.login.BR
import com.taldabex.property.login.R
import com.taldabex.property.login.databinding.QdLoginScanLoginBinding
import com.taldabex.property.login.viewmodel.ScanLoginViewModel
import kotlin.jvm.JvmField

@Route(path = "/login/ScanLoginActivity")
class ScanLoginActivity : BaseActivity<QdLoginScanLoginBinding, ScanLoginViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.qd_login_scan_login

    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    /**
     * Filled by ARouter from the route extra named authCode; null until injection runs, and it
     * stays null if the extra was not supplied.
     */
    @Autowired(name = "authCode")
    @JvmField
    var authCode: String? = null

    override fun initView() {
        ARouter.getInstance().inject(this)
        setTitleText(getString(R.string.qd_login_scan_login_title))
    }

    override fun initData() {
        // A null authCode, whether missing or not yet injected, leaves the view model
        // uninitialised.
        authCode?.let {
            vm.init(it)
        }
    }

    override fun listenObservable() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
