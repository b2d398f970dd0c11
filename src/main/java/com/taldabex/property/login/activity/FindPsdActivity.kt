/*
 * Binds the qd_login_ac_find_psd layout to a FindPsdViewModel through the base activity, leaving
 * every setup hook empty so any behaviour lies in the view model and the layout's bindings.
 */
package com.taldabex.property.login.activity

import android.os.Bundle
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.login.BR
import com.taldabex.property.login.R
import com.taldabex.property.login.databinding.QdLoginAcFindPsdBinding
import com.taldabex.property.login.viewmodel.FindPsdViewModel

class FindPsdActivity : BaseActivity<QdLoginAcFindPsdBinding, FindPsdViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.qd_login_ac_find_psd
    }

    override fun getVariableId(): Int {
        // The layout must declare a data binding variable named findPsdViewModel for this id to
        // exist.
        return BR.findPsdViewModel
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun listenObservable() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissTitleLayout()
    }

}
