/*
 * Copies route extras from the launching intent into the @Autowired fields of
 * SpecialUnfoldOrderListActivity when inject is called. Each field keeps its current value when
 * its key is absent.
 */
package com.taldabex.property.special.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 SpecialUnfoldOrderListActivity 注入路由参数
 */
class `SpecialUnfoldOrderListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other type.
        val substitute = target as SpecialUnfoldOrderListActivity
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        // When the intent has no extras bundle, or the stored string is null, the title falls back
        // to its current value.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.planStartTime = substitute.intent.extras?.getString("planStartTime", substitute.planStartTime) ?: substitute.planStartTime
        // The !! requires forceInOffline to be non-null before injection. A null value throws
        // before the extra is read.
        substitute.forceInOffline = substitute.intent.getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
