/*
 * Shows a quality order's inspection standards in a list and opens a screen for whichever standard
 * is tapped. The order comes from the LiveBus key "key_qmOrderData". Each standard in it is
 * swapped for a copy from OfflineOrderStore when one exists. The order fields are then copied into
 * the view model and the list goes to the adapter. On a tap, the click handler checks the order
 * state, plan start time and result state to decide which activity to open and whether it may
 * edit.
 */
package com.taldabex.property.qm.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.activity.QmStandardDetailActivity
import com.taldabex.property.qm.activity.QmStandardUndoneActivity
import com.taldabex.property.qm.adapter.QmWorkOrderAdapter
import com.taldabex.property.qm.databinding.QmOrderInfoBinding
import com.taldabex.property.qm.viewmodel.QmOrderInfoViewModel
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.ActivityUtils

class QmOrderInfoFragment : BaseFragment<QmOrderInfoBinding, QmOrderInfoViewModel>() {

    /**
     * Starts from the "editable" argument. The click handler only ever sets it to false, so once a
     * tap disables it, later taps stay read-only.
     */
    private var editable = false
    var forceInOffline = false

    private lateinit var qmWorkOrderAdapter: QmWorkOrderAdapter

    override fun getLayoutId(): Int = R.layout.qm_order_info

    override fun getVariableId() = BR.viewModel

    override fun initData() {
        arguments?.let {
            // These keys must match the ones newInstance writes, including the capitalised
            // "ForceInOffline".
            editable = it.get("editable") as Boolean
            forceInOffline = it.get("ForceInOffline") as Boolean
        }

    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // State "1" blocks editing, and so does state "2" while planStartTime (epoch millis) is
        // still ahead. The states are compared as strings.
        qmWorkOrderAdapter = QmWorkOrderAdapter(vm.standardList, onItemClick = {
            //点击事件
            when (vm.orderState) {
                "1" -> editable = false
                "2" -> if (vm.planStartTime.toLong() > System.currentTimeMillis()) editable = false
            }
            if (vm.orderState > "2" && it.resultState == 0) editable = false//未做过的不可编辑

            var intent: Intent? = null
            when (it.resultState) {
                // Undone standards (resultState 0) open the undone screen, which is the only
                // target that receives the editable flag.
                0 -> QmStandardUndoneActivity::class.java.run {
                    intent = Intent(mActivity, this).putExtra("intent_parcelable_key", it)
                        .putExtra("intent_string_key", vm.module)
                        .putExtra("intent_boolean_key", editable)
                        .putExtra("forceInOffline", forceInOffline)

                }
                // Results 1 to 3 open the detail screen, and any other result leaves intent null
                // so nothing starts.
                1, 2, 3 ->  QmStandardDetailActivity::class.java.run {
                    intent = Intent(mActivity, this).putExtra("intent_parcelable_key", it)
                        .putExtra("forceInOffline", forceInOffline)
                        .putExtra("intent_string_key", vm.module)

                }
            }
            intent?.let {
                if (null != vm.orderDetailData) {
                    it.putExtra("intent_data", vm.orderDetailData)
                }

                ActivityUtils.startActivity(it)
            }
        })
        binding.rlvContent.adapter = qmWorkOrderAdapter
    }

    override fun listenObservable() {
        // The view model is filled only from this observer, so tap handling depends on an order
        // having been posted here.
        LiveBus.getInstance().getOrCreate("key_qmOrderData", CommonOrderDetailData::class.java)
            .observe(this){

                vm.orderDetailData = it

                vm.orderState = it.state
                vm.module = it.module
                vm.planStartTime = it.planStartTime
                // The order's list is changed in place, so the view model and adapter get the
                // offline-stored copies.
                it.standardList?.let { list ->
                    list.forEachIndexed { index, standard ->

                        var standardInnocal: Standard? = OfflineOrderStore.getLazyInstance().loadStandard("S002", it.id, standard.id, standard.id)
                        standardInnocal?.run {
                            list[index] = standardInnocal
                        }
                    }
                }

                vm.standardList = it.standardList!!

                qmWorkOrderAdapter.updateList(it.standardList!!)
            }
    }


    companion object{
        /**
         * Writes the argument keys that initData reads.
         */
        fun newInstance(editable:Boolean, forceInOffline:Boolean): QmOrderInfoFragment {
            val bundle = Bundle()
            val qmOrderInfoFragment = QmOrderInfoFragment()
            bundle.putBoolean("editable", editable)
            bundle.putBoolean("ForceInOffline", forceInOffline)
            qmOrderInfoFragment.arguments = bundle
            return qmOrderInfoFragment
        }
    }
}
