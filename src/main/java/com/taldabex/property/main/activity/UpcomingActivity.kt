/*
 * Hosts the to-do screen as two UpcomingFragment pages, pending and finished, inside a tab layout
 * and ViewPager2 that OrderViewHelper wires together. initView builds the fragment list once, and
 * the order of that list is the page index refreshData uses: passing 0 refreshes the pending page
 * and passing 1 refreshes the finished page. The list is emptied in onDestroy.
 */
package com.taldabex.property.main.activity

import androidx.fragment.app.Fragment
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.fragmentadapter.MyFragmentAdapter
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainUpcomingBinding
import com.taldabex.property.main.fragment.UpcomingFragment
import com.taldabex.property.main.viewmodel.UpComingViewModel
import app.common.helper.OrderViewHelper

/**
 * Name : UpcomingActivity
 * Package : com.taldabex.property.main.activity
 * Description : 待办架构
 */
@Suppress("DEPRECATION")
class UpcomingActivity : BaseActivity<QdMainUpcomingBinding, UpComingViewModel>() {


    /**
     * 订单Tab适配器
     */
    private var viewPageAdapter: MyFragmentAdapter? = null

    /**
     * 创建订单
     */
    private var orderFragments: MutableList<Fragment> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.qd_main_upcoming
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initView() {
        initTitle()
        initBackClick()
        //tab标题
        val mTitles = resources.getStringArray(R.array.main_upcoming_create_tabs)
        //fragment初始化
        orderFragments.add(UpcomingFragment.newInstance(getString(R.string.qd_main_upcoming_wait)))
        // Added second, so it is page index 1 for refreshData.
        orderFragments.add(UpcomingFragment.newInstance(getString(R.string.qd_main_upcoming_over)))
        //viewpager2设置
       viewPageAdapter = OrderViewHelper.instance.setupViewPager(this,binding.createTabLayout,binding.viewPager,orderFragments,mTitles)
    }

    /**
     * 设置标题
     */
    private fun initTitle() {
        dismissTitleLayout()
        dismissBottomLine()
        // Swiping between pages is switched off on the ViewPager2.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * 返回按钮
     */
    private fun initBackClick() {
        binding?.ivBack?.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun listenObservable() {

    }

    override fun onDestroy() {
        super.onDestroy()
        for (fragment in orderFragments) {
        }
        // Dropping the references lets the fragments be released along with the activity.
        orderFragments.clear()
    }

    /**
     * 刷新对应fragment数据
     */
    fun refreshData(index: Int) {
        // Only the upper bound is checked, so an index of 2 or more is silently ignored.
        if (index< orderFragments.size){
            val fragment = orderFragments[index] as UpcomingFragment
            fragment.refreshData()


        }
    }
}
