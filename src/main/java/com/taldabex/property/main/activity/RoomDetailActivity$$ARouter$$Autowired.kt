/*
 * Copies the houseId and communityId extras from a RoomDetailActivity's launching intent into its
 * fields when ARouter injects it.
 */
package com.taldabex.property.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RoomDetailActivity
        // The field's current value is the getString default, so a missing bundle or key keeps
        // whatever the field held.
        substitute.houseId = if (null == substitute.intent.extras) substitute.houseId else substitute.intent.extras!!.getString("houseId", substitute.houseId)
        substitute.communityId = if (null == substitute.intent.extras) substitute.communityId else substitute.intent.extras!!.getString("communityId", substitute.communityId)
    }
}
