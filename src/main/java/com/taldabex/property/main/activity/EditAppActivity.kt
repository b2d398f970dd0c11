/*
 * Lets the user edit their frequently used apps, shown as a vertical list on rlApp backed by
 * vm.appAdapter. initData calls vm.getData; the result comes back on vm.liveEvent with what == 1
 * and is handed to vm.refreshData.
 */
package com.taldabex.property.main.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainEditAppBinding
import com.taldabex.property.main.viewmodel.EditAppViewModel

/**
 * @description 编辑常用应用
 */
class EditAppActivity : BaseActivity<QdMainEditAppBinding,EditAppViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.qd_main_edit_app
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        vm.getData()
    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlApp.layoutManager = LinearLayoutManager(this)
        binding.rlApp.adapter = vm.appAdapter
    }



    override fun listenObservable() {
        vm.liveEvent.observe(this){
            when(it.what){
                1 -> {
                    // The cast checks only for ArrayList, not the element type; data of another
                    // type throws ClassCastException, and a null data fails the cast as well.
                    vm.refreshData(it.data as ArrayList<AppDataItem>)
                }
            }
        }
    }

}
