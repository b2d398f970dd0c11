// Stand-in for the door-access SDK (com.welvetec): the SDK's key-value store, kept in SharedPreferences.
package com.welvetec.opendoor.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static final String PREFS_NAME = "welvetec_opendoor";
    private static final PrefsStore INSTANCE = new PrefsStore();

    private SharedPreferences prefs;

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
