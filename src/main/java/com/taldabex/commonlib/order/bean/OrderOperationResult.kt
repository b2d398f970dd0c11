/*
 * Parcelable result holding a list of successful ids and a message, read and written through
 * OrderOperationResultJsonAdapter.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderOperationResult(
        var successIds: ArrayList<String>,
        var msg: String
) : Parcelable
