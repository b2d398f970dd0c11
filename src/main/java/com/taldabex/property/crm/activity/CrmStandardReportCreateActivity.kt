/*
 * Shows a report-creation screen that passes a CrmReportBean from the launch intent into a single
 * CrmReportSelfFragment. initView injects the bean through ARouter, styles the toolbar and sets a
 * fixed title. initData reads the injected bean and places the fragment in
 * R.id.fragment_container. The bean may be null when the extra is missing, and it is handed to the
 * fragment unchanged.
 */
package com.taldabex.property.crm.activity

import app.common.helper.OrderViewHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityStandardReportCreateBinding
import com.taldabex.property.crm.fragment.CrmReportSelfFragment
import com.taldabex.property.crm.viewmodel.CrmStandardReportCreate
import kotlin.jvm.JvmField

@Route(path = "/crm/CrmStandardReportCreateActivity")
class CrmStandardReportCreateActivity :
    BaseActivity<CrmActivityStandardReportCreateBinding, CrmStandardReportCreate>() {

    /**
     * Filled from the "CrmReportBean" parcelable extra during injection; stays null when the extra
     * is absent.
     */
    @Autowired(name = "CrmReportBean")
    @JvmField
    var crmReportBean: CrmReportBean? = null

    override fun getLayoutId() = R.layout.crm_activity_standard_report_create

    override fun getVariableId() = BR.VM

    override fun initView() {
        //ARouter注入
        ARouter.getInstance().inject(this)
        // The bean is injected here because initData passes it on to the fragment.
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_report_order_create)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Unlike commit, commitAllowingStateLoss does not throw once state is saved, but the add
        // can then be lost on restore. A fragment is added only when the container holds none.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, CrmReportSelfFragment.newInstance(crmReportBean)).commitAllowingStateLoss()
        }
    }

    override fun listenObservable() {
    }
}
