/*
 * Reads the "visitId" string from the launching intent's extras into RvExecuteActivity.visitId
 * when ARouter injection runs, and keeps the field's current value when there are no extras or no
 * such key.
 */
package com.taldabex.property.revisit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RvExecuteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object, so only
        // RvExecuteActivity instances may be passed.
        val substitute = target as RvExecuteActivity
        substitute.visitId = if (substitute.intent.extras == null) substitute.visitId else substitute.intent.extras!!.getString(
                "visitId", substitute.visitId)
    }
}
