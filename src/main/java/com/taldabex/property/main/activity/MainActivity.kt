/*
 * Main screen after login: it binds the main layout to MainViewModel and, on first data load,
 * starts background work such as the push token upload, skin config, resource display, the
 * schedule service, employee info and pass URLs. initView builds the tab helper, closes every
 * other activity and asks for storage and location permissions. A LiveBus key,
 * "key_resource_show", drives the display of queued resource beans one at a time. onResume opens
 * any pending message link and marks it read, while onDestroy stops the service and clears the
 * shared caches filled during the session.
 */
package com.taldabex.property.main.activity

import android.Manifest
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.NBSAppAgent
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.util.LocationUtils
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainAcMainBinding
import com.taldabex.property.main.fragment.RoomFragment
import com.taldabex.property.main.manager.FragmentFactory
import com.taldabex.property.main.repository.InformationRepository
import com.taldabex.property.main.service.ScheduleService
import com.taldabex.property.main.utils.AppDataCache
import com.taldabex.property.main.utils.ResourceHelp
import com.taldabex.property.main.utils.ResourceShow
import com.taldabex.property.main.utils.TabHelper
import com.taldabex.property.main.viewmodel.MainViewModel
import com.blankj.utilcode.util.LogUtils
import app.store.BeanQueue
import app.store.UrlList
import app.store.UserStore
import app.common.helper.OrderViewHelper
import app.common.helper.StatusBarHelper
import app.common.helper.ToastHelper
import app.common.helper.PassUrlCache
import app.activity.ActivityStack
import app.core.storage.cache.CacheStore
import app.router.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity<QdMainAcMainBinding, MainViewModel>() {

    /**
     * Built in initView, so changeToAppFragment does nothing if called before then.
     */
    private var tabHelper: TabHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.qd_main_ac_main
    }

    override fun getVariableId(): Int {
        return BR.mainModel
    }

    override fun initData() {
        LogUtils.d("authorization token: ", "***")
        // The token is read from the "QD_USER" cache and uploaded only when it is present and
        // non-empty.
        val pushToken = CacheStore.getString("QD_USER", "push_token")
        if (!pushToken.isNullOrEmpty()) {
            vm.uploadPushToken(pushToken)
        }
        vm.getSkinConfig()
        // These three calls run one after another inside a single coroutine tied to the activity's
        // lifecycle.
        lifecycleScope.launch {
            ResourceHelp(this@MainActivity).start()
            BeanQueue.postResourceShow()
            ScheduleService.start(this@MainActivity)
        }
        downLoadEmpInfo()
        NBSAppAgent.setUserIdentifier(UserStore.getUserId())
        vm?.getPassUrl()
        // Logs the cached pass URLs one second after getPassUrl is called; if the activity is
        // destroyed before then, the coroutine is cancelled and nothing is logged.
        lifecycleScope.launch {
            delay(1000)
            Log.i("sam", "passurl=" + PassUrlCache.loadPassUrls())
        }
    }

    override fun initView() {
        intMaskClick()
        dismissTitleLayout();
        tabHelper = TabHelper(this, binding, vm)
        StatusBarHelper.resetStatusBar(immersionBar)
        /**在主界面的时候，finish掉其他所有的界面*/
        lifecycleScope.launch(Dispatchers.Main) {
            ActivityStack.finishOtherActivities(this@MainActivity)
        }
        val permissionTip = getString(R.string.common_permission_phone_failure2)
        // The action passed here is empty, so only the check or request itself takes effect.
        OrderViewHelper.checkPermissionThen(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionTip) {}

        requestLocationPermission()
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_resource_show", String::class.java)
            .observe(this) {
                // While the guide is showing, the event is dropped and the queue is not polled, so
                // beans stay queued.
                if (GuideActivity.isShowGuideActivity()) {
                    return@observe
                }

                // The current bean is reset before polling; if the queue is empty, nothing is
                // shown and it stays null.
                ResourceShow.currentResourceBean = null
                var bean = BeanQueue.poll()
                bean?.let {
                    ResourceShow.show(it)
                }
            }
    }

    private fun intMaskClick() {
        binding?.vMask?.setOnClickListener {
            vm.mMaskVisible.set(View.GONE)
            // The size check guards index 2; only a RoomFragment at that slot is told the mask was
            // dismissed.
            if (vm.fragmentList.size > 2 && vm.fragmentList[2] is RoomFragment) {
                (vm.fragmentList[2] as RoomFragment).maskDismiss()
            }
        }
    }

    fun changeToAppFragment() {
        tabHelper?.switchTab("app")
    }

    fun dismissOrShowMask(visible: Int) {
        binding?.vMask?.visibility = visible
    }

    /**
     * 定位权限申请
     */
    private fun requestLocationPermission() {
        // Runs 2000 ms later and is skipped if the activity is already finishing; location starts
        // whether permission is denied or granted.
        Handler().postDelayed(Runnable {
            if (!isFinishing) {
                LocationUtils.requestLocationPermission(this, object : LocationUtils.LocationPermission {
                    override fun onDenied() {
                        LocationUtils.startLocation()
                    }

                    override fun onGranted() {
                        LocationUtils.startLocation()
                    }
                })
            }
        }, 2000)
    }

    /**
     * Set by the first back press and reset 2000 ms later, giving a two-second window for the
     * second press.
     */
    private var isExit = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press returns false without calling super, so the activity stays open. A
            // second press inside the window tears down location, clears the stack, then falls
            // through to super.
            if (!isExit) {
                isExit = true
                ToastHelper.showText(getString(R.string.qd_main_exit_app))
                Handler().postDelayed(Runnable { isExit = false }, 2000)
                return false
            } else {
                LocationUtils.destroyLocation()
                ActivityStack.finishAllAndClear()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun downLoadEmpInfo() {
        vm?.empInformation()
    }

    override fun onDestroy() {
        super.onDestroy()
        ScheduleService.stop(this)
        FragmentFactory.clearFragment()
        ResourceShow.currentResourceBean = null
        AppDataCache.clearData()
    }

    override fun onResume() {
        super.onResume()
        // The second callback receives the message's Long id to mark it read; removing the id
        // afterwards stops the next onResume from routing it again.
        var messageId = UrlList.first()
        if (!messageId.isNullOrEmpty()) {
            AppRouter.routeWithMessageId(this, messageId, {}, {
                setReadMessage(it)
            })
            UrlList.remove(messageId)
        }
    }

    private fun setReadMessage(messageId: Long) {
        // Ids of zero or below are not sent to readMsg.
        if (messageId > 0) {
            try {
                InformationRepository().readMsg(messageId ) {

                }
            } catch (e: Exception) {

            }
        }
    }
}
