/*
 * Node binding record with status, community, parent, template and tenant fields, all nullable.
 */
package com.taldabex.scanning.bean

data class BindNodeBean(
    var bindStatus:Int?,
    var communityId:String?,
    var nodeId:String?,
    var nodeName:String?,
    var nodeParentId:String?,
    var templateCode:String?,
    var templateType:Int?,
    var tenantId:String?,
) {
}
