/*
 * Parcelable login record; completeInfo and firstLogin default to -1 and stay mutable, as does
 * name.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginData(
    val auth: String,
    var completeInfo: Int = -1,
    var firstLogin: Int = -1,
    val tenantId: String,
    val userId: String,
    var name: String?
) : Parcelable
