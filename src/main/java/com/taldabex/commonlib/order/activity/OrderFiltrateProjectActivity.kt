/*
 * Shows a project picker for filtering orders, driven by the routed module type, menu id and
 * currently selected project id. initData builds the adapter and seeds the view model, enabling
 * search and item-click binding only for the CRM module, then loads the projects. initView sets
 * the toolbar, registers a LoadSir empty-state wrapper on the list container and adds the sticky
 * decoration. listenObservable switches between the content and the empty view and wires up the
 * keyboard search and the clear button.
 */
package com.taldabex.commonlib.order.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.BR
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.OrderActivityFiltrateProjectBinding
import app.common.helper.OrderViewHelper
import com.taldabex.commonlib.order.adapter.OrderFiltrateProjectAdapter
import app.order.model.OrderModule
import app.order.ui.OrderEmptyView
import com.taldabex.commonlib.order.viewmodel.OrderFiltrateProjectViewModel
import kotlin.jvm.JvmField

@Route(path = "/commonlib/OrderFiltrateProjectActivity")
class OrderFiltrateProjectActivity : BaseActivity<OrderActivityFiltrateProjectBinding, OrderFiltrateProjectViewModel>() {

    @Autowired(name = "moduleType")
    @JvmField
    var moduleType: OrderModule? = null

    @Autowired(name = "menuId")
    @JvmField
    var menuId: String = ""

    @Autowired(name = "selectId")
    @JvmField
    var selectId: String = ""


    /**
     * Null until initEmptyView runs from initView; the safe calls in the empty-state observer skip
     * it before then.
     */
    var statusLayout: LoadService<Any>? = null

    override fun getLayoutId(): Int = R.layout.order_activity_filtrate_project

    override fun getVariableId(): Int = BR.filtProViewModel

    override fun initData() {

        // The adapter starts with an empty list and also receives the module type.
        vm.adapter = OrderFiltrateProjectAdapter(arrayListOf(), moduleType)
        vm.menuId = menuId
        vm.moduleType = moduleType
        // The current selection is passed on as the project filter.
        vm.projectFilter = selectId
        if (moduleType == OrderModule.CRM) {
            vm.searchStatus.set(true)
            vm.bindItemClick()
        } else {
            vm.searchStatus.set(false)
        }
        vm.loadProjects()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this.mContext, this.toolbarViewModel)
        setTitleText(R.string.order_filtrate_project_title)
        initEmptyView()
        binding.filtProjectList.addItemDecoration(vm.getStickDecoration())
    }

    override fun listenObservable() {
        vm.emptyLiveData.observe(this) {
            // A value of 1 shows the empty view; any other value, for example 0, shows the loaded
            // content.
            if (it != 1) {
                statusLayout?.showSuccess()
            } else {
                statusLayout?.showCallback(OrderEmptyView::class.java)
            }
        }
        binding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // On the search key, an empty keyword restores the unfiltered data and any other
                // keyword runs a search. Both paths return true to consume the action, while other
                // actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = vm.searchKey
                    if (keyword.isEmpty()) {
                        vm.showSourceData()
                        return true
                    }
                    vm.doSearchData()
                    return true
                }
                return false
            }

        })

        binding.ivClear.setOnClickListener {
            binding.etInput.setText("")
        }
    }

    private fun initEmptyView() {
        statusLayout = LoadSir.beginBuilder().addCallback(OrderEmptyView()).build().register((binding.filtProjectContainer))
    }

}
