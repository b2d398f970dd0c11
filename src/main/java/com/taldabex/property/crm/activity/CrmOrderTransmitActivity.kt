/*
 * Collects the choices for forwarding a work order and stores them on the view model, which is
 * bound to the layout. Route extras are injected into the annotated fields, and initData copies
 * them into the view model, so it sees route values only once the injection in initView has run.
 * The initView listeners turn radio choices into forwardType and transmitType codes and open the
 * type picker. Results from the picker screens come back through LiveBus keys in listenObservable,
 * which fill in the selected type, person and media list.
 */
package com.taldabex.property.crm.activity

import android.widget.RadioButton
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.service.speech.SpeechService
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmOrderActivityTransmitBinding
import com.taldabex.property.crm.viewmodel.CrmOrderTransmitViewModel
import com.taldabex.qdskin.widget.SkinCompatRadioButton

import app.common.helper.OrderViewHelper
import app.router.OrderRouter

import java.util.ArrayList

import kotlin.jvm.JvmField

/**
 * Other screens open this screen by this path, and the same path is the key ARouter uses to match
 * the injected extras.
 */
@Route(path = "/crm/CrmOrderTransmitActivity")
class CrmOrderTransmitActivity : BaseActivity<CrmOrderActivityTransmitBinding, CrmOrderTransmitViewModel>() {


    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "communityName")
    @JvmField
    var communityName: String? = null

    /**
     * 工单id
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    /**
     *  工单详情 id
     */
    @Autowired(name = "orderDetailTypeId")
    @JvmField
    var orderDetailTypeId: String? = null

    /**
     * 工单分类 id
     */
    @Autowired(name = "orderTypeId")
    @JvmField
    var orderTypeId: String? = null

    /**
     * Defaults to empty rather than null, so it can still be passed on to the type picker when the
     * route does not supply it.
     */
    @Autowired(name = "sourceCode")
    @JvmField
    var sourceCode: String = ""

    /**
     * 是否返回工单池
     */
    @Autowired(name = "isReturnPool")
    @JvmField
    var isReturnPool = 1


    override fun getLayoutId(): Int {
        return R.layout.crm_order_activity_transmit
    }

    override fun getVariableId() = BR.viewModel

    override fun initData() {
        // The image list is laid out in a grid four items wide.
        vm.imageLayoutManager = GridLayoutManager(this@CrmOrderTransmitActivity, 4)
        vm.orderId = orderId
        vm.communityId = communityId
        vm.orderTypeId = orderTypeId
        vm.orderDetailTypeId = orderDetailTypeId
        vm.sourceCode = sourceCode
        vm.communityName = communityName

        // The return-to-pool option is shown only when the route passed 1, which is also the
        // default. Any other value hides it.
        vm.showReturnPool.set(isReturnPool == 1)
    }

    override fun initView() {
        // This fills the @Autowired fields from the launching intent. Before it runs they keep
        // their defaults, such as null or 1.
        ARouter.getInstance().inject(this)
        //设置toolbar
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.common_transmit_order_text)
        // Every child is cast to SkinCompatRadioButton, so a child of any other type would throw
        // ClassCastException. The checked child gets colour c8 and all the others get c4.
        binding.rgOrderTypeGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val childCount = radioGroup.childCount
            for (i in 0 until childCount) {
                if (radioGroup.get(i).id == checkedId) {
                    val childAt = radioGroup.getChildAt(i)
                    (childAt as SkinCompatRadioButton).setQdTextColor(R.color.qd_base_c8)
                } else {
                    val childAt = radioGroup.getChildAt(i)
                    (childAt as SkinCompatRadioButton).setQdTextColor(R.color.qd_base_c4)
                }
            }
            // Every category switch first resets the transfer mode to "other". Checking this
            // button fires the transmitTypeRp listener, which sets transmitType to 1.
            binding.transmitTypeOther.isChecked = true
            when (checkedId) {
                // forwardType 1 keeps the order's type. The ids go back to the route values, and
                // any picked type or person is cleared.
                R.id.rb_not_change -> {
                    vm.typeChangeLayoutVisible.set(false)
                    //no change
                    vm.forwardType = 1
                    vm.orderTypeId = orderTypeId
                    vm.orderDetailTypeId = orderDetailTypeId
                    vm.crmOrderTypeBean = null
                    vm.crmPersonBean = null
                    vm.personName.set("")
                    binding.tvOrderTypeName.setText("")
                    vm.showReturnPool.set(isReturnPool == 1)
                }
                // forwardType 3 changes the category. The picker opens with no type ids, and the
                // !! operators throw NullPointerException if communityId or sourceCode is null.
                R.id.rb_change_category -> {
                    vm.typeChangeLayoutVisible.set(true)
                    //change order type
                    vm.forwardType = 3
                    vm.crmOrderTypeBean = null
                    vm.crmPersonBean = null
                    vm.personName.set("")
                    binding.tvOrderTypeName.setText("")
                    OrderRouter.openCrmOrderTypeSelect(
                        null,
                        null, vm.communityId!!, vm.sourceCode!!, false, false
                    )
                    // This overrides the "other" mode set above, so a category change starts in
                    // mode 2 with the back button checked.
                    vm.transmitType.set(2)
                    binding.transmitTypeBack.isChecked = true


                }
                // forwardType 2 changes only the detail type. The picker is limited to the current
                // orderTypeId, which must be non-null here.
                R.id.rb_change_detail -> {
                    vm.typeChangeLayoutVisible.set(true)
                    //change order detail type
                    vm.forwardType = 2
                    vm.crmOrderTypeBean = null
                    vm.crmPersonBean = null
                    vm.personName.set("")
                    binding.tvOrderTypeName.setText("")
                    OrderRouter.openCrmOrderTypeSelect(
                        null,
                        vm.orderTypeId!!,
                        vm.communityId!!,
                        vm.sourceCode!!,
                        false,
                        true
                    )
                }

            }
        }
        // The checked child shows the checked drawable on its left edge and the others show the
        // unchecked one. The other button maps to mode 1 and the back button to mode 2.
        binding.transmitTypeRp.setOnCheckedChangeListener { group, checkedId ->
            val childCount = group.childCount
            for (i in 0 until childCount) {
                if (group.get(i).id == checkedId) {
                    val childAt = group.getChildAt(i)
                    (childAt as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_checked,
                        0,
                        0,
                        0
                    )
                } else {
                    val childAt = group.getChildAt(i)
                    (childAt as RadioButton).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked,
                        0,
                        0,
                        0
                    )
                }
            }
            when (checkedId) {
                R.id.transmit_type_other -> {
                    vm.transmitType.set(1)
                }
                R.id.transmit_type_back -> {
                    vm.transmitType.set(2)
                }
            }
        }
        // The speech service is looked up by route path each time the button is tapped.
        binding.ivSpeech.setOnClickListener {
            (ARouter.getInstance().build("/speech/speechService").navigation() as SpeechService).startSpeechRecognition(
                mContext
            ) { fragment ->
                val text = fragment
                // Append the recognized text to the existing remark
                val oldText =
                    if (binding.etRemark.getText().toString() == null || binding.etRemark.getText()
                            .toString().length == 0
                    ) "" else binding.etRemark.getText().toString()
                // Recognised text is appended with no separator. For example, a remark of "abc"
                // followed by "def" becomes "abcdef".
                binding.etRemark.setText(oldText + text)
            }
        }
    }

    override fun listenObservable() {
        // A person picked on another screen arrives here, setting both the displayed name and the
        // bean.
        LiveBus.getInstance().getOrCreate("key_crm_select_person", CrmPersonBean::class.java)
            .observe(this) {
                vm.personName.set(it.personName)
                vm.crmPersonBean = it
            }
        // The posted list replaces the adapter's whole media list. It is not merged with the
        // current list.
        LiveBus.getInstance().getOrCreate(
            "key_livebus_image_preview_delete",
            ArrayList::class.java
        ).observe(this) {
            val imageAdapter = vm.imageAdapter
            imageAdapter.setMediaList(it)
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_select_order_type", CrmOrderTypeBean::class.java)
            .observe(
                this,
                {
                    vm.crmOrderTypeBean = it
                    binding.tvOrderTypeName.text = it.name
                    // A null isReturnPool on the chosen type hides the option, the same as any
                    // value other than 1.
                    vm.showReturnPool.set(it.isReturnPool != null && it.isReturnPool == 1)
                    // After a category change has set mode 2, picking a type switches back to
                    // "other" and transmitType becomes 1.
                    binding.transmitTypeOther.isChecked = true
                },
                true
            )
    }

}
