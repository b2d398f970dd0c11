/*
 * Screen for choosing an item. initView styles a white title bar with a back icon and no bottom
 * line, initData has the view model load its data, and the screen hides the keyboard when the view
 * model sends a message whose what is 4.
 */
package com.taldabex.scanning.activity

import app.common.helper.OrderViewHelper
import app.scan.KeyCodes
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.scanning.R
import com.taldabex.scanning.databinding.QdScanningSelectItemBinding
import com.taldabex.scanning.viewmodel.SelectItemViewModel

@Route(path = "/scan/SelectItemActivity")
class SelectItemActivity : BaseActivity<QdScanningSelectItemBinding, SelectItemViewModel>() {

    private fun initTitle() {
        setTitleBg(R.color.white)
        setLeftIcon(R.drawable.picture_icon_back_arrow)
        setTitleText(getString(R.string.qd_scanning_tv_select_item_title))
        setTitleTextColor(R.color.qd_scanning_color_354052)
        dismissBottomLine()
    }

    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_select_item
    }

    override fun getVariableId(): Int {
        // The view model is bound to the layout under the variable id KeyCodes.CODE_88.
        return KeyCodes.CODE_88
    }

    override fun initData() {
        vm.initData()
    }

    override fun initView() {
        initTitle()
    }

    //初始化监听
    override fun listenObservable() {
        vm.liveEvent.observe(this, { message ->
            when (message.what) {
                // Only code 4 is handled; messages with any other what value are ignored.
                4 -> {
                    OrderViewHelper.hideKeyboard(this, binding.root)
                }
            }
        })
    }
}
