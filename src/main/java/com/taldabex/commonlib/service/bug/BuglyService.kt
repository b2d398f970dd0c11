/*
 * ARouter provider contract: initialize with a context, appId and debug flag, then report
 * throwables.
 */
package com.taldabex.commonlib.service.bug

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface BuglyService : IProvider {
    fun initBugly(context: Context,appId: String,isDebug: Boolean)
    fun reportException(e: Throwable)
}
