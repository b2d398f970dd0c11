package com.taldabex.property.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter.inject on a ScanLoginActivity looks up this class by its name.
 */
public class `ScanLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as ScanLoginActivity

        // If there are no extras or no "authCode" key, authCode keeps its current value.
        substitute.authCode = (if (substitute.intent.extras == null) substitute.authCode else substitute.intent.extras!!
                .getString("authCode", substitute.authCode))

    }

}
