/*
 * Fills a CrmOrderFinishActivity's fields from its intent extras, one key per field, each key
 * spelled the same as its field. Thirteen of the fields are strings read the same way, and one,
 * charge, is a boolean. A field whose key is absent keeps the value it already had, so defaults
 * set by the activity survive. The target must be that activity, or the cast throws.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CrmOrderFinishActivity
        // With no extras, the safe call gives null and the elvis operator returns the current
        // value. With extras but no such key, getString's own default also returns the current
        // value. Either way, an absent "orderId" never clears an orderId that is already set.
        substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId)?: substitute.orderId
        substitute.orderCode = substitute.intent.extras?.getString("orderCode", substitute.orderCode)?: substitute.orderCode
        substitute.communityId = substitute.intent.extras?.getString("communityId", substitute.communityId)?: substitute.communityId
        substitute.communityName = substitute.intent.extras?.getString("communityName", substitute.communityName)?: substitute.communityName
        substitute.orderTypeId = substitute.intent.extras?.getString("orderTypeId", substitute.orderTypeId)?: substitute.orderTypeId
        substitute.orderDetailTypeId = substitute.intent.extras?.getString("orderDetailTypeId", substitute.orderDetailTypeId)?: substitute.orderDetailTypeId
        substitute.returnType = substitute.intent.extras?.getString("returnType", substitute.returnType)?: substitute.returnType
        // getBooleanExtra needs no null-extras guard, because it returns the given default when
        // the intent carries no extras.
        substitute.charge = substitute.intent.getBooleanExtra("charge", substitute.charge)
        substitute.watermark = substitute.intent.extras?.getString("watermark", substitute.watermark)?: substitute.watermark
        substitute.source = substitute.intent.extras?.getString("source", substitute.source)?: substitute.source
        substitute.equipmentClsId = substitute.intent.extras?.getString("equipmentClsId", substitute.equipmentClsId)?: substitute.equipmentClsId
        substitute.equipmentClsName = substitute.intent.extras?.getString("equipmentClsName", substitute.equipmentClsName)?: substitute.equipmentClsName
        substitute.equipmentId = substitute.intent.extras?.getString("equipmentId", substitute.equipmentId)?: substitute.equipmentId
        substitute.equipmentName = substitute.intent.extras?.getString("equipmentName", substitute.equipmentName)?: substitute.equipmentName
    }
}
