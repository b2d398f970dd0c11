/*
 * Shows a department selection list. The routed departmentIds are handed to the view model as the
 * preselected set before it loads data. initView replaces the default title layout with a custom
 * title bar and adds row dividers to the list; no observers are registered.
 */
package com.taldabex.commonlib.order.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import app.commonlib.StatusCodes
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.CommonActivitySelectDepartmentBinding
import app.common.helper.OrderViewHelper
import com.taldabex.commonlib.order.viewmodel.OrderDepartmentViewModel
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import kotlin.jvm.JvmField

/**
 * 类描述：选择部门
 */
@Route(path = "/commonlib/OrderFiltrateDepartmentActivity")
class OrderFiltrateDepartmentActivity : BaseActivity<CommonActivitySelectDepartmentBinding, OrderDepartmentViewModel>() {

    @Autowired(name = "departmentIds")
    @JvmField
    var departmentIds: ArrayList<String>? = null

    override fun getLayoutId(): Int = R.layout.common_activity_select_department

    /**
     * The binding variable id comes from StatusCodes.CODE_20 rather than from BR.
     */
    override fun getVariableId(): Int = StatusCodes.CODE_20

    override fun initData() {
        // A null id list is passed through unchanged.
        vm.setSelectedIds(departmentIds)
        vm.getData()

    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(
            this,
            binding.rlTitleTop
        )
        binding.rvOrgList.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    override fun listenObservable() {

    }


}
