/*
 * Evaluation data: a nullable list of possibly null rule entries, plus a modification time.
 */
package com.taldabex.property.revisit.bean

data class EvaluateDTO(
    val customDTOList: ArrayList<CustomEvaluatList?>?,
    val modifiedTime: String?
)
