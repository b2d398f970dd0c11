package com.taldabex.commonlib.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

object LifeScopeUtils {
    const val TAG = "LifeScopeUtils"
    /**
     * Uses the lifecycle scope when the top activity is an AppCompatActivity, so work is cancelled with it.
     * Otherwise it uses GlobalScope, which is never cancelled.
     */
    fun getLifeScope() : CoroutineScope {
        val currentActivity = ActivityUtils.getTopActivity()
        return if (currentActivity is AppCompatActivity) {
            currentActivity.lifecycleScope
        } else {
            GlobalScope
        }
    }
}
