/*
 * Models one work order record from the paged order list; every field is nullable, so callers must
 * handle missing values.
 */
package com.taldabex.property.tm.bean

data class TmOrderInfoBean(
    var code: String?,
    var handlerName: String?,
    var intervalTypeInfo: String?,
    var memo: String?,
    var planEndTime: Long?,
    var planStartTime: Long?,
    var responseName: String?,
    var state: Int?,
    var stateInfo: String?,
    var templateName: String?,
    var templateType: Int?,
    var templateTypeInfo: String?
)
