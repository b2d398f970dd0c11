/*
 * A mutable holder pairing an audit flag, default false, with material details, default null.
 */
package com.taldabex.property.crm.bean

data class MaterialData(var audit:Boolean? = false, var materiels: List<MaterialDetail>? = null) {

}
