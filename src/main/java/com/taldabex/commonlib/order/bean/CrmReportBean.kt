package com.taldabex.commonlib.order.bean

import android.os.Parcelable
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 上报实体
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CrmReportBean(
    var source: String,
    var operationType: Int,
    var operatePosition: Int = 0,
    var communityId: String? = "",
    var communityName: String? = "",
    var memo: String? = "",
    var orderTypeId: String? = "",
    var orderDetailTypeId: String? = "",
    var orderTypeName: String? = "",
    var orderDetailTypeName: String? = "",
    var formList: MutableList<CrmFormBean>? = null,
    var orderId: String? = "",
    var orderItemId: String? = "",
    var orderItemStandardId: String? = "",
    var offlineOrderBean: CommonOrderDetailData? = null,
    var fileName: String? = null,
    var finishTime: Long? = null,
    var isOnStandard: Boolean? = false,
    var crmReportLocationBean: CrmReportLocationBean? = null,
    var crmEquipmentBean: CrmEquipmentBean? = null,
    var sourceId: String? = null,
    var sourceCode: String? = null,
    var autoRequestForm: Boolean? = false, // 是否自动获取表单数据
    var forceInOffline: Boolean? = false, // 是否强制进离线
    var module: String? = "1"
) : Parcelable
