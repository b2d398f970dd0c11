/*
 * Holds one revisit appraisal record, with visitor, owner, visit counts and state, and visit and
 * work-order times, on top of the fields of RvOderDetailBaseBean.
 */
package com.taldabex.property.revisit.bean

/**
 * Nullable strings default to empty text, but customVisitList has no default, so every constructor
 * call must pass it, even if only as null.
 */
data class RvAppraiseInfoBean(
        val visitPeopleName: String? = "",
        val ownerName: String? = "",
        val id: String = "",
        val orderId: String = "",
        val ownerPhone: String? = "",
        val visitFrequency: Int = 0,
        val visitNum: String? = "",
        val modifiedTime: String = "",
        //回访时间
        val visitTime: Long = 0,
        //工单下达时间
        val workOrderTime: Long = 0,
        val visitStateName: String? = "",
        val customVisitList: MutableList<CustomEvaluatList>?,
        val visitState: Int? = 0): RvOderDetailBaseBean()
