/*
 * Hosts the phone book screen. initData places a PhoneBookFragment in fl_container. initView sets
 * the toolbar's default title and back handling, adds a search icon that opens
 * PhoneBookSearchActivity, and requests the phone permission. listenObservable retitles the
 * toolbar from strings posted on the LiveBus intent_string_key channel. Each lifecycle override
 * calls through to the base class, wrapped by tracing hooks.
 */
package com.taldabex.property.phonebook.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.phonebook.BR
import com.taldabex.property.phonebook.R
import com.taldabex.property.phonebook.databinding.BookActivityPhoneBookBinding
import com.taldabex.property.phonebook.fragment.PhoneBookFragment
import com.taldabex.property.phonebook.viewmodel.BookViewModel
import app.base.load.TitleBarListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PermissionUtils

@Route(path = "/phonebook/PhoneBookActivity")
@NBSInstrumented
class PhoneBookActivity : BaseActivity<BookActivityPhoneBookBinding, BookViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.book_activity_phone_book

    override fun getVariableId(): Int = BR.bookVM

    /**
     * Permission request wrapper. A denial shows a short toast with the phone grant failure text,
     * whatever permission string was passed in.
     */
    private fun showPermissionRequest(permission: String) {
        PermissionUtils.permission(permission)
            .callback(object : PermissionUtils.SimpleCallback {

                override fun onGranted() {
                    if ("PHONE" == permission) {
                    }
                }

                override fun onDenied() {
                    ToastUtils.showShort(
                        Utils.getApp().getString(
                            R.string.common_permission_phone_grant_failure,
                        )
                    )
                }
            })
            .request()
    }

    override fun initData() {
        // Using replace rather than add leaves only the new fragment in fl_container.
        FragmentUtils.replace(
            supportFragmentManager,
            PhoneBookFragment().newInstance(true, "", "", ""), R.id.fl_container, false
        )
    }

    override fun initView() {
        // This default title is also restored whenever the bus posts an empty string.
        toolbarViewModel.setTitleRes(R.string.book_address)
        toolbarViewModel.setRightIcon(R.drawable.common_icon_nav_bar_search)
        // Back closes this screen through onBackPressed, and the right icon opens search.
        toolbarViewModel.setListener(object : TitleBarListener {
            override fun leftBackOnClick() {
                onBackPressed()
            }

            override fun rightIconOnClick() {
                // Search opens as a separate activity started on top of this one.
                ActivityUtils.startActivity(PhoneBookSearchActivity::class.java)
            }

            override fun rightTextOnClick() {
            }

            override fun rightTextTwoOnClick() {
            }
        })
        //获取电话权限
        showPermissionRequest("PHONE")
    }

    override fun listenObservable() {
        // Bus updates drive the title: a non-empty string becomes the title and an empty one
        // restores the default, for as long as this activity is the lifecycle owner.
        LiveBus
            .getInstance()
            .getOrCreate("intent_string_key", String::class.java)
            .observe(this, {
                if (it.isNotEmpty()) {
                    toolbarViewModel.setTitle(it)
                } else{
                    toolbarViewModel.setTitleRes(R.string.book_address)
                }
            }, true)
    }

    /**
     * Tracing starts before the base setup runs and is ended after it, so that setup falls inside
     * the traced span.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(PhoneBookActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Key handling is left entirely to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PhoneBookActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PhoneBookActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PhoneBookActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PhoneBookActivity::class.java.name)
        super.onStop()
    }
}
