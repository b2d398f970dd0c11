/*
 * Verification screen with no logic of its own. It binds MineVerifiedViewModel as viewModel, sets
 * the toolbar title and recolours the title text. Everything else comes from the layout and the
 * view model.
 */
package com.taldabex.property.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivityVerifiedBinding
import com.taldabex.property.mine.viewmodel.MineVerifiedViewModel

@Route(path = "/mine/MineVerifiedActivity")
class MineVerifiedActivity : BaseActivity<QdMineActivityVerifiedBinding, MineVerifiedViewModel>(){

    override fun getLayoutId() = R.layout.qd_mine_activity_verified
    override fun getVariableId(): Int = BR.viewModel
    override fun initView() {
        toolbarViewModel.setTitleRes(R.string.qd_mine_verified)
        setTitleTextColor(R.color.qd_base_c3)
    }
    override fun initData() {}
    override fun listenObservable() {}

}
