/*
 * Fills a QDImagePreviewActivity's routed fields from its launching intent. imageList comes from
 * the serializable extra, while showDelete and currentIndex keep their current values when those
 * extras are absent.
 */
package com.taldabex.commonlib.imagepreview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia

class `QDImagePreviewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val substitute = target as QDImagePreviewActivity
        substitute.imageList =
            substitute.intent.getSerializableExtra("imageList") as ArrayList<LocalMedia>?
        substitute.showDelete =
            substitute.intent.getBooleanExtra("showDelete", substitute.showDelete)
        substitute.currentIndex =
            substitute.intent.getIntExtra("currentIndex", substitute.currentIndex)
    }
}
