/*
 * Copies the "code" extra from the launching intent into DataCollectActivity.code when ARouter
 * injects the activity. The field keeps its current value when the intent carries no extras or has
 * no "code" key.
 */
package com.taldabex.scanning.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DataCollectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DataCollectActivity


        substitute.code = if (null == substitute.intent.extras) substitute.code else substitute.intent.extras!!
            .getString("code", substitute.code)
    }
}
