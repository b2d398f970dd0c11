/*
 * Lists the points (Standard items) of an order so they can be picked, using arguments injected by
 * ARouter. initData copies those arguments into the view model and builds a filtered list for the
 * RecyclerView. Only standards with resultState 0 are kept, each is stamped with the editable
 * flag, and when isSort is 1 the list stops after the first match.
 */
package com.taldabex.property.sc.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.adapter.ScSelectPointAdapter
import com.taldabex.property.sc.databinding.ScActivitySelectPointBinding
import com.taldabex.property.sc.viewmodel.ScSelectPointViewModel
import app.common.helper.OrderViewHelper
import com.blankj.utilcode.util.Utils

@Route(path = "/sc/ScSelectPointListActivity")
@NBSInstrumented
class ScSelectPointListActivity :
    BaseActivity<ScActivitySelectPointBinding, ScSelectPointViewModel>() {

    /**
     * Sets the view model's button enabled state and is copied onto every standard that is kept.
     */
    @JvmField
    @Autowired(name = "editable")
    var editable = false

    @JvmField
    @Autowired(name = "orderDetailData")
    var orderDetailData: CommonOrderDetailData? = null

    /**
     * Defaults to 1. At 1 only the first standard with resultState 0 is shown, and any other value
     * keeps all of them.
     */
    @JvmField
    @Autowired(name = "isSort")
    var isSort = 1

    /**
     * Nullable, and a null value is treated as false when passed to the view model.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun getVariableId(): Int {
        return BR.pointVM
    }

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_select_point
    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)

        setTitleText(Utils.getApp().getString(R.string.sc_select_point_title))
    }

    override fun initData() {
        val vm = vm
        vm.btnEnable.set(editable)
        vm.orderDetailData = orderDetailData
        vm.forceInOffline = forceInOffline == true //默认false
        vm.module = orderDetailData?.module
        vm.isSort = isSort
        val standardList = orderDetailData?.standardList

        // If the order has no standardList, neither vm.standardList nor the adapter is set, and
        // the list stays empty.
        if (standardList != null) {
            val newStandardList: ArrayList<Standard> = arrayListOf()
            // For resultStates [1, 0, 0] with isSort 1, only the second standard is kept; with
            // isSort 2, the second and third are kept.
            for (standard in standardList) {
                if (standard.resultState != 0) {
                    continue
                }
                // This changes the Standard objects inside orderDetailData itself, which the view
                // model also holds.
                standard.editable = editable
                newStandardList.add(standard)
                if (isSort == 1) {
                    break
                }
            }
            vm.standardList = newStandardList
            val layoutManager = LinearLayoutManager(mContext)
            binding.rlvContent.layoutManager = layoutManager
            binding.rlvContent.adapter = ScSelectPointAdapter(newStandardList)
        }
    }

    override fun listenObservable() {
    }
}
