/*
 * Copies the "code" intent extra into SelectTemplateActivity.routeCode when ARouter injects the
 * activity, and fetches the serialization service, which this injector never uses.
 */
package com.taldabex.scanning.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectTemplateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter
            .getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as SelectTemplateActivity
        // With no extras, or no "code" key, routeCode keeps its current value.
        substitute.routeCode = substitute.intent.extras?.run {
            getString("code", substitute.routeCode)
        } ?: substitute.routeCode
    }
}
