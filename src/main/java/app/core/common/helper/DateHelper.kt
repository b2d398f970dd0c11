package app.core.common.helper

import app.common.helper.OrderViewHelper

/**
 * Day bounds of a "yyyy-MM-dd" date as millisecond strings (00:00:00 and 23:59:59.999), as
 * OrderViewHelper computes them; "" when the date doesn't parse.
 */
object DateHelper {

    fun toStartOfDayMillis(date: String): String = OrderViewHelper.toStartOfDayMillis(date)

    fun toEndOfDayMillis(date: String): String = OrderViewHelper.toEndOfDayMillis(date)

    fun getDayStartTime(date: String): String = toStartOfDayMillis(date)

    fun getDayEndTime(date: String): String = toEndOfDayMillis(date)
}
