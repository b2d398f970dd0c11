/*
 * Shows the about screen. The base activity inflates the layout and binds the view model under
 * BR.viewModel. initView sets the title and the app name text and shows or hides the protocol row
 * based on CommonLibConfig.showProtocol. initData asks the view model to load, and
 * listenObservable sets up a hidden five-tap gesture on the app name that opens the test
 * configuration screen.
 */
package com.taldabex.property.mine.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.util.ClickUtils
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivityAboutBinding
import com.taldabex.property.mine.viewmodel.MineAboutViewModel
import app.commonlib.CommonLibConfig
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * 关于界面
 */
@Route(path = "/mine/MineAboutActivity")
class MineAboutActivity : BaseActivity<QdMineActivityAboutBinding, MineAboutViewModel>() {
    override fun getLayoutId(): Int = R.layout.qd_mine_activity_about

    override fun getVariableId(): Int = BR.viewModel

    override fun initData() {
        vm.init()
    }

    override fun initView() {
        // Title and app text both use AppUtils.getAppName(), so they always show the same string.
        toolbarViewModel.setTitle("关于${AppUtils.getAppName()}")
        setTitleTextColor(R.color.qd_base_c3)

        // GONE is used rather than INVISIBLE so that the protocol row takes up no space when the
        // config flag is off.
        if (CommonLibConfig.showProtocol) {
            binding.clProtocol.visibility = View.VISIBLE
        } else {
            binding.clProtocol.visibility = View.GONE
        }

        binding.appText.text = AppUtils.getAppName()
    }

    override fun listenObservable() {
        // 连续点击 5 次进入测试配置页
        ClickUtils.fastClickInTime(binding.appText, 5, 2000L) {
            ActivityUtils.startActivity(TestConfigActivity::class.java)
        }
    }
}
