/*
 * Extends OpDetailBaseBean with a detail payload and OpReqDetailPass request, both initially null.
 */
package com.taldabex.property.open.bean

import com.taldabex.property.open.request.OpReqDetailPass

class OpDetailThingPhotoInfo : OpDetailBaseBean(){
    var data:OpDetailResultBean? = null
    var req: OpReqDetailPass? = null
}
