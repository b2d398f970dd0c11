/*
 * Copies the launch intent's extras into a CrmSelectPersonActivity. It fills two ints (type,
 * forwardType), four strings for order, community and type ids, and the serialized list of already
 * selected person ids. Absent int and string extras leave the field's current value in place.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmSelectPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CrmSelectPersonActivity
        // getIntExtra falls back to the field's own value, so a missing "type" keeps the activity
        // default of 1.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.forwardType = substitute.intent.getIntExtra("forwardType", substitute.forwardType)
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
            "orderId", substitute.orderId)
        substitute.communityId = if (substitute.intent.extras == null) substitute.communityId else substitute.intent.extras!!.getString(
            "communityId", substitute.communityId)
        substitute.orderTypeId = if (substitute.intent.extras == null) substitute.orderTypeId else substitute.intent.extras!!.getString(
            "orderTypeId", substitute.orderTypeId)
        substitute.orderDetailTypeId = if (substitute.intent.extras == null) substitute.orderDetailTypeId else substitute.intent.extras!!.getString(
            "orderDetailTypeId", substitute.orderDetailTypeId)
        // Unlike the lines above, this has no fallback: a missing extra sets the list to null. An
        // extra that is not an ArrayList fails the cast with ClassCastException.
        substitute.selectPersonIdList = substitute.intent.getSerializableExtra("selectPersonIdList") as ArrayList<String>?
    }
}
