/*
 * Copies the intent extras "id", "modifyType" and "content" into an EditRemarkActivity's fields
 * when ARouter injects it. A missing extra leaves the field at its current value.
 */
package com.taldabex.property.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `EditRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as EditRemarkActivity
        target.id = target.intent.extras?.getString("id", target.id)?: target.id
        // The field's current value is the default here, so it must be non-null at injection time;
        // it starts at 0.
        target.modifyType = target.intent.getIntExtra("modifyType", target.modifyType!!)
        target.content = target.intent.extras?.getString("content", target.content)?: target.content
    }
}
