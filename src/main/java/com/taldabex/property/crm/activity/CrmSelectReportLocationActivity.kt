/*
 * Hosts a tabbed pager for picking a report location, driven by values that ARouter injects from
 * the launch intent. initView runs the injection and the toolbar setup. initData combines
 * chooseType on the passed-in last location with reportType to pick the title, the tabs to create
 * and the tab selected at start. Tab names in tagArr and pages in fragments are built side by
 * side, so index i in one matches index i in the other once the adapter and tab layout are linked.
 */
package com.taldabex.property.crm.activity

import android.view.View
import androidx.fragment.app.Fragment
import app.common.helper.OrderViewHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivitySelectReportLocationBinding
import com.taldabex.property.crm.fragment.CrmSelectLocationFragment
import com.taldabex.property.crm.fragment.CrmSelectPublicLocationFragment
import com.taldabex.property.crm.viewmodel.CrmSelectReportLocationViewModel
import kotlin.jvm.JvmField

/**
 * 报事位置
 */
@Route(path = "/crm/CrmSelectReportLocationActivity")
class CrmSelectReportLocationActivity :
    BaseActivity<CrmActivitySelectReportLocationBinding, CrmSelectReportLocationViewModel>() {


    /**
     * 报事位置显示类型，1、2 时显示本人位置tab，2 时默认选中公区tab
     */
    @Autowired(name = "ReportType")
    @JvmField
    var reportType: Int = 0

    /**
     * 房间来源Code，由调用方传入
     */
    @Autowired(name = "SourceCode")
    @JvmField
    var sourceCode: String = ""

    /**
     * 是否强制走离线逻辑
     */
    @Autowired(name = "forceInOffline")
    @JvmField
    var forceInOffline: Boolean? = false

    /**
     * 上次传进来的报事位置信息
     */
    @Autowired(name = "LastLocation")
    @JvmField
    var mLastLocation: CrmReportLocationBean? = null

    /**
     * Created in initData over fragments and set on the ViewPager.
     */
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Pages in tab order; its indices must stay aligned with tagArr in initData, and it is emptied
     * in onDestroy.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId() = R.layout.crm_activity_select_report_location

    override fun getVariableId() = BR.VM

    /**
     * Injection fills reportType, sourceCode, forceInOffline and mLastLocation from the intent;
     * initData reads them, so it depends on this having run first.
     */
    override fun initView() {
        //ARouter注入
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
    }

    override fun initData() {
        val tagArr = ArrayList<String>()

        // With no last location nothing is added, leaving an empty pager and no tabs; a chooseType
        // other than 1 or 2 ends the same way.
        if (mLastLocation != null) {
            when (mLastLocation!!.chooseType) {
                1 -> {
                    toolbarViewModel.setTitleRes(R.string.crm_report_location_title)


                    // Self tab only for report types 1 and 2, always at page index 0.
                    if (reportType == 1 || reportType == 2) {
                        tagArr.add(getString(R.string.crm_report_location_self))
                        fragments.add(
                            CrmSelectLocationFragment.newInstance(
                                0,
                                mLastLocation
                            )
                        )
                    }

                    // Public tab is always added for chooseType 1: index 1 after a self tab,
                    // otherwise index 0. A null forceInOffline is passed as false.
                    tagArr.add(getString(R.string.crm_report_location_public))
                    fragments.add(
                        CrmSelectPublicLocationFragment.newInstance(
                            1,
                            sourceCode,
                            mLastLocation,
                            forceInOffline?:false
                        )
                    )

                    // Example: reportType 0 yields only the public tab, so the strip and its
                    // divider are hidden; reportType 2 yields two tabs and both are shown.
                    if (tagArr.size > 1) {
                        binding.selectPositionTabLayout.visibility = View.VISIBLE
                        binding.selectPositionTabLine.visibility = View.VISIBLE
                    } else {
                        binding.selectPositionTabLayout.visibility = View.GONE
                        binding.selectPositionTabLine.visibility = View.GONE
                    }
                }
                2 -> {
                    //员工
                    toolbarViewModel.setTitleRes(R.string.crm_report_worker_title)

                    tagArr.add(getString(R.string.crm_report_location_self))
                    fragments.add(
                        CrmSelectLocationFragment.newInstance(
                            0,
                            mLastLocation
                        )
                    )
                    // Only one tab exists here; just the tab layout is hidden, and the divider
                    // keeps its layout visibility.
                    binding.selectPositionTabLayout.visibility = View.GONE
                }
            }
        }

        mVpOrderListAdapter = BaseFragmentPagerAdapter(
            this.supportFragmentManager, fragments
        )
        binding.selectPositionVpContainer.adapter = mVpOrderListAdapter
        binding.selectPositionTabLayout.setupWithViewPager(
            binding.selectPositionVpContainer
        )
        // setupWithViewPager creates one tab per page, so getTabAt(index) lines up with tagArr; a
        // missing tab is skipped by the null-safe call.
        tagArr.forEachIndexed { index, tabName ->
            binding.selectPositionTabLayout.getTabAt(index)?.setText(
                tabName
            )
        }
        OrderViewHelper.initTabs(
            binding.selectPositionTabLayout,
            tagArr.toTypedArray()
        )


        // Only chooseType 1 with reportType 2 starts on index 1, the public tab, which exists then
        // because the self tab holds index 0; every other case starts on index 0.
        if (mLastLocation != null && mLastLocation!!.chooseType == 1 && reportType == 2) { //全部类型时默认选中公区tab
            OrderViewHelper.updateTabSelection(
                binding.selectPositionTabLayout,
                1
            )
            binding.selectPositionTabLayout.getTabAt(1)?.select()
        } else {
            OrderViewHelper.updateTabSelection(
                binding.selectPositionTabLayout,
                0
            )
            binding.selectPositionTabLayout.getTabAt(0)?.select()
        }
    }

    override fun listenObservable() {

    }

    override fun onDestroy() {
        super.onDestroy()
        fragments.forEach {
        }
        // Drops the activity's references to the pages.
        fragments.clear()
    }
}
