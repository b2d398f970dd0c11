/*
 * Holds the five non-null strings sent to bind scanned QR content.
 */
package com.taldabex.scanning.request

data class ScanReqBindingThirdQr (
    val associationDevice: String,
    val associationPoint: String,
    val projectId: String,
    val qrContent: String,
    val templateCode: String
)
