/*
 * Shows a problem-record screen whose layout binds ScProblemRecordViewModel as recordVM. InitView
 * styles the toolbar with the main title and gives the view model a grid layout manager for its
 * images. The screen loads no data here and listens to nothing.
 */
package com.taldabex.property.sc.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityProblemRecordBinding
import com.taldabex.property.sc.viewmodel.ScProblemRecordViewModel
import app.common.helper.OrderViewHelper

@NBSInstrumented
class ScProblemRecordActivity :  BaseActivity<ScActivityProblemRecordBinding,ScProblemRecordViewModel>()  {

    override fun getLayoutId(): Int {
        return R.layout.sc_activity_problem_record
    }

    override fun getVariableId(): Int {
        return BR.recordVM
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.sc_main_title)
        // Three columns per row, so seven images fill two full rows plus one.
        vm.imageLayoutManager = GridLayoutManager(this, 3)
    }

    override fun initData() {
    }

    override fun listenObservable() {
    }
}
