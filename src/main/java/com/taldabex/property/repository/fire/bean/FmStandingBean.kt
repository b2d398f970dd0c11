/*
 * Counts of finished, overtime and unfinished items, kept as strings, plus an optional list of
 * FmDayDTO entries.
 */
package com.taldabex.property.repository.fire.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FmStandingBean(
    var dayCountSignDTOS: ArrayList<FmDayDTO>? = null,
    var finishCount: String?,
    var overTimeCount: String?,
    var unFinishCount: String?
) : Parcelable
