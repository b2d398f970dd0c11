/*
 * Order submission screen that receives an order id, detail data and a standard list by route,
 * passes them to EnterpriseSubmitViewModel and starts its initData. It then listens on LiveBus for
 * three date-picker keys that all feed vm.changeDate. It also passes a signature result to
 * vm.doSignature with the order id. A sign-back event reports success only once the view model
 * marks the order finished.
 */
package com.taldabex.enterprise.activity

import app.common.helper.OrderViewHelper
import com.taldabex.enterprise.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.bean.Standard
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseAcSubmitBinding
import com.taldabex.enterprise.viewmodel.EnterpriseSubmitViewModel
import kotlin.jvm.JvmField

/**********************************
 * @desc  订单提交
 */

@Route(path = "/module_enterprise/EnterpriseSubmitActivity")
class EnterpriseSubmitActivity :
    BaseActivity<EnterpriseAcSubmitBinding, EnterpriseSubmitViewModel>() {

    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    @Autowired(name = "orderDetailData")
    @JvmField
    var orderDetailData: CommonOrderDetailData? = null

    @Autowired(name = "standardList")
    @JvmField
    var standardList :ArrayList<Standard>? =null

    override fun getLayoutId(): Int {
        return R.layout.enterprise_ac_submit
    }

    override fun getVariableId(): Int {
        return BR.vm
    }


    /**
     * Relies on injection in initView having already filled the three fields.
     */
    override fun initData() {
        vm.orderId = orderId
        vm.commonOrderDetailData = orderDetailData
        vm.standardList =standardList
        // Runs last, so the view model already holds the id, detail data and standard list.
        vm.initData()
    }

    override fun initView() {
        // Must run before initData, or the view model receives null route values.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyle(mContext, toolbarViewModel)
        toolbarViewModel.titleRes = R.string.enterprise_middle_title
    }

    override fun listenObservable() {

        // This key and the next two deliver a PrefabField to the same changeDate handler, so any
        // of them updates the date.
        LiveBus
            .getInstance()
            .getOrCreate("key_live_bus_fm_chose_date", PrefabField::class.java)
            .observe(this, {
                vm.changeDate(it)
            })

        LiveBus
            .getInstance()
            .getOrCreate("key_live_bus_ep_one", PrefabField::class.java)
            .observe (this, {
            vm.changeDate(it)
            })

        LiveBus
            .getInstance()
            .getOrCreate("key_live_bus_ep_two", PrefabField::class.java)
            .observe (this, {
                vm.changeDate(it)
            })

        LiveBus.getInstance().getOrCreate(
            "key_live_bus_crm_signature_success",
            String::class.java
        ).observe(this, {
            // The posted String is handed to the view model with this screen's orderId.
            vm.doSignature(orderId, it)
        }, true)
        LiveBus
            .getInstance()
            .getOrCreate(
                "key_live_bus_sign_back", Long::class.java
            )
            .observe(this, {
                // The Long payload is unused; the event is ignored unless the view model reports
                // the order as finished.
                if(vm.isFinished) {
                    vm.sendOrderOperationSuccess(orderId)
                }
            }, true)
    }

}
