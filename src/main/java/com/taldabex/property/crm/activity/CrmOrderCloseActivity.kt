/*
 * Screen for closing an order, bound to CrmOrderCloseViewModel through BR.closeViewModel. The
 * order id and community name come from the route and are handed to the view model. A speech
 * button adds recognized text to the remark box, and a LiveBus event refreshes the image list. id
 * and communityName are filled by the inject call in initView, so initData passes the routed
 * values only when it runs after initView.
 */
package com.taldabex.property.crm.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.service.speech.SpeechService
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmOrderActivityCloseBinding
import com.taldabex.property.crm.viewmodel.CrmOrderCloseViewModel
import app.common.helper.OrderViewHelper
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 * 关闭工单
 */
@Route(path = "/crm/CrmOrderCloseActivity")
class CrmOrderCloseActivity : BaseActivity<CrmOrderActivityCloseBinding, CrmOrderCloseViewModel>() {


    @Autowired(name = "orderId")
    @JvmField
    var id :String? = null

    @Autowired(name = "communityName")
    @JvmField
    var communityName :String? = null

    override fun getLayoutId(): Int {
        return R.layout.crm_order_activity_close
    }

    override fun getVariableId(): Int {
        return BR.closeViewModel
    }

    override fun initData() {
        vm.orderId = id
        vm.communityName = communityName
        // The view model's image list is laid out four items per row.
        vm.imageLayoutManager = GridLayoutManager(this, 4)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_close_order_title)
        binding.ivSpeech.setOnClickListener {
            // The speech service is looked up by route path on every tap.
            var speechService = ARouter.getInstance().build("/speech/speechService").navigation() as SpeechService
            // 语音识别的文字追加到备注末尾
            speechService.startSpeechRecognition(mContext){ text ->
                val currentText = binding.etRemark.text.toString()
                var newText:String = if(currentText.isEmpty()) "" else currentText
                // The recognized text is joined directly to what is already typed, with no space
                // or separator, so repeated dictation keeps adding to the end.
                newText += text
                binding.etRemark.setText(newText)
            }
        }
    }

    override fun listenObservable() {
        // When an image is deleted in preview, the list posted on this key replaces the adapter's
        // whole media list.
        LiveBus.getInstance().getOrCreate("key_livebus_image_preview_delete",ArrayList::class.java).observe(this) {
            vm.imageAdapter.setMediaList(it)
        }
    }
}
