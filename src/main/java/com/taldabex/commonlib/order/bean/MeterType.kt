/*
 * Parcelable meter type with id and name; check defaults to false.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeterType(var id: String, var name: String, var check: Boolean = false) : Parcelable
