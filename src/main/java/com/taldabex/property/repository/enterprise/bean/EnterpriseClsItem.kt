/*
 * Holds one classification record whose fields are all nullable, plus a checked flag that defaults
 * to false, so a new item starts unchecked.
 */
package com.taldabex.property.repository.enterprise.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so checked travels with the
 * rest.
 */
@Parcelize
data class EnterpriseClsItem(
    var createTime: String? = null,
    var creatorUid: String? = null,
    var del: String? = null,
    var dimension: String? = null,
    var id: String? = null,
    var modifiedTime: String? = null,
    var modifiedUid: String? = null,
    var module: String? = null,
    var name: String? = null,
    var prefabricationStandardClsId: String? = null,
    var remark: String? = null,
    var state: Boolean? = null,
    var tenantId: String? = null,
    var version: String? = null,
    var checked: Boolean = false
) : Parcelable
