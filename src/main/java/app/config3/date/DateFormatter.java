package app.config3.date;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Formats a time in milliseconds with a date pattern; a null time gives "".
 * format, formatMillis, formatDate and formatTime are the same formatting.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatMillis(Long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(Long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(Long millis, String pattern) {
        return format(millis, pattern);
    }
}
