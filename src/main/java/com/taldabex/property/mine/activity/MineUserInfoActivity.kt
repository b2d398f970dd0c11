/*
 * User information screen, bound to MineUserInfoViewModel through the userViewModel variable. It
 * only sets the toolbar title and asks the view model for the tenant list in initData. Loading and
 * displaying the list are left to the view model and the layout.
 */
package com.taldabex.property.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivityUserInfoBinding
import com.taldabex.property.mine.viewmodel.MineUserInfoViewModel

@Route(path = "/mine/MineUserInfoActivity")
class MineUserInfoActivity: BaseActivity<QdMineActivityUserInfoBinding, MineUserInfoViewModel>(){
    override fun getLayoutId() = R.layout.qd_mine_activity_user_info
    override fun getVariableId() = BR.userViewModel


    override fun initView() {
        toolbarViewModel.setTitleRes(R.string.qd_mine_user_info_title)
    }

    override fun initData() {
        vm.getTenantList()
    }

    override fun listenObservable() {

    }
}
