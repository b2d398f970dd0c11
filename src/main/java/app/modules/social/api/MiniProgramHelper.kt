package app.modules.social.api

import android.app.Activity
import app.modules.social.api.model.MiniProgramParams
import com.blankj.utilcode.util.LogUtils

/**
 * Stand-in for opening a WeChat mini program (the WeChat SDK is not used here): the request is
 * only recorded.
 */
object MiniProgramHelper {

    var lastOpened: MiniProgramParams? = null
        private set

    fun open(activity: Activity, params: MiniProgramParams) {
        lastOpened = params
        LogUtils.i("MiniProgramHelper", "open mini program " + params.userName + " " + params.path)
    }
}
