package com.taldabex.property

import com.taldabex.commonlib.app.BaseApplication

/**
 * The application the manifest names: BaseApplication does the whole start-up.
 */
class PropertyApplication : BaseApplication() {

    /**
     * Called once the user has agreed and taps log in. The analytics SDK it would start is not part of
     * this build (see README), so there is nothing to start here.
     */
    override fun initUmFromLogin() {
    }
}
