/*
 * Copies the launching intent's route extras into an EmOrderFinishActivity when ARouter injects
 * it. orderId, editable and forceInOffline keep the field's current value when their extra is
 * missing. orderDetailData is always overwritten, and becomes null when the intent has no such
 * parcelable.
 */
package com.taldabex.property.em.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val emOrderFinishActivity: EmOrderFinishActivity =
            target as EmOrderFinishActivity
        // The field takes the "orderId" string only when the intent has an extras bundle and that
        // key holds a non-null string; otherwise id stays as it was.
        emOrderFinishActivity.id =
            if ((if (emOrderFinishActivity.getIntent().getExtras() == null) null else emOrderFinishActivity.getIntent()
                    .getExtras()!!.getString("orderId")) == null
            ) emOrderFinishActivity.id else emOrderFinishActivity.getIntent()
                .getExtras()!!.getString("orderId")
        emOrderFinishActivity.orderDetailData =
            emOrderFinishActivity.getIntent().getParcelableExtra("orderDetailData")
        emOrderFinishActivity.editable =
            emOrderFinishActivity.getIntent().getBooleanExtra("editable",
                emOrderFinishActivity.editable)
        // The field's current value is the default, so forceInOffline must be non-null here or the
        // !! throws.
        emOrderFinishActivity.forceInOffline =
            emOrderFinishActivity.getIntent().getBooleanExtra("forceInOffline",
                emOrderFinishActivity.forceInOffline!!)
    }
}
