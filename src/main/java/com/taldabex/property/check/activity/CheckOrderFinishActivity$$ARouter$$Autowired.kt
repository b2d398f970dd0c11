/*
 * Copies the launch extras into the fields of a CheckOrderFinishActivity when inject is called
 * with that activity, after first looking up a SerializationService through ARouter. Each field
 * keeps its current value as the default, except orderDetailData.
 */
package com.taldabex.property.check.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.bean.CommonOrderDetailData

/**
 * 将 Intent 中的参数注入 CheckOrderFinishActivity
 */
public class `CheckOrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Filled again on every inject call; none of the shown assignments read it.
     */
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as CheckOrderFinishActivity
        // If the extras bundle is null, id keeps its value. Otherwise "orderId" is read, and id is
        // the fallback when the key is absent.
        substitute.id = if (substitute.getIntent().getExtras() == null) substitute.id else substitute.getIntent().getExtras()!!.getString("orderId", substitute.id)
        // Unlike the other fields, this one has no fallback, so a missing "orderDetailData" extra
        // leaves it null.
        substitute.orderDetailData = substitute.getIntent().getParcelableExtra<CommonOrderDetailData>("orderDetailData")
        substitute.editable = substitute.getIntent().getBooleanExtra("editable", substitute.editable)
        substitute.forceInOffline = substitute.getIntent().getBooleanExtra("forceInOffline", substitute.forceInOffline!!)
    }
}
