/*
 * Parcelable holder of day entries and three string counts; only the list defaults to null.
 */
package com.taldabex.property.fm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

@Keep
@Parcelize
data class FmStandingBean(
    var dayCountSignDTOS: ArrayList<FmDayDTO>? = null,
    var finishCount: String?,
    var overTimeCount: String?,
    var unFinishCount: String?
): Parcelable
