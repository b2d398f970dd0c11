/*
 * Shows the list of templates for the project code passed in by route. initView injects routeCode
 * through ARouter, sets up the title and hands the code to the view model. initData shows loading
 * and asks the view model to load. The observers hide the keyboard on event 4 and pass each record
 * list back to the view model.
 */
package com.taldabex.scanning.activity

import app.common.helper.OrderViewHelper
import app.scan.KeyCodes
import com.taldabex.scanning.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.scanning.R
import com.taldabex.scanning.databinding.QdScanningSelectTemplateBinding
import com.taldabex.scanning.viewmodel.SelectTemplateViewModel

@Route(path = "/scan/SelectTemplateActivity")
class SelectTemplateActivity : BaseActivity<QdScanningSelectTemplateBinding, SelectTemplateViewModel>() {

    /**
     * Filled from the "code" extra by the generated injector. It stays empty when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "code")
    var routeCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_select_template
    }

    override fun getVariableId(): Int {
        return KeyCodes.CODE_89
    }

    override fun initData() {
        vm.showLoading()
        vm.initData()
    }

    private fun initTitle() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitle(getString(R.string.qd_scanning_tv_select_template_title))
    }

    override fun initView() {
        // Must run before routeCode is copied into the view model below, or the view model gets
        // the empty default.
        ARouter.getInstance().inject(this)
        initTitle()
        vm.projectCode = routeCode
        // Adds a divider between template rows.
        binding.rlvContent.addItemDecoration(SimpleDividerItemDecoration(mContext))
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this, androidx.lifecycle.Observer {
            // event code 4: hide the soft keyboard
            if (it.what == 4) {
                OrderViewHelper.hideKeyboard(this, binding.root)
            }
        })
        vm.recordsLiveData.observe(this, androidx.lifecycle.Observer {
            // Every record list emitted by recordsLiveData goes straight back to the view model's
            // replaceRecords.
            vm.replaceRecords(it)
        })
    }

}
