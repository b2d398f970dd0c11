package com.taldabex.property.fm.bean

import java.util.ArrayList

//设施详情实体
data class FmFacilityDetail(
    var communityName: String?,
    var imageUrl: String?,
    var publicAreaTypeName: String?,
    var name: String?,
    var remark: String?,
    var position: String?,
    var spaceFieldDTOContent: ArrayList<FmFacilityFieldBean>?
)
