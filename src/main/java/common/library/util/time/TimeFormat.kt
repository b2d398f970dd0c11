package common.library.util.time

import com.blankj.utilcode.util.TimeUtils

/**
 * A time in milliseconds formatted with [formatStr]; "" for a null time.
 */
fun formatTime2String(millis: Long?, formatStr: String = "yyyy-MM-dd HH:mm:ss"): String =
    if (millis == null) "" else TimeUtils.millis2String(millis, formatStr)
