/*
 * Lists the residents of a room, filled entirely by the LiveBus channel
 * room_client_fragment_init_data rather than by any request from initData, which is empty.
 * initView adds a 15 dp divider decoration. Each list posted on the channel replaces the view
 * model's data, shows a no-data empty view when empty, and refreshes the adapter.
 */
package com.taldabex.property.main.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration

import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.CustomDecoration
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.ClientItem
import com.taldabex.property.main.databinding.QdMainClientInfoFragmentBinding
import com.taldabex.property.main.viewmodel.ClientInfoFragmentViewModel

import app.common.helper.EmptyViewHelper

/**
 * 居民
 */
class ClientInfoFragment : BaseFragment<QdMainClientInfoFragmentBinding, ClientInfoFragmentViewModel>() {

    override fun getLayoutId(): Int = R.layout.qd_main_client_info_fragment

    override fun getVariableId(): Int = BR.VM

    override fun isUseTitle(): Boolean = false

    override fun initData() {

    }

    override fun initView() {
        // The inset is given in dp and converted to pixels for the screen, so 15f becomes 45 px at
        // a density of 3.
        binding.rlList.addItemDecoration(
            CustomDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                R.drawable.qd_common_divider_love,
                ScreenUtils.dip2px(context, 15f)
            )
        )
    }

    override fun listenObservable() {
        LiveBus
            .getInstance()
            .getOrCreate("room_client_fragment_init_data", ArrayList::class.java)
            .observe(
                this,
                Observer {
                    it?.let { list ->
                        vm.data.clear()
                        vm.data.addAll(list as ArrayList<ClientItem>)
                        if (list.isEmpty()) {
                            vm.mAdapter?.setEmptyView(
                                EmptyViewHelper.createEmptyView(
                                    layout = R.layout.layout_empty2,
                                    content = getString(R.string.qd_main_room_no_data)
                                )
                            )
                        }
                    }
                    vm.mAdapter?.notifyDataSetChanged()
                })

    }
}
