/*
 * Message center screen: it shows unread and read messages as two tabs in a ViewPager where
 * swiping is turned off. The title's right text starts an "all read" confirm dialog, and on
 * confirmation the view model shows loading and clears messages. Int codes sent on the
 * RIGHT_TEXT_IS_SHOW LiveBus key, together with the isEmpty flag, decide whether that right text
 * is visible.
 */
package com.taldabex.property.main.activity

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainInformationBinding
import com.taldabex.property.main.fragment.AlreadyReadFragment
import com.taldabex.property.main.fragment.WaitReadFragment
import com.taldabex.property.main.viewmodel.InformationViewModel
import app.common.helper.OrderViewHelper
import app.dialog.DialogHelper

@Route(path = "/main/MainInformationActivity")
class MainInformationActivity : BaseActivity<QdMainInformationBinding, InformationViewModel>() {

    companion object{
        /**
         * Used as the LiveBus key that the fragments' visibility codes arrive on.
         */
        var RIGHT_TEXT_IS_SHOW : String = "right_title_text_is_show"
    }

    /**
     * Set only by codes 5 and 6; code 1 reads it so the right text is not shown again once the
     * list was reported empty.
     */
    var isEmpty = false

    /**
     * Order matters: index 0 is WaitReadFragment and index 1 is AlreadyReadFragment, matching the
     * order of tabStrings.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.qd_main_information
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    private fun initTitle() {
        binding.viewPager.setUserInputEnabled(false)//禁止滚动
        setRightTextVisible(View.VISIBLE)
        setRightTextColor(R.color.qd_base_c3)
        setRightText(getString(R.string.qd_main_information_title_right))
        toolbarViewModel.setTitleRes(R.string.qd_main_information_title)
        setTitleTextColor(R.color.qd_base_c3)
        dismissBottomLine()
    }

    override fun initView() {
        // 初始化title
        initTitle()
        val tabStrings = resources.getStringArray(R.array.main_information_create_tabs)
        fragments.add(WaitReadFragment())
        fragments.add(AlreadyReadFragment())

        val tabLayout = binding.createTabLayout
        val viewPager = binding.viewPager

        OrderViewHelper.setupViewPager(this, tabLayout, viewPager, fragments, tabStrings)
    }

    override fun initData() {
    }


    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate(RIGHT_TEXT_IS_SHOW, Int::class.java).observe(this) {

            // Code 0 hides the text without touching isEmpty, and other values are ignored.
            // Example: 5 then 1 keeps it hidden; 6, then 0, then 1 ends up visible.
            when(it){
                5->{
                    isEmpty = true
                    setRightTextVisible(View.GONE)
                }
                6->{
                    isEmpty = false
                    setRightTextVisible(View.VISIBLE)
                }
                0->{
                    setRightTextVisible(View.GONE)
                }

                1->{
                    if(!isEmpty){
                        setRightTextVisible(View.VISIBLE)
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (fragment in fragments) {
        }
        fragments.clear()
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        return super.onKeyDown(i, keyEvent)
    }


    override fun rightTextClick() {
        // The lambda runs when the dialog is confirmed.
        DialogHelper.showConfirmDialog(
            this,
            getString(R.string.qd_main_all_read),
            getString(R.string.qd_main_all_read_content)
        ) {
            vm.showLoading()
            vm.clearMessage()
        }

    }
}
