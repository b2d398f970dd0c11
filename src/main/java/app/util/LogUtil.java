package app.util;

import com.blankj.utilcode.util.LogUtils;

/**
 * Debug logging under a tag, through UtilCode's LogUtils (which honours its own on/off switch).
 * log, d, v, logTag and printTag all log at debug level, v at verbose.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void d(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void v(String tag, Object... contents) {
        LogUtils.vTag(tag, contents);
    }

    public static void logTag(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void printTag(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }
}
