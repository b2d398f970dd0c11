/*
 * Shows the account security screen. The base activity inflates the layout and binds
 * MineAccountSecurityViewModel under BR.viewModel, and this class only sets the toolbar title and
 * its text colour. The data and observation hooks are left empty.
 */
package com.taldabex.property.mine.activity

import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivityAccountSecurityBinding
import com.taldabex.property.mine.viewmodel.MineAccountSecurityViewModel

/**
 * 账号安全界面
 */
class MineAccountSecurityActivity : BaseActivity<QdMineActivityAccountSecurityBinding, MineAccountSecurityViewModel>() {
    override fun getLayoutId(): Int = R.layout.qd_mine_activity_account_security

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        toolbarViewModel.setTitleRes(R.string.qd_mine_account_title)
        setTitleTextColor(R.color.qd_base_c3)
    }

    override fun initData() {

    }

    override fun listenObservable() {

    }
}
