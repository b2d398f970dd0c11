/*
 * Fills TmMainActivity's menuId from the launching intent's "menuId" extra, keeping the current
 * value when extras or that key are absent.
 */
package com.taldabex.property.tm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TmMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
            serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
            // The cast throws when target is null or not a TmMainActivity.
            val substitute = target as TmMainActivity
            //初始化获取数据
            substitute.menuId = substitute.intent.extras?.getString("menuId",substitute.menuId)?:substitute.menuId

    }
}
