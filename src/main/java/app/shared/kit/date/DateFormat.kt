package app.shared.kit.date

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

/**
 * This time in milliseconds, formatted with [pattern].
 */
fun Long.formatDate(pattern: String): String = TimeUtils.millis2String(this, pattern)

/**
 * This date, formatted with [pattern].
 */
fun Date.formatDate(pattern: String): String = TimeUtils.date2String(this, pattern)
