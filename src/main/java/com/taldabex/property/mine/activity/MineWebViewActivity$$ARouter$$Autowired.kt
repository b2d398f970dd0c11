package com.taldabex.property.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "title" and "url" extras into the activity's fields; looked up by ARouter through its class name
class `MineWebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java
    )
    val target = `object` as MineWebViewActivity
    val substitute = target.intent.extras
    target.title = if (substitute == null) target.title else substitute.getString("title", target.title)
    target.url = if (substitute == null) target.url else substitute.getString("url", target.url)
  }
}
