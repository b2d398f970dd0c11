/*
 * Bundles a record's detail, the pass request built for it and the chosen leaving-car photos; all
 * are null until set.
 */
package com.taldabex.property.open.bean

import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.property.open.request.OpReqDetailPass

import java.util.ArrayList

class OpDetailCarPhotoInfo: OpDetailBaseBean() {
    /**详情信息*/
    var data: OpDetailResultBean? = null
    /**原始请求对象*/
    var req: OpReqDetailPass? = null
    /**离开车辆照片列表*/
    var localMediaList: ArrayList<LocalMedia>? = null
}
