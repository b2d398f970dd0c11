/*
 * Copies the "menuId" extra from the launching intent into a FmFacilityListActivity when that
 * activity calls ARouter's inject. With no extras, or no "menuId" key, the field keeps its current
 * value.
 */
package com.taldabex.property.fm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动生成代码，请不要修改
 */
class `FmFacilityListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as FmFacilityListActivity
        val bundle = substitute.intent.extras
        if (null != bundle) {
            //获取值
            substitute.menuId = bundle.getString("menuId" , substitute.menuId)
        }
    }
}
