/*
 * Copies the "code" and "templateCode" extras from the launching intent into the matching
 * LookActivity fields during ARouter injection. Each field keeps its current value when the intent
 * has no extras at all or lacks that particular key.
 */
package com.taldabex.scanning.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LookActivity


        substitute.code = if (null == substitute.intent.extras) substitute.code else substitute.intent.extras!!
            .getString("code", substitute.code)

        substitute.templateCode = if (null == substitute.intent.extras) substitute.templateCode else substitute.intent.extras!!
            .getString("templateCode", substitute.templateCode)
    }
}
