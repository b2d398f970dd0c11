/*
 * Holds one standard entry's recorded and default values, normal and threshold bounds, URL lists
 * for standards, photos and attachments, locally picked media and editing flags in a mutable data
 * class. It implements Parcelable, so a whole entry can be passed between Android components
 * through an Intent or Bundle.
 */
package com.taldabex.commonlib.bean

import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.order.bean.CrmReportBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Standard(

        var actualValue: String? = null,
        var defaultValue: String? = null,
        var equipmentOrderItemId: String? = null,
        var id: String = "-1",
        var normalLower: String? = null,
        var normalUpper: String? = null,
        var operateType: String? = null,
        var orderId: String? = null,
        var standardUrlList: List<String>? = null,
        var photoUrlList: List<String>? = null,
        var remark: String? = null,
        var standardId: String? = null,
        var standardName: String? = null,
        var spaceId: String? = null,
        var spaceName: String? = null,
        var spaceDesc: String? = null,
        var memo: String? = null,
        val subsidiaryRule: SubsidiaryRule?,
        var subsidiaryRuleStr: String? = null,
        var tenantId: String? = null,
        var thresholdLower: String? = null,
        var thresholdUpper: String? = null,
        var qrCode: String? = null,
        var isSort: Int? = null,
        var resultState: Int = 0,
        var attachUrlList: List<String>? = null,
        var refOrderDtoList: ArrayList<RefOrderDto>? = null,
        var editable: Boolean = false,
        var checked: Boolean = false,
        var localMediaList: ArrayList<LocalMedia>? = arrayListOf(),
        var checkOrderItemId: String? = null,
        var remarkRequired: Boolean = false,
        var photoRequired: Boolean = false,
        var crmReportBean: CrmReportBean? = null,
        var finishTime: Long? = null,
        var signType: Int? = 0,
        var standardClsId: String? = null,
        var standardClsName: String? = null,
        var dangerTypeSize: Int = 0
) : Parcelable
