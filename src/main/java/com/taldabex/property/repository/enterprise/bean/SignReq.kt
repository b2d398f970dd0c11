package com.taldabex.property.repository.enterprise.bean

/**
 *  @Description: 开启/关闭SaaS
 * 
 */
data class SignReq(
    var orderId:String?=null,
    var sign:String?=null
)
