package com.taldabex.property.main.bean

/**
 *  订单二维码收款
 */
data class ReceivingBean(
        val qrCode: String = "")
