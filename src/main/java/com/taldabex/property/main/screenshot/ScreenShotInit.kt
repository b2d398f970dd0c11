/*
 * Listens for screenshots and shows a short toast with the captured picture's path. initScreenshot
 * fetches the listener for a context and then starts it. A flag makes the callback setup and start
 * run only once.
 */
package com.taldabex.property.main.screenshot

import android.content.Context

import com.blankj.utilcode.util.ToastUtils

object ScreenShotInit {

    /**
     * initScreenshot must assign this before startScreenShotListen reads it, or lateinit access
     * throws.
     */
    private lateinit var screenShotListener: ScreenShotListener
    private var isHasScreenShotListener = false

    private fun startScreenShotListen() {
        if (!isHasScreenShotListener) {
            screenShotListener.setListener(object : ScreenShotListener.OnScreenShotListener {

                override fun onScreenShot(picPath: String) {
                    ToastUtils.showShort("截屏成功" + "path=" + picPath)
                }

            })
            screenShotListener.startListener()
            // Later calls skip setup, so the callback is never registered twice.
            isHasScreenShotListener = true
        }
    }

    fun initScreenshot(context: Context) {
        screenShotListener = ScreenShotListener.instance(context)
        startScreenShotListen()
    }

}
