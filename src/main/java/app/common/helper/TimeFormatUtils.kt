/*
 * Formats timestamps and durations as text. formatPublishTime compares calendar days through
 * daysBetween and picks a relative or absolute form. formatShortDuration and formatDuration split
 * milliseconds into day, hour, minute, second and millisecond counts, which joinTimeParts joins
 * with unit suffixes, folding small day counts into hours.
 */
package app.common.helper

import app.config3.date.DateFormatter
import com.taldabex.commonlib.R
import com.blankj.utilcode.util.Utils
import java.util.Calendar
import kotlin.math.min

object TimeFormatUtils {

    const val ONE_DAY_MILLIS = 1000 * 60 * 60 * 24L // 一天的毫秒数
    const val DAY_CARRY_LIMIT = 3L // 开头的天数在 [1, 此值) 内时折算为小时，不单独显示天
    const val ONE_MINUTE_MILLIS = 1000 * 60L // 一分钟的毫秒数
    const val ONE_HOUR_MILLIS = 1000 * 60 * 60L // 一小时的毫秒数

    /**
     * Truncates both times to midnight in the default time zone and returns (from − to) in whole
     * days, positive when from is the later day.
     */
    fun daysBetween(from: Long, to: Long): Long {
        val fromCalendar = Calendar.getInstance()
        fromCalendar.timeInMillis = from
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0)
        fromCalendar.set(Calendar.MINUTE, 0)
        fromCalendar.set(Calendar.SECOND, 0)

        val fromMillis = fromCalendar.timeInMillis

        val toCalendar = Calendar.getInstance()
        toCalendar.timeInMillis = to
        toCalendar.set(Calendar.HOUR_OF_DAY, 0)
        toCalendar.set(Calendar.MINUTE, 0)
        toCalendar.set(Calendar.SECOND, 0)

        val toMillis = toCalendar.timeInMillis

        // Dividing by 1000 first drops the milliseconds that the calendar fields left unchanged.
        val diffMillis = fromMillis / 1000 - toMillis / 1000

        return diffMillis / (24 * 3600)
    }

    /**
     * 帖子型发布时间格式化
     */
    fun formatPublishTime(time: Long): String {
        val now = System.currentTimeMillis()
        // Called as (now, time), so 1 means time fell on the previous calendar day, and a negative
        // value means a later day, which takes the full-date branch.
        val daysBetween = daysBetween(now, time)

        return when (daysBetween) {
            0L -> {
                val deltaSeconds = now - time
                when {
                    // The difference is in milliseconds; 60000 matches the first range, and 150000
                    // shows 2 minutes after integer division.
                    deltaSeconds in 0..60000 -> Utils.getApp().getString(R.string.qd_common_str_just)
                    deltaSeconds in 60000..3600000 -> Utils.getApp().getString(R.string.qd_common_str_minute, deltaSeconds / 60000)
                    else -> DateFormatter.format(time, Utils.getApp().getString(R.string.qd_common_HHmm))
                }
            }

            1L -> {
                Utils.getApp().getString(R.string.qd_common_yesterday) + " " + DateFormatter.format(time, Utils.getApp().getString(R.string.qd_common_HHmm))
            }

            else -> {
                DateFormatter.format(time, Utils.getApp().getString(R.string.qd_common_yyyyMMDDHHmm))
            }
        }
    }

    /**
     * 时长简短格式化，含天时只保留到天
     */
    fun formatShortDuration(duration: Long): String {
        if (duration <= 60000) return "1'"

        // With three units, 5,400,000 ms gives "1:30'"; three or more days show as "N天" once the
        // rest after 天 is cut.
        var result = formatDuration(duration, 3)
        if (result.contains("天")) {
            result = result.substring(0, result.indexOf("天") + 1)
        }


        return result
    }

    /**
     * 时长格式化，contains 为依次显示的单位个数（天、时、分、秒、毫秒）
     */
    fun formatDuration(ms: Long, contains: Int): String {
        if (contains <= 0) return ""
        val units = arrayOf("天", ":", "'", "''", "'''")
        val max = min(contains, units.size)

        // Zero is shown with the smallest unit requested, e.g. contains 3 gives "0'".
        if (ms == 0L) return "0" + units[max - 1]

        val text = StringBuilder()
        var newMs = ms

        if (newMs < 0) {
            text.append("-")
            newMs = -newMs
        }

        val unitMillis = intArrayOf(1000 * 60 * 60 * 24, 1000 * 60 * 60, 1000 * 60, 1000, 1)
        val counts = arrayOfNulls<Long>(max)

        // Each unit takes the whole count left over from larger units; anything below the last
        // unit is dropped.
        for (i in 0 until max) {
            counts[i] = newMs / unitMillis[i]
            newMs -= counts[i]!! * unitMillis[i]
        }

        text.append(joinTimeParts(counts, units))

        return text.toString()
    }


    /**
     * Skips a zero day count and folds 1–2 days into hours, e.g. [2, 5, 30] gives "53:30'".
     * counts is changed in place.
     */
    private fun joinTimeParts(counts: Array<Long?>, units: Array<String>): String {
        // units example = ["天", ":", "'"]
        // counts example = [7, 13, 2]

        val sb = StringBuilder()

        // Zero counts after the first are kept and not padded, e.g. [0, 1, 5] gives "1:5'" and [1,
        // 0, 5] gives "24:5'".
        for (i in counts.indices) {
            val count = counts[i] ?: continue

            if (i == 0) {
                if (count == 0L) {
                    continue
                }

                if (1 <= count && count < DAY_CARRY_LIMIT && i + 1 < counts.size) {
                    counts[i + 1] = count * 24 + counts[i + 1]!!
                    continue
                }
            }

            sb.append(count).append(units[i])
        }

        return sb.toString()
    }
}
