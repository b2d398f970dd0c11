/*
 * Screen for choosing meter-order filters, opened by ARouter with a module type, a menu id and an
 * earlier filter. initView injects those extras and, when a filter was passed, restores its
 * community and its room or public-area choice. initData then hands the fields to the view model
 * and builds the meter type list. A project chosen elsewhere arrives over LiveBus and updates both
 * the view model and the filter cached by MeterOrderCacheUtil.
 */
package com.taldabex.property.meter.activity

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.meter.BR
import com.taldabex.property.meter.R
import com.taldabex.property.meter.databinding.MeterActivityOrderFilterBinding
import com.taldabex.property.meter.utils.MeterOrderCacheUtil
import com.taldabex.property.meter.viewmodel.MeterFilterViewModel
import app.common.helper.OrderViewHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import kotlin.jvm.JvmField

@Route(path = "/meterModule/MeterOrderFilterActivity")
class MeterOrderFilterActivity :
    BaseActivity<MeterActivityOrderFilterBinding, MeterFilterViewModel>() {

    @JvmField
    @Autowired(name = "moduleType")
    var moduleType: OrderModule? = null

    @JvmField
    @Autowired(name = "meterFilterBean")
    var orderFilterBean: MeterFilterBean? = null

    @JvmField
    @Autowired(name = "menuId")
    var menuId: String = ""

    override fun getLayoutId(): Int = R.layout.meter_activity_order_filter

    override fun getVariableId(): Int {
        return BR.filterViewModel
    }

    /**
     * This relies on the injection in initView having already filled moduleType, menuId and
     * orderFilterBean.
     */
    override fun initData() {
        vm.moduleType = moduleType
        vm.menuId = menuId
        vm.orderFilterBean = orderFilterBean
        vm.makeMeterTypeFilterData()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        setTitleText(R.string.crm_order_filter_title)
        orderFilterBean?.let {
            // A passed community code is also saved to OrderFilterStore as a one-element id list
            // for this module type, so the stored selection matches the one shown.
            if (it.communityCode != null) {
                val list = arrayListOf(it.communityCode!!)
                OrderFilterStore.saveFiltrateCommunityIds(list, moduleType)
                vm.communityBean = OrderCommunityBean(
                    it.communityCode!!,
                    name = it.communityName
                )
                vm.selectProjectName.set(it.communityName)
            }
            // spaceType 0 checks the room option and any other value checks public area; the two
            // flags are always set to opposite values.
            if (it.spaceType == 0) {
                vm.roomChecked.set(true)
                vm.publicAreaChecked.set(false)
            } else {
                vm.roomChecked.set(false)
                vm.publicAreaChecked.set(true)
            }
        }
        binding.rvTypeList.addItemDecoration(
            SimpleDividerItemDecoration(
                this
            )
        )
    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_filtrate_meter_project",
                OrderCommunityBean::class.java
            )
            .observe(this, Observer { value ->
                vm.communityBean = value
                // The cached filter is read, given the new community code and name, and saved
                // back, so later reads from MeterOrderCacheUtil see this project.
                val orderFilter = MeterOrderCacheUtil.getOrderFilter()
                vm.selectProjectName.set(value.name)
                orderFilter.communityCode = value.communityId
                orderFilter.communityName = value.name
                MeterOrderCacheUtil.saveOrderFilter(orderFilter)
            })
    }

}
