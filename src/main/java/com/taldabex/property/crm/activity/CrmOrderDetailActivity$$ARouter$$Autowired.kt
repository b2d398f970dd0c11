/*
 * Copies intent extras into a CrmOrderDetailActivity's fields: "orderId" goes into id, and
 * "displayBtn" goes into the flag of that name. A target of any other type fails the cast.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        var substitute:CrmOrderDetailActivity = target as CrmOrderDetailActivity

        // With no extras at all, the bundle check keeps id as it is. A bundle without the key
        // returns the current id as getString's fallback.
        substitute.id = if(substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("orderId", substitute.id)
        // getBooleanExtra falls back to the default itself when extras are null, so a missing
        // "displayBtn" keeps true.
        substitute.displayBtn = substitute.intent.getBooleanExtra("displayBtn", substitute.displayBtn)

    }
}
