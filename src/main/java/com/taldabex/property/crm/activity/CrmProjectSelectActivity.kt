/*
 * Screen for picking a project. initView injects the route extras and sets up the toolbar and
 * list, and initData asks CrmProjectSelectViewModel to load data for the order source. The search
 * field's IME search action then either searches by the view model's searchKey or shows the source
 * data again.
 */
package com.taldabex.property.crm.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.helper.OrderViewHelper
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityProjectSelectBinding
import com.taldabex.property.crm.viewmodel.CrmProjectSelectViewModel
import kotlin.jvm.JvmField

@Route(path = "/crm/CrmProjectSelectActivity")
class CrmProjectSelectActivity : BaseActivity<CrmActivityProjectSelectBinding, CrmProjectSelectViewModel>() {

    /**
     * Null unless the route supplies OrderSourceCode; it is passed to getData as is.
     */
    @JvmField
    @Autowired(name = "OrderSourceCode")
    var orderSourceCode: String? = null

    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun getLayoutId() = R.layout.crm_activity_project_select

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)

        toolbarViewModel.setTitleRes(R.string.crm_report_project_title)

        binding.projectList.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    override fun initData() {
        // forceInOffline == true maps a null flag to false for getData.
        vm.getData(orderSourceCode,forceInOffline==true)
    }

    override fun listenObservable() {

        binding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search action is consumed by returning true whether or not there is text.
                // Other actions return false, so the default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (vm.searchKey.isNullOrEmpty().not()) {
                        vm.doSearchData()
                        return true
                    } else {
                        // An empty or null searchKey falls back to showSourceData rather than
                        // running a search.
                        vm.showSourceData()
                        return true
                    }
                } else {
                    return false
                }
            }
        })
        binding.ivClear.setOnClickListener {
            binding.etInput.setText("")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun getVariableId() = BR.VM

}
