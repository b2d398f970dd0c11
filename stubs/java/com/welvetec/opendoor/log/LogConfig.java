// Stand-in for the door-access SDK (com.welvetec): whether the SDK's internal components log.
package com.welvetec.opendoor.log;

public final class LogConfig {
    private static volatile boolean enabled;

    private LogConfig() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
