package app.modules.speech

import android.app.Activity
import android.content.Context
import app.speech.SpeechPopupWindow
import com.taldabex.commonlib.service.speech.SpeechService as SpeechProvider

/**
 * The provider behind /speech/speechService: shows the speech pop-up over the caller's screen and hands back the
 * text of one press.
 */
class SpeechService : SpeechProvider {

    override fun init(context: Context?) {
    }

    override fun startSpeechRecognition(context: Activity, callback: (String) -> Unit) {
        SpeechPopupWindow(context, SpeechPopupWindow.SpeechCallback { text -> callback(text) })
    }
}
