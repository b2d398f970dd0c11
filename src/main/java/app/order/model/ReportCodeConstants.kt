/*
 * Holds the category codes: the revisit code qdRevisit and a set of S-numbered codes.
 */
package app.order.model

/**
 * 类别常量
 *
 */
object ReportCodeConstants {
    /**
     * 物业回访
     */
    const val REVISIT_CODE = "qdRevisit"

    /**
     * The S series jumps from S009 to S016 and from S018 to S024.
     */
    const val CODE_S001 = "S001"
    const val CODE_S002 = "S002"
    const val CODE_S003 = "S003"
    const val CODE_S004 = "S004"
    const val CODE_S005 = "S005"
    const val CODE_S006 = "S006"
    const val CODE_S007 = "S007"
    const val CODE_S008 = "S008"
    const val CODE_S009 = "S009"
    const val CODE_S016 = "S016"
    const val CODE_S017 = "S017"
    const val CODE_S018 = "S018"
    const val CODE_S024 = "S024"

}
