/*
 * Holds a parent id, a leaf class id and community ids, all null by default.
 */
package com.taldabex.property.repository.fire.bean

data class FmEquipmentClsReq(var parentId: String? = null, var allLeafEquipmentClsId: String? = null, var communityIds: List<String>? = null)
