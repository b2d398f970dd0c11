/*
 * Copies the "messageId" intent extra into an InformationDetailsActivity when ARouter injects it.
 * A null extras bundle or a missing key leaves the field at its current value.
 */
package com.taldabex.property.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `InformationDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InformationDetailsActivity
        substitute.messageId = substitute.intent.extras?.getString("messageId", substitute.messageId)?: substitute.messageId
    }

}
