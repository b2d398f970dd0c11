// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): there is no microphone or speech engine here. What is
// said is handed in by a test or a try (say(text)); a dictation session started with startListening hears it and,
// when listening stops, returns it as the SDK's dictation result (JSON: ws, cw, w). A session in which nothing was
// said ends with an error.
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpeechRecognizer {
    /** Result code for "nothing was heard". */
    public static final int ERROR_NO_SPEECH = 10118;

    private static final Deque<String> SAID = new ArrayDeque<>();

    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    /** What the user says into the microphone next (the device's part, given by a test or a try). */
    public static synchronized void say(String text) {
        SAID.add(text);
    }

    private static synchronized String heard() {
        return SAID.poll();
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(0);
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onBeginOfSpeech();
        }
        return 0;
    }

    public void stopListening() {
        RecognizerListener session = listener;
        listener = null;
        if (session == null) {
            return;
        }
        session.onEndOfSpeech();
        String text = heard();
        if (text == null) {
            session.onError(new SpeechError(ERROR_NO_SPEECH, "no speech heard"));
            return;
        }
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject result = new JSONObject().put("ws", new JSONArray().put(new JSONObject().put("cw", new JSONArray().put(word))));
            session.onResult(new RecognizerResult(result.toString()), true);
        } catch (JSONException e) {
            session.onError(new SpeechError(ERROR_NO_SPEECH, e.getMessage()));
        }
    }

    public void cancel() {
        listener = null;
    }

    public boolean isListening() {
        return listener != null;
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
