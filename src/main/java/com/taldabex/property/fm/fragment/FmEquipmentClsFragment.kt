/*
 * Loads equipment data for one class id, filtered by a list of community ids. initData reads the
 * ids from OrderFilterStore and the class id from the arguments, then loads. Later, each list
 * posted on the filter bus key replaces the ids and reloads. A refresh bus event reloads with the
 * current values. Every load passes the current userVisibleHint along to the view model.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFragmentEquipmentClsBinding
import com.taldabex.property.fm.viewmodel.FmEquipmentClsViewModel

import app.order.action.OrderFilterStore
import app.order.model.OrderModule

import java.util.ArrayList

class FmEquipmentClsFragment : BaseFragment<FmFragmentEquipmentClsBinding, FmEquipmentClsViewModel>() {

    companion object {
        fun newInstance(equipmentClsId: String?): FmEquipmentClsFragment {
            val args: Bundle = Bundle()
            val fragment = FmEquipmentClsFragment()
            args.putString("equipmentClsId", equipmentClsId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments in initData. Both bus observers reuse it, so every reload targets
     * the same class.
     */
    var equipmentClsId: String? = ""
    var communityIds: MutableList<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_equipment_cls
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        communityIds = OrderFilterStore.getFiltrateCommunityIds(OrderModule.SB)

        arguments?.let {
            equipmentClsId = it.get("equipmentClsId") as String?
            vm.getData(equipmentClsId, communityIds, userVisibleHint)
        }

    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_project", ArrayList::class.java).observeSticky(this, {
            // The posted list replaces the ids taken from OrderFilterStore. All later loads,
            // including refreshes, use this list.
            communityIds = it as ArrayList<String>
            vm?.getData(equipmentClsId, communityIds, userVisibleHint)
        },true
        )

        // The posted string is ignored. Any event on this key reloads with the current class id
        // and community ids.
        LiveBus.getInstance().getOrCreate("key_live_bus_fm_refresh_data", String::class.java).observe(this) {
            vm.getData(equipmentClsId, communityIds, userVisibleHint)
        }
    }

    override fun initView() {
    }

    override fun isUseTitle(): Boolean {
        return false
    }


}
