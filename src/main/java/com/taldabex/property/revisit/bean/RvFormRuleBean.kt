/*
 * Carries one rule's settings, word list and attachments; every property is nullable and defaults
 * to null.
 */
package com.taldabex.property.revisit.bean

import android.os.Parcelable

import com.taldabex.commonlib.bean.AttachBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RvFormRuleBean(
    var customTime: String? = null,
    var customWordList: ArrayList<RvFormRuleCheckBean>? = null,
    var relesDisplay: String? = null,
    var rulesScore: Int? = null,
    var rulesType: Int? = null,
    var textDescription: String? = null,
    var type: Int? = null,
    var wordNum: Int? = null,
    var attachFiles: ArrayList<AttachBean>? = null,
    var fileIds: ArrayList<Int>? = null
) : Parcelable
