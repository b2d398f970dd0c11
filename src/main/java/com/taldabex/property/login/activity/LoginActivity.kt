/*
 * Login screen reachable through the /login/LoginActivity route. On creation it finishes the
 * welcome activity through ActivityStack. initView uses CommonLibConfig.showProtocol to decide
 * whether the agreement controls are shown and presets vm.isCheck. initData records agreement and
 * requests the skin configuration. View model events with what == 4 hide the keyboard.
 */
package com.taldabex.property.login.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.login.BR
import com.taldabex.property.login.R
import com.taldabex.property.login.databinding.QdLoginAcLoginBinding
import com.taldabex.property.login.viewmodel.LoginViewModel
import app.activity.ActivityStack
import app.commonlib.CommonLibConfig
import app.common.helper.OrderViewHelper
import app.router.ServiceLocator
import app.store.UserStore

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity<QdLoginAcLoginBinding, LoginViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.qd_login_ac_login
    }

    override fun getVariableId(): Int {
        return BR.login_viewModel
    }

    override fun initView() {
        configProtocol()
    }

    override fun initData() {
        // Agreement is recorded as given on load only when the protocol checkbox is not shown.
        if (!CommonLibConfig.showProtocol) {
            UserStore.setAgreed(true)
        }
        // The skin request is given this activity's lifecycleScope, so any coroutine launched in
        // that scope is cancelled when the activity is destroyed.
        ServiceLocator.getMainService().getSkinConfig(lifecycleScope)
    }

    /**
     * 处理事件
     */
    override fun listenObservable() {
        vm.liveEvent.observe(this, Observer {
            when (it.what) {
                4 -> {
                    OrderViewHelper.hideKeyboard(this, binding.root)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissTitleLayout()
        ActivityStack.finishWelcomeActivity()

    }

    /**
     * 初始化隐私政策
     */
    private fun configProtocol() {
        // vm.isCheck starts false when the four agreement views are visible and true when they are
        // hidden, so its initial value follows whether the checkbox is offered at all.
        if (CommonLibConfig.showProtocol) {
            vm.isCheck = false
            binding.cbAgreementStatus.setVisibility(View.VISIBLE)
            binding.tvAgreementDesc.setVisibility(View.VISIBLE)
            binding.tvUserAgreement.setVisibility(View.VISIBLE)
            binding.tvUserPrivacy.setVisibility(View.VISIBLE)
        } else {
            vm.isCheck = true
            binding.cbAgreementStatus.setVisibility(View.GONE)
            binding.tvAgreementDesc.setVisibility(View.GONE)
            binding.tvUserAgreement.setVisibility(View.GONE)
            binding.tvUserPrivacy.setVisibility(View.GONE)
        }
    }

}
