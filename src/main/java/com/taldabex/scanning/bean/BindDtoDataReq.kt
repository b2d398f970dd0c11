/*
 * Request holding community, parent and template identifiers, every one of them nullable.
 */
package com.taldabex.scanning.bean

data class BindDtoDataReq(
    var communityId: String?,
    var parentId: String?,
    var templateCode: String?
)
