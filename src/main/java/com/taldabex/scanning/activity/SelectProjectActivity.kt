/*
 * Screen for choosing a project from a community list. initData asks the view model to load the
 * list. initView sets up a toolbar without a keyboard, using the same title string as
 * SelectItemActivity, and adds the view model's stickDecoration to the list. listenObservable
 * observes nothing.
 */
package com.taldabex.scanning.activity

import app.common.helper.OrderViewHelper
import app.scan.KeyCodes
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.scanning.BR
import com.taldabex.scanning.R
import com.taldabex.scanning.databinding.QdScanningActSelectProjectBinding
import com.taldabex.scanning.viewmodel.SelectProjectViewModel

@Route(path = "/scan/SelectProjectActivity")
class SelectProjectActivity : BaseActivity<QdScanningActSelectProjectBinding, SelectProjectViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_act_select_project
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        vm.loadCommunityList()
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitle(getString(R.string.qd_scanning_tv_select_item_title))

        // The decoration belongs to the view model, so whatever it draws follows the view model's
        // data, not this screen.
        binding.projectList.addItemDecoration(vm.stickDecoration)
    }

    //初始化监听
    override fun listenObservable() {
       
    }


}
