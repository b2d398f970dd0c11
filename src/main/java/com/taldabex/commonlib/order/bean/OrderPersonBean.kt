package com.taldabex.commonlib.order.bean

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * @Description     相关人员显示信息
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderPersonBean(
    val identityId: String?,
    val identityName: String?,
    val orderId: String?,
    val tenantId: String?,
    val type: Int?,
    val allLetter:String?,
    var firstLetter:String?,
    var pendingCount: String?,
    var select: Boolean = false
)  :Parcelable{
    /**
     * Beans match by identityId alone, so two with null ids are equal, and select, pendingCount or
     * names never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is OrderPersonBean  && (this === other || this.identityId == other.identityId)

    }

    // Only identityId takes part in equals, so only identityId takes part in the hash
    override fun hashCode(): Int {
        return identityId?.hashCode() ?: 0
    }
}
