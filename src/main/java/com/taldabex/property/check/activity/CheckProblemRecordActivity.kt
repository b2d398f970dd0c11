/*
 * Shows the spot-check problem record screen. Its layout binds the view model as recordVM, the
 * toolbar gets the spot-check title, and the view model receives a grid layout manager for its
 * image list. No data is loaded and no observers are registered here.
 */
package com.taldabex.property.check.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckActivityProblemRecordBinding
import com.taldabex.property.check.viewmodel.CheckProblemRecordViewModel
import app.common.helper.OrderViewHelper

class CheckProblemRecordActivity :
    BaseActivity<CheckActivityProblemRecordBinding, CheckProblemRecordViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.check_activity_problem_record
    }

    override fun getVariableId(): Int {
        return BR.recordVM
    }

    /**
     * Empty: the screen reads no extras and starts no loading of its own.
     */
    override fun initData() {

    }

    /**
     * The grid manager built below uses three spans, so the image list shows three items per row.
     */
    override fun initView() {
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.check_order_spot_check_title)

        // 关联图片recyclerView
        vm.imageLayoutManager = GridLayoutManager(this@CheckProblemRecordActivity, 3)
    }

    override fun listenObservable() {

    }
}
