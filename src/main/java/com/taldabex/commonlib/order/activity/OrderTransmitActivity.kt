/*
 * Screen for forwarding an order. Injected route extras are passed to the view model, a radio
 * group picks the forwarding type, and two LiveBus channels feed in the chosen person and the
 * image list after a preview deletion. The radio listener redraws every option's check icon and
 * maps the checked button to a transmitType value held by the view model.
 */
package com.taldabex.commonlib.order.activity

import android.widget.RadioButton
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.BR
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.OrderActivityTransmitBinding
import com.taldabex.commonlib.order.bean.OrderPersonBean
import com.taldabex.commonlib.order.viewmodel.OrderTransmitViewModel
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/commonlib/OrderTransmitActivity")
class OrderTransmitActivity : BaseActivity<OrderActivityTransmitBinding, OrderTransmitViewModel>() {

    @JvmField
    @Autowired(name = "orderIds")
    var orderIds: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "communityName")
    var communityName: String? = null

    @JvmField
    @Autowired(name = "moduleType")
    var moduleType: OrderModule = OrderModule.FM

    override fun getLayoutId() = R.layout.order_activity_transmit

    override fun getVariableId() = BR.viewModel

    override fun initData() {
        // The image grid shows four items per row.
        vm.imageLayoutManager = GridLayoutManager(this, 4)
        vm.selectedIds = orderIds
        vm.orderId = orderId
        vm.moduleType = moduleType
        vm.communityName = communityName
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(R.string.common_transmit_order_text)

        // Every child of the group is cast to RadioButton, so any other view type placed in the
        // group would throw here.
        binding.transmitTypeRp.setOnCheckedChangeListener { group, checkedId ->
            val count = group.childCount
            for (i in 0 until count) {
                (group.getChildAt(i) as RadioButton).let {
                    // Only the checked button gets the checked box drawable on its left; every
                    // other one is reset to the unchecked drawable.
                    if (group.get(i).id == checkedId) {
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_checked,
                            0,
                            0,
                            0
                        )
                    } else {
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_unchecked,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
            // Other gives transmitType 0 and back gives 1; any other checked id leaves the value
            // unchanged.
            if (checkedId == R.id.transmit_type_other){
                vm.transmitType.set(0)
            }else if (checkedId == R.id.transmit_type_back){
                vm.transmitType.set(1)
            }
        }
    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate("key_livebus_select_person", OrderPersonBean::class.java)
            .observe(this, Observer {
                vm.personName.set(it.identityName)
                vm.transmitPerson = it
            })
        LiveBus.getInstance()
            .getOrCreate("key_livebus_image_preview_delete", ArrayList::class.java)
            .observe(this, Observer {
                // Replaces the adapter's media list with the list sent after an image is deleted
                // in preview.
                vm.imageAdapter.setMediaList(it)
            })

    }

}
