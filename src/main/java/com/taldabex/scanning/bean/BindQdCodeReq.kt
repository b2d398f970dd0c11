/*
 * Request pairing QR content with community, node and template identifiers, all nullable.
 */
package com.taldabex.scanning.bean

data class BindQdCodeReq(
    var communityId: String?,
    var nodeId: String?,
    var qrContent: String?,
    var templateCode: String?
) {
}
