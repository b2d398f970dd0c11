/*
 * Shared constant values: an empty-string constant and two application ID strings.
 */
package app.constants2

object AppConstants {
    /**空字符常量*/
    const val BLANK: String = ""

    /** 微信 */
    const val WX_APP_ID: String = "YOUR_WX_APP_ID"
    const val SECONDARY_APP_ID = "YOUR_APP_ID"
}
