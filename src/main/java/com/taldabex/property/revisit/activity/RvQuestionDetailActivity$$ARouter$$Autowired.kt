/*
 * Fills a RvQuestionDetailActivity from its launch Intent when ARouter injects it, reading an int
 * "questionType" and a string "id".
 */
package com.taldabex.property.revisit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RvQuestionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or is not this activity.
        val substitute = target as RvQuestionDetailActivity
        // A missing extra keeps the field's current value.
        substitute.questionType = substitute.intent.getIntExtra("questionType", substitute.questionType ?: 0)
        // The null check guards the Bundle call; if extras are present but hold no "id" key,
        // getString returns the current id.
        substitute.id = if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString(
                "id", substitute.id)
    }
}
