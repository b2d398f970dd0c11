/*
 * ARouter provider contract: start recognition from an Activity, returning a String through a
 * callback.
 */
package com.taldabex.commonlib.service.speech

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface SpeechService : IProvider {
    fun startSpeechRecognition(context: Activity, callback: (String) -> Unit)
}
