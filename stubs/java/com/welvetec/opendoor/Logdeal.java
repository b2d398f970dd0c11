// Stand-in for the door-access SDK (com.welvetec): the SDK's log, written to logcat while switched on.
package com.welvetec.opendoor;

import android.util.Log;

public final class Logdeal {
    private static volatile boolean enabled;

    private Logdeal() {
    }

    public static void setSwitch(boolean on) {
        enabled = on;
    }

    public static void D(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }
}
