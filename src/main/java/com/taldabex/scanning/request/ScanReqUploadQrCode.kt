package com.taldabex.scanning.request

/**
 * 上传扫码记录
 */
data class ScanReqUploadQrCode (
    val qrCodeList: List<String>
)
