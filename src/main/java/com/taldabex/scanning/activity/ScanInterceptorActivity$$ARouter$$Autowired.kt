/*
 * Copies the "Bundle" and "Path" intent extras into a ScanInterceptorActivity's fields when
 * ARouter injects it.
 */
package com.taldabex.scanning.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanInterceptorActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val substitute = target as ScanInterceptorActivity
        substitute.bundle = substitute.intent.getParcelableExtra<Bundle>("Bundle")
        val bundle: Bundle? = substitute.intent.extras
        // With no extras, or no "Path" key, path keeps its current value.
        substitute.path = if(bundle == null) substitute.path else bundle.getString("Path", substitute.path)
    }
}
