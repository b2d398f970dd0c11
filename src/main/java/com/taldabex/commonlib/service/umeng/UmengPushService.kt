/*
 * ARouter provider contract for push setup with a Context, alias binding and error reporting.
 */
package com.taldabex.commonlib.service.umeng

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface UmengPushService : IProvider {
    fun initPush(context: Context)
    fun bindAlias(alias: String)
    fun reportPushError(e: Throwable)
}
