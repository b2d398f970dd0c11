/*
 * Screen for choosing a person for one or more orders. Route extras are injected into fields and
 * handed to the view model, which loads the person list for one order id. The view model then
 * drives the screen through two observed streams. One picks the empty, network-error or normal
 * state of the list container. The other carries string commands that clear the search box, close
 * the screen or build the letter side bar. Touching a letter in the side bar scrolls the list to
 * that letter's section.
 */
package com.taldabex.commonlib.order.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.BR
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.OrderActivitySelectPersonBinding
import com.taldabex.commonlib.order.viewmodel.OrderSelectPersonViewModel
import app.core.ui.util.DensityUtils
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import kotlin.jvm.JvmField
import unnamed.EmptyCallback
import unnamed.NetErrorCallback

/**
 *    desc   : 选择人员
 */
@NBSInstrumented
@Route(path = "/commonlib/OrderSelectPersonActivity")
class OrderSelectPersonActivity : BaseActivity<OrderActivitySelectPersonBinding, OrderSelectPersonViewModel>() {

    @JvmField
    @Autowired(name = "orderIds")
    var orderIds: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "type")
    var type = 0

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "moduleType")
    var moduleType: OrderModule = OrderModule.FM

    /**
     * Stays null until initEmptyView registers it, so updateEmptyView calls made before then do
     * nothing.
     */
    var emptyView: LoadService<Any>? = null

    /**
     * Reads the injected fields, so it sees the route extras only after inject in initView has
     * run.
     */
    override fun initData() {
        vm.moduleType = moduleType
        vm.type = type
        vm.filterIds = orderIds
        vm.orderId = orderId
        // A non-empty orderId wins; otherwise the first of orderIds is used. For example, orderId
        // null and orderIds ["a", "b"] loads "a". With neither, nothing is loaded.
        if (!TextUtils.isEmpty(orderId)) {
            vm.loadPersons(orderId!!)
        } else if (!orderIds.isNullOrEmpty()) {
            vm.loadPersons(orderIds!![0])
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(R.string.order_select_person_title)
        initEmptyView()
        binding.personList.addItemDecoration(vm.stickDecoration)
        binding.personSideBar.setOnTouchingLetterChangedListener {
            scrollToSection(it)
        }
        binding.tvCancel.setOnClickListener { // 清空搜索框
            clearSearchInput(it)
        }
    }

    override fun listenObservable() {
        vm.emptyLiveData.observe(this) {
            updateEmptyView(it)
        }

        vm.mDataEvent.observe(this) {
            handleEvent(it)
        }
    }


    /**
     * 处理事件
     */
    private fun handleEvent(type: String?) {
        // Unknown or null commands are ignored.
        when (type) {
            "clearEdit" -> {
                binding.personSearch.setText("")
            }
            "finish" -> {
                finish()
            }
            "letter"->{
                initSideBar(vm.getLetterList())
            }
        }
    }

    private fun updateEmptyView(type: Int?) {
        // 1 shows the empty page and 2 the network-error page; any other value, null included,
        // shows the list.
        when (type) {
            1 -> {
                emptyView?.showCallback(EmptyCallback::class.java)
            }
            2 -> {
                emptyView?.showCallback(NetErrorCallback::class.java)
            }
            else -> {
                emptyView?.showSuccess()
            }
        }
    }

    override fun getLayoutId() = R.layout.order_activity_select_person

    override fun getVariableId() = BR.personViewModel

    private fun initEmptyView() {
        emptyView = LoadSir.beginBuilder().addCallback(EmptyCallback())
            .addCallback(NetErrorCallback()).build().register(binding.personListParent) as LoadService<Any>
    }

    /**
     * 初始化右边字母表
     */
    private fun initSideBar(letterArr: Array<String>?) {
        // With no letters the side bar is left unchanged.
        if (letterArr.isNullOrEmpty()) return
        binding.personSideBar.setStringArray(letterArr)
        val params = binding.personSideBar.layoutParams as RelativeLayout.LayoutParams
        // Each letter gets 20 dp converted to pixels, so five letters make the bar 100 dp tall.
        params.height = DensityUtils.dpToPx(20) * letterArr.size
        binding.personSideBar.layoutParams = params
        binding.personSideBar.visibility = View.VISIBLE
    }


    /**
     * 清空输入框，并隐藏键盘
     */
    private fun clearSearchInput(view: View) {
        binding.personSearch.setText("")
        binding.personSearch.clearFocus()
        OrderViewHelper.hideSoftInput(mContext)
    }

    private fun scrollToSection(letter: String) {
        // -1 means no list section matches that letter, so the list stays put. Otherwise that
        // position is scrolled to the top with zero offset.
        if (vm.adapter.getPositionForSection(letter) != -1) {
            (binding.personList.getLayoutManager() as LinearLayoutManager).scrollToPositionWithOffset(
                vm.adapter.getPositionForSection(letter),
                0
            )
        }
    }
}
