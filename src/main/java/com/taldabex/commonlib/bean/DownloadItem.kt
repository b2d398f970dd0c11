/*
 * Describes one downloadable entry (icon, file type, name, URL) for Moshi JSON parsing and Android
 * parcelling.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DownloadItem(
    var imgIcon: Int? = -1,
    var fileType: String? = null,
    var name: String? = null,
    var downloadUrl: String? = null)
    : Parcelable
