/*
 * Sets a white status bar with dark icons or resets ImmersionBar settings; each call ends with
 * init() to apply them.
 */
package app.common.helper

import com.gyf.immersionbar.ImmersionBar
import com.taldabex.commonlib.R

object StatusBarHelper {

    fun applyLightStatusBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()
    }

    fun resetStatusBar(immersionBar: ImmersionBar) {
        immersionBar.reset()
        immersionBar.init()
    }

}
