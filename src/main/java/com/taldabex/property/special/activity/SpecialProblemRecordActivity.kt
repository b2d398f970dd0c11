/*
 * Shows the problem record screen for the special inspection. SpecialProblemRecordViewModel does
 * all data handling; the activity only sets up the toolbar, the title and the image grid layout.
 */
package com.taldabex.property.special.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialActivityProblemRecordBinding
import com.taldabex.property.special.viewmodel.SpecialProblemRecordViewModel
import app.common.helper.OrderViewHelper

@NBSInstrumented
class SpecialProblemRecordActivity :
    BaseActivity<SpecialActivityProblemRecordBinding, SpecialProblemRecordViewModel>() {

    override fun getLayoutId(): Int = R.layout.special_activity_problem_record

    override fun getVariableId(): Int = BR.recordVM

    /**
     * Empty: nothing is read from the intent here.
     */
    override fun initData() {
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.special_standard_inspection_title)
        // The view model gets a three-column grid manager, built here because it needs this
        // activity as its context.
        vm.imageLayoutManager = GridLayoutManager(this, 3)
    }

    override fun listenObservable() {
    }
}
