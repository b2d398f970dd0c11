/*
 * Rounds a Double to two decimals by formatting it with a US-locale DecimalFormat, which rounds
 * half-even by default, then parsing the text back into a Float.
 */
package app.common.helper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object DecimalUtils {

   fun roundToTwoDecimals(value: Double): Float {
      val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
      return df.format(value).toDouble().toFloat()
   }

}
