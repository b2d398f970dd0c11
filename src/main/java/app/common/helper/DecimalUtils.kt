package app.common.helper

import java.text.DecimalFormat

object DecimalUtils {

   fun roundToTwoDecimals(value: Double): Float {
      // DecimalFormat rounds half-even by default, so 2.125 formats as "2.12".
      val df = DecimalFormat("#.00")
      val format = df.format(value)
      return format.toDouble().toFloat()
   }

}
