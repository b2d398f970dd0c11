package common.util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date helpers over UtilCode's TimeUtils. The several names for one operation (a pattern's
 * format, formatting millis, the weekday label) are the same call.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** A date format for the pattern (thread-safe cached instance). */
    public static DateFormat getDateFormat(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }

    public static DateFormat getFormat(String pattern) {
        return getDateFormat(pattern);
    }

    public static DateFormat createFormat(String pattern) {
        return getDateFormat(pattern);
    }

    public static DateFormat getCurrentDate(String pattern) {
        return getDateFormat(pattern);
    }

    public static String millisToString(long millis, DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }

    public static String formatTime(long millis, DateFormat format) {
        return millisToString(millis, format);
    }

    /** Now, in the given format. */
    public static String formatDate(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static Date millisToDate(long millis) {
        return TimeUtils.millis2Date(millis);
    }

    public static Date getCalendar(long millis) {
        return millisToDate(millis);
    }

    /** The text parsed with the pattern, or null when it doesn't parse. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        return TimeUtils.string2Date(text, pattern);
    }

    /** The weekday of the date, e.g. 星期三. */
    public static String getWeekName(Date date) {
        return TimeUtils.getChineseWeek(date);
    }

    public static String formatDateLabel(Date date) {
        return getWeekName(date);
    }

    public static String dateToLabel(Date date) {
        return getWeekName(date);
    }

    public static String getWeekText(Date date) {
        return getWeekName(date);
    }
}
