package com.taldabex.commonlib.bean

import android.os.Parcelable
import f.c0.a.JsonClass
import l.a.b.Parcelize

/**
 * Only url lacks a default, so callers must pass it explicitly.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AttachBean(
    val attachType: Int? = 0,
    val name: String? = "",
    val url: String?
) : Parcelable
