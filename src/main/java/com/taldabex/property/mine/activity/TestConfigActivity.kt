/*
 * Lets a tester choose an environment and a log setting, store both in shared preferences under
 * "key_env" and "key_log_switch", and restart the app. initData reads the stored values into
 * selectEnv and selectLog and checks the matching radio buttons. The radio listeners only update
 * those two fields. The confirm button writes the fields back. After a one second delay it logs
 * out, clears the user store, finishes all activities and relaunches the app. Nothing is saved
 * until confirm is pressed.
 */
package com.taldabex.property.mine.activity

import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.mine.BR
import com.taldabex.property.mine.R
import com.taldabex.property.mine.databinding.QdMineAcTestConfigBinding
import com.taldabex.property.mine.viewmodel.TestConfigViewModel
import app.router.OrderRouter
import app.router.ServiceLocator
import app.store.UserStore
import app.activity.ActivityStack
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestConfigActivity : BaseActivity<QdMineAcTestConfigBinding, TestConfigViewModel>() {
    /**
     * Holds whatever initData reads. An empty or unrecognised stored value leaves both environment
     * buttons unchecked.
     */
    private var selectEnv: String? = null
    private var selectLog: Int = 0

    override fun getLayoutId(): Int = R.layout.qd_mine_ac_test_config

    override fun getVariableId(): Int = BR.vm

    override fun initData() {
        selectEnv = SPUtils.getInstance().getString("key_env", "")
        selectLog = SPUtils.getInstance().getInt("key_log_switch", 0)

        when (selectEnv) {
            "qa", "dev" -> binding.rgEnv.check(R.id.rb_test)
            "prod" -> binding.rgEnv.check(R.id.rb_online)
        }
        when (selectLog) {
            // 0 is the default when nothing is stored, so a fresh install shows rb_show, the same
            // as a stored 1. Only 2 checks rb_not_show.
            0, 1 -> binding.rgLog.check(R.id.rb_show)
            2 -> binding.rgLog.check(R.id.rb_not_show)
        }
    }

    override fun initView() {
        setTitleText(R.string.qd_mine_test_title)
    }

    override fun listenObservable() {
        binding.btH5.setOnClickListener {
            OrderRouter.openWebView("测试jsBridge", "file:///android_asset/jsbridge.html")
        }
        // Records the choice only. Persisting waits for qdbSure.
        binding.rgEnv.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_test) {
                selectEnv = "qa"
            } else if (checkedId == R.id.rb_online) {
                selectEnv = "prod"
            }
        }
        binding.rgLog.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_show) {
                selectLog = 1
            } else if (checkedId == R.id.rb_not_show) {
                selectLog = 2
            }
        }
        binding.qdbSure.setOnClickListener {
            // If no environment was ever stored or picked, selectEnv is written back unchanged.
            SPUtils.getInstance().put("key_env", selectEnv)
            SPUtils.getInstance().put("key_log_switch", selectLog)
            // Runs on a scope not tied to this screen, so the logout and clearing still run if it
            // is destroyed during the one second delay.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                // The session is logged out and cleared before the activities close, so the
                // relaunched app starts without the old user.
                ServiceLocator.getDoorService().logout()
                UserStore.clear()
                ActivityStack.finishAllAndClear()
                AppUtils.relaunchApp()
            }
        }
    }
}
