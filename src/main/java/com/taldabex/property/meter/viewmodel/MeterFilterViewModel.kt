package com.taldabex.property.meter.viewmodel


import android.view.View
import androidx.databinding.ObservableField
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.taldabex.commonlib.order.bean.MeterType
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.property.meter.R
import com.taldabex.property.meter.adapter.MeterTypeItemAdapter
import com.taldabex.property.meter.utils.MeterOrderCacheUtil
import com.blankj.utilcode.util.StringUtils
import app.command.Command
import app.command.Message2
import app.base.repo.BaseViewModel2
import app.order.model.OrderModule
import app.router.OrderRouter

import java.util.ArrayList

/**
 * Backs the meter order filter screen. It holds the chosen project, whether room or public-area
 * meters are selected, and the meter type list shown by mAdapter. makeMeterTypeFilterData builds
 * six types and checks those found in orderFilterBean, so orderFilterBean should be set before it
 * runs. Button clicks switch the space type or clear the checks. On confirm, the click builds a
 * MeterFilterBean, posts it on the LiveBus, caches it through MeterOrderCacheUtil and then sends a
 * back event.
 */
class MeterFilterViewModel : BaseViewModel<BaseViewModel2>() {

    var menuId = ""

    var moduleType: OrderModule? = null

    var communityBean: OrderCommunityBean? = null

    var orderFilterBean: MeterFilterBean? = null

    var selectProjectName = ObservableField(StringUtils.getString(R.string.meter_select_filter_project))
    /**
     * onBtnClick keeps roomChecked and publicAreaChecked mutually exclusive. On confirm, room maps
     * to spaceType 0 and anything else maps to 1.
     */
    var roomChecked = ObservableField(true)
    var publicAreaChecked = ObservableField(false)
    var mAdapter = MeterTypeItemAdapter(ArrayList())

    fun makeMeterTypeFilterData() {
        val types = ArrayList<MeterType>()
        types.add(MeterType("1", "冷水"))
        types.add(MeterType("2", "中水"))
        types.add(MeterType("3", "热水"))
        types.add(MeterType("4", "电"))
        types.add(MeterType("5", "气"))
        types.add(MeterType("6", "暖"))

        // A type is checked when filterMeterTypes contains its id. Without a saved filter, each
        // type's check is left as constructed.
        val filterMeterTypes = orderFilterBean?.meterTypes
        if (filterMeterTypes != null) {
            for (type in types) {
                type.check = filterMeterTypes.contains(type.id)
            }
        }
        mAdapter.updateList(types)
    }

    /**
     * moduleType must be set before this command runs.
     */
    val onSelectProjectClick = Command<Any>{ it ->
        OrderRouter.openProjectSelect(menuId, moduleType!!)
    }

    var onBtnClick = Command<View> { it ->
        val id = it.id
        when {
            id == R.id.rl_room_table -> {
                roomChecked.set(true)
                publicAreaChecked.set(false)
            }
            id == R.id.rl_public_table -> {
                roomChecked.set(false)
                publicAreaChecked.set(true)
            }
            // Clears only the type checks and keeps the room or public choice and the project.
            id == R.id.btn_reset -> {
                //取消选择
                for (type in mAdapter.mList) {
                    type.check = false
                }
                mAdapter.notifyDataSetChanged()
            }
            id == R.id.btn_confirm -> {
                //保存数据至本地,并关闭
                val typeStringBuilder = StringBuilder()
                for (type in mAdapter.mList) {
                    if (type.check) {
                        typeStringBuilder.append(type.id).append(",")
                    }
                }
                if (typeStringBuilder.isNotEmpty()) {
                    // Removes the trailing comma that the loop leaves after the last id.
                    typeStringBuilder.deleteCharAt(typeStringBuilder.length - 1)
                }
                val bean = MeterFilterBean(
                        typeStringBuilder.toString(),
                        communityBean?.communityId,
                        communityBean?.name,
                        spaceType = if (roomChecked.get() == true) 0 else 1
                )
                // Observers of this LiveBus key receive the new filter. The same bean is then
                // cached, so a later getOrderFilter returns it.
                LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_meter_order", MeterFilterBean::class.java).setValue(bean)
                MeterOrderCacheUtil.saveOrderFilter(bean)
                // Runs last, after the filter has been published and saved.
                backEvent.setValue(Message2(2))
            }

        }
    }
}
