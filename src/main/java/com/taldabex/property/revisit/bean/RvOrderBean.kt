/*
 * Holds one revisit order record in which every field is a nullable string except a mutable
 * planned end time. Three helpers test or convert a string passed in as an argument, not the
 * record's own fields.
 */
package com.taldabex.property.revisit.bean

/**
 * ownerPhone defaults to an empty string, so callers may omit it. planEndVisitTime is the only
 * var, so it can be set after construction.
 */
data class RvOrderBean(val activationMemo: String?,
                       val buildingId: String?,
                       val createTime: String?,
                       val creatorName: String?,
                       val creatorUid: String?,
                       val id: String?,
                       val isActivation: String?,
                       val isDel: String?,
                       val memo: String?,
                       val ownerName: String?,
                       val ownerPhone:String?="",
                       val projectId: String?,
                       val projectName: String?,
                       val reasonDetailType: String?,
                       val reasonDetailTypeName: String?,
                       val reasonType: String?,
                       val reasonTypeName: String?,
                       val reportingWorkOrderId: String?,
                       val reportingWorkOrderNum: String?,
                       val tenantId: String?,
                       val visitFrequency: String?,
                       val visitNum: String?,
                       val visitPeopleId: String?,
                       val visitPeopleName: String?,
                       val visitResult: String?,
                       val visitRuleId: String?,
                       val visitState: String?,
                       val visitStateName: String?,
                       val visitTemplateId: String?,
                       val visitTime: String?,
                       val workOrderTime: String?,
                       var planEndVisitTime: Long?
){
fun isNull(detail: String?): Boolean {
    // This returns true for null or "", but a string of spaces counts as present.
    return null == detail || detail.isEmpty()
}

fun isShowBt(state: String?): Boolean {
    // Only exactly "1" gives true; "01", " 1" or null give false.
    return "1" == state
}

fun toLong(text: String?): Long {
    if (null == text || text.isEmpty()) {
    return 0L
    }
    // "42" returns 42L, while non-numeric text such as "12a" throws NumberFormatException.
    return text.toLong()
}
}
