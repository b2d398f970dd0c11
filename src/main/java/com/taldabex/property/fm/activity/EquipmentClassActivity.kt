/*
 * Shows the equipment classification screen: initView styles the toolbar and sets its title, and
 * initData puts an EquipmentClassFragment into the fl_content container.
 */
package com.taldabex.property.fm.activity

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.base.EmptyViewModel
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmAcEquipmentClassBinding
import com.taldabex.property.fm.fragment.EquipmentClassFragment

import app.common.helper.OrderViewHelper

/**
 * @desc: 设备分类activity
 */
@NBSInstrumented
class EquipmentClassActivity : BaseActivity<FmAcEquipmentClassBinding, EmptyViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fm_ac_equipment_class
    }

    override fun initData() {
        // The fragment is added only when the container is empty, so one the manager restored
        // after recreation is not duplicated; commitAllowingStateLoss lets the commit run even
        // after state is saved.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_content,
                EquipmentClassFragment.newInstance()).commitAllowingStateLoss()
        }
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.fm_equipment_class_title)
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun listenObservable() {

    }
}
