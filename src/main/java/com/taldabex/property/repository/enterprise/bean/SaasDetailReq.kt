package com.taldabex.property.repository.enterprise.bean

/**
 *  @Description: SaaS详情请求
 * 
 */
data class SaasDetailReq(
    var tenantId:String?=null,
    var thirdPartId:String?=null
)
