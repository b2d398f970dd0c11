/*
 * Copies the "orderId" and "communityName" intent extras into the id and communityName fields of a
 * CrmOrderCloseActivity when ARouter injects it. Each field keeps its current value when the
 * activity has no extras or the key is missing.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmOrderCloseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        var substitute:CrmOrderCloseActivity = target as CrmOrderCloseActivity

        // The field's own value is the default passed to getString, so an absent key leaves the
        // field unchanged.
        substitute.id = if(substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("orderId", substitute.id)
        substitute.communityName = if(substitute.intent.extras == null) substitute.communityName else substitute.intent.extras!!.getString("communityName", substitute.communityName)

    }
}
