/*
 * Parcelable record tying a collaborator, by id and name, to a work order, with proportion and
 * tenant kept as strings.
 */
package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WorkOrderCollaborator(
    var collaboratorId: String = "",
    var collaboratorName: String? = "",
    var id: String? = null,
    var orderId: String = "",
    var proportion: String? = null,
    var tenantId: String? = null,
) : Parcelable
