// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): there is no speech engine here, so creating a
// recognizer reports a failure code and every listening session ends with an error, never with text.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {
    /** Result code for "no speech engine available". */
    public static final int ERROR_ENGINE_UNAVAILABLE = 21001;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(ERROR_ENGINE_UNAVAILABLE);
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        if (listener != null) {
            listener.onError(new SpeechError(ERROR_ENGINE_UNAVAILABLE, "speech recognition engine is not available"));
        }
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }
}
