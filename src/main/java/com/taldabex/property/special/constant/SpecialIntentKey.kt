/*
 * Holds the string keys used to pass special-order data between screens in intent extras, such as
 * photo URLs, standard memo, score records and edit flag.
 */
package com.taldabex.property.special.constant

object SpecialIntentKey {
    const val INTENT_PHOTO_URL_LIST = "IntentPhotoUrlList"
    const val INTENT_STANDARD_MEMO = "IntentStandardMemo"
    const val INTENT_SCORE_RECORD_LIST = "IntentScoreRecordList"
    const val INTENT_ACTUAL_SCORE = "IntentActualScore"
    const val INTENT_STANDER_NAME = "IntentStanderName"
    const val INTENT_SCORE_RECORD_EDITABLE = "IntentScoreRecordEditable"
}
