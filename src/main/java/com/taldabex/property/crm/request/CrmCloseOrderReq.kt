package com.taldabex.property.crm.request

import com.taldabex.commonlib.bean.AttachBean
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * 完成结单入参
 */
@JsonClass(generateAdapter = true)
data class CrmCloseOrderReq(var orderId: String?,
                            var attachFileBOList: ArrayList<AttachBean>?,
                            var memo: String?,
                            var closeLabel: Int)
