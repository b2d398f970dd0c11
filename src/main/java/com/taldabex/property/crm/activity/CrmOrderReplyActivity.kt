/*
 * Screen for replying to a CRM order, opened by route with the order id, inform type and community
 * name as extras. After injection the routed values go into CrmOrderReplyViewModel, and the
 * binding reads that view model through BR.replyVM. The view keeps the reply remark, the
 * reply-target choice (toTypeValue) and the image grid. Speech input appends to the remark, and
 * lists posted on the LiveBus image-delete key replace the image list.
 */
package com.taldabex.property.crm.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.service.speech.SpeechService
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmOrderActivityReplyBinding
import com.taldabex.property.crm.viewmodel.CrmOrderReplyViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

@Route(path = "/crm/CrmOrderReplyActivity")
class CrmOrderReplyActivity : BaseActivity<CrmOrderActivityReplyBinding, CrmOrderReplyViewModel>() {
    /**
     * Route extra "orderId"; initData copies it into the view model's orderId.
     */
    @JvmField
    @Autowired(name = "orderId")
    var id:String?=null
    /**
     * Route extra "informType"; it only decides whether the reply-target row is shown.
     */
    @JvmField
    @Autowired(name = "informType")
    var informType:String?=null
    @JvmField
    @Autowired(name = "communityName")
    var communityName:String?=null
    override fun getLayoutId(): Int {
        return R.layout.crm_order_activity_reply
    }

    override fun getVariableId(): Int {
        return BR.replyVM
    }

    /**
     * Passes the routed values to the view model and lays the image list out as a grid of four
     * columns.
     */
    override fun initData() {
        vm.orderId=id
        vm.communityName=communityName
        vm.imageLayoutManager=GridLayoutManager(this,4)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Fills the @Autowired fields from the extras of the route that opened this screen.
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(
            this,
            toolbarViewModel
        )
        toolbarViewModel.setTitleRes(R.string.crm_reply)
        // Only an exact match with this fixed string shows the row; any other value, null
        // included, hides it.
        if(informType== "\u4e1a\u4e3b\u62a5\u4e8b"){
            binding.rlReplayObj.visibility=View.VISIBLE
        }else{
            binding.rlReplayObj.visibility=View.GONE
        }

        // Starts at 1, the value that rb_self also sets.
        vm.toTypeValue=1
        binding.ivSpeech.setOnClickListener {
            val navigation =
                ARouter.getInstance().build("/speech/speechService").navigation() as SpeechService
            // Append the recognized text to the current remark
            navigation.startSpeechRecognition(
                mContext
            ) { res: String ->
                var textTmp = binding.etRemark.text.toString()
                if (textTmp.isNullOrEmpty()) {
                    textTmp = ""
                }
                // Recognized text is appended, not substituted: a remark "abc" plus result "def"
                // becomes "abcdef".
                binding.etRemark.setText(textTmp + res)
            }
        }
        binding.rgObj.setOnCheckedChangeListener { group, checkedId ->
            // Only the checked radio button shows the checked drawable
            val childCount: Int = group.childCount
            // Each child of the group is cast to RadioButton, so the group must hold only radio
            // buttons.
            for (i in 0 until childCount) {
                if (group[i].id == checkedId) {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_checked, 0, 0, 0
                    )
                } else {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0
                    )
                }
            }
            // rb_self gives 1 and rb_custom gives 2; any other checked id leaves toTypeValue
            // unchanged.
            if(checkedId==R.id.rb_self){
                vm.toTypeValue= 1
            }else if(checkedId==R.id.rb_custom){
                vm.toTypeValue= 2
            }
        }


    }

    override fun listenObservable() {
        // Each list posted under this key replaces the adapter's media list, observed with this
        // activity as lifecycle owner.
        LiveBus.getInstance().getOrCreate("key_livebus_image_preview_delete", ArrayList::class.java)
            .observe(this) {
                vm.imageAdapter.setMediaList(it)
            }
    }


}
