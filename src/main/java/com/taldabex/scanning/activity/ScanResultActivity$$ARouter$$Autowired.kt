/*
 * Fills ScanResultActivity's code, codeStatus and bindQrCodeStatus from the intent extras during
 * ARouter injection. Each field keeps its current value as the default when its key is missing.
 */
package com.taldabex.scanning.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScanResultActivity
        substitute.codeStatus = substitute.intent.getIntExtra("codeStatus", substitute.codeStatus)
        // The !! throws if bindQrCodeStatus is null at injection time; the field starts as 0.
        substitute.bindQrCodeStatus = substitute.intent.getIntExtra("bindQrCodeStatus", substitute.bindQrCodeStatus!!)
        val bundle: Bundle? = substitute.intent.extras
        substitute.code = if(bundle == null) substitute.code else bundle.getString("code", substitute.code)
    }
}
