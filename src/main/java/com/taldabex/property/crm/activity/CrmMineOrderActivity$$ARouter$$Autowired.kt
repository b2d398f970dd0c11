/*
 * Copies the "menuId" intent extra into CrmMineOrderActivity.menuId. If the extras are null, or
 * the key is missing or maps to null, the field keeps its current value.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CrmMineOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CrmMineOrderActivity
        substitute.menuId = substitute.intent.extras?.getString("menuId", substitute.menuId)?: substitute.menuId
    }
}
