/*
 * Acts as the launch screen. It registers itself with the activity stack, styles the status bar,
 * and immediately routes the user based on stored login state. Each lifecycle callback also
 * reports a trace point to the launch manager, so startup timing can be followed across create,
 * start, resume, restart and stop.
 */
package com.taldabex.property.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityStack
import app.router.OrderRouter
import app.store.UserStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.efs.sdk.launch.LaunchManager
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.property.R

@Route(path = "/app/WelcomeActivity")
@NBSInstrumented
class WelcomeActivity: AppCompatActivity() {

    // Logged in: forced password reset on first login, then profile completion, then main page; otherwise login
    private fun gotoPage(){
        val userStore = UserStore
        if(userStore.getAuthToken().isNotEmpty()){
            val firstLogin = userStore.getFirstLogin()
            // This branch returns only when a phone number is present. With firstLogin equal to 1
            // but a null or empty phone, control falls through to the profile check below.
            if(firstLogin != null && firstLogin == 1){
                var phone = userStore.getPhone()
                if(null != phone && phone.isNotEmpty()){
                    OrderRouter.openResetPassword(userStore.getCountryCode(), phone)
                    return
                }
            }
        }

        // The token is read again for each check, so every step depends on the stored token being
        // non-empty.
        if(userStore.getAuthToken().isNotEmpty()){
            val completeInfo = userStore.getCompleteInfo()
            if(completeInfo != null && completeInfo == 0){
                OrderRouter.openPathRoute("/main/selectHeaderActivity")
                return
            }
        }

        if(userStore.getAuthToken().isNotEmpty()){
            OrderRouter.openMain()
            return
        }

        OrderRouter.openLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace is recorded before super.onCreate, so it marks the moment before the base
        // class starts its own setup.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acticity_welcome)
        // This registration is undone in onDestroy, keeping the stack entry tied to this
        // instance's lifetime.
        ActivityStack.addActivity(this)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.qdui_config_color_white)
        }.init()
        gotoPage()
    }

    override fun onDestroy() {
        ActivityStack.removeActivity(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()

    }

    override fun onResume() {
        super.onResume()
        // Unlike the other callbacks, the resume trace is recorded after super and with the flag
        // false.
        LaunchManager.onTracePage(this, "page_onResume", false)


    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        super.onStart()


    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }
}
