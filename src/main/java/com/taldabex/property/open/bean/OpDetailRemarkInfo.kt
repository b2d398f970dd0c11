/*
 * Pairs a record's detail with its pass request; both start null.
 */
package com.taldabex.property.open.bean

import com.taldabex.property.open.request.OpReqDetailPass

class OpDetailRemarkInfo: OpDetailBaseBean() {
    var data: OpDetailResultBean? = null
    var req: OpReqDetailPass? = null
}
