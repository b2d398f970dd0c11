/*
 * Holds a code's status, its modules and its code text. Every field may be null.
 */
package com.taldabex.scanning.bean

import com.taldabex.commonlib.bean.Module

data class QrData(
    val codeStatus: Int?,
    val modules: List<Module>?,
    val qrCode: String?,
    var bindQrCodeStatus: Int? = 0//绑定状态
)
