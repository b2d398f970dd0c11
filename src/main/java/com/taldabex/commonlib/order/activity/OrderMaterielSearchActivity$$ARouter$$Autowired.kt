/*
 * Copies the extras of the activity's launching intent into the fields of
 * OrderMaterielSearchActivity when inject is called. Each field keeps its current value when its
 * extra is absent, except materielList.
 */
package com.taldabex.commonlib.order.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.order.model.OrderModule
import com.taldabex.commonlib.order.bean.MaterielItem

class `OrderMaterielSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the target is any other class, so this injector only serves this
        // activity.
        val substitute = target as OrderMaterielSearchActivity
        // When the bundle is missing, the field's current value is kept. When the key is missing,
        // getString returns that value as its default.
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
                "orderId", substitute.orderId
            )
        substitute.orderCode =
            if (substitute.intent.extras == null) substitute.orderCode else substitute.intent.extras!!.getString(
                "orderCode", substitute.orderCode
            )
        substitute.communityId =
            if (substitute.intent.extras == null) substitute.communityId else substitute.intent.extras!!.getString(
                "communityId", substitute.communityId
            )
        substitute.type = substitute.intent.getIntExtra("type", substitute.type
        )
        // If the extra is absent or null, the elvis operator keeps the current module, which is
        // CRM by default.
        substitute.moduleType = substitute.intent.getSerializableExtra("moduleType") as OrderModule? ?: substitute.moduleType
        // This has no fallback, so without this extra materielList becomes null. The activity then
        // leaves the view model's selection list alone.
        substitute.materielList = substitute.intent.getSerializableExtra("materielList") as java.util.ArrayList<MaterielItem>?
    }
}
