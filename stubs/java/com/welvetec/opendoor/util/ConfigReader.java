// Stand-in for the door-access SDK (com.welvetec): the SDK's build information (SDK_VERSION, BUILD_NO); these are the stand-in's own.
package com.welvetec.opendoor.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ConfigReader {
    private static final Map<String, String> CONFIG = new HashMap<>();

    static {
        CONFIG.put("SDK_VERSION", "stand-in");
        CONFIG.put("BUILD_NO", "0");
    }

    private ConfigReader() {
    }

    public static String read(Context context, String key) {
        return CONFIG.get(key);
    }
}
