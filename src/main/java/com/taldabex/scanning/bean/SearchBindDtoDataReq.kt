/*
 * Holds paged search parameters: community, name and template code. The page size defaults to 20.
 */
package com.taldabex.scanning.bean

data class SearchBindDtoDataReq (
    //社区id
    var communityId: String?,
    //绑定实体数据名称
    var name: String?,
    //绑定实体数据类型
    var templateCode: String?,
    var pageNum: Int?,
    var pageSize: Int? = 20,
)
