/*
 * Settings screen: it shows the size of the app's cache directory and asks the download service
 * whether a newer version exists. Results go into observable fields of MineSettingViewModel, which
 * the layout reads through the settingViewModel binding variable. The view model also receives the
 * cache directory itself, so its own code can act on that folder.
 */
package com.taldabex.property.mine.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineActivitySettingBinding
import com.taldabex.property.mine.util.FileCacheUtil
import com.taldabex.property.mine.viewmodel.MineSettingViewModel
import app.result.Result
import app.router.ServiceLocator
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.launch

@Route(path = "/mine/MineSettingActivity")
class MineSettingActivity : BaseActivity<QdMineActivitySettingBinding, MineSettingViewModel>() {

    override fun getLayoutId() = R.layout.qd_mine_activity_setting
    override fun getVariableId() = BR.settingViewModel
    override fun initView() {
        toolbarViewModel.setTitleRes(R.string.qd_mine_setting_title)
        // The about row's right text is the fixed prefix followed by the app name read at runtime.
        binding.mineSettingAbout.setRightText("关于${AppUtils.getAppName()}")
    }
    override fun initData() {
        vm.cacheDirFile = mContext.cacheDir
        vm.cacheInfo.set(
            FileCacheUtil.getCacheSize(
                mContext.cacheDir
            )
        )

        // Runs in lifecycleScope, so the request is cancelled when the screen is destroyed. Any
        // result other than Success leaves needUpdate and the description text as they were.
        lifecycleScope.launch {
            val data = ServiceLocator.getDownloadService().requestAppUpdate(mContext)
            if (data is Result.Success) {
                val appModel = data.dataValue
                if (appModel.upgradeFlag) {
                    vm.needUpdate.set(true)
                } else {
                    binding.tvCheckDesc.text = getString(R.string.qd_mine_txt_no_update)
                    vm.needUpdate.set(false)
                }
            }
        }
    }


    override fun listenObservable() {

    }
}
