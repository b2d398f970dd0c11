/*
 * Only id has a default; every other field is nullable but has no default, so callers must pass
 * each one, even as null.
 */
package com.taldabex.property.revisit.bean

data class RvVisitInfoBean(          //回访详情
        val id :String = "",
        val ownerName: String?,
        val informPhone: String?,
        val visitFrequency: Int?,
        val visitNum: String?,
        val visitTime: Long?,
        val workOrderTime: Long?,
        val visitStateName: String?,
        val visitHistory: MutableList<VisitHistory>?
) :RvOderDetailBaseBean()
