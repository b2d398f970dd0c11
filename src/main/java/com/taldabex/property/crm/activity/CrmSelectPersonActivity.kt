/*
 * Screen for choosing one or more handlers or staff members. The intent's type selects which
 * view-model query loads the people. The other extras supply the ids that query needs. The list
 * uses sticky letter headers and a letter sidebar; the view model signals through mDataEvent when
 * letters are ready, when to close, and when to clear the search box. LoadSir swaps the list area
 * between the empty, error and content states according to emptyLiveData. Lifecycle overrides wrap
 * the base calls with NBS tracing hooks.
 */
package com.taldabex.property.crm.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivitySelectPersonBinding
import com.taldabex.property.crm.viewmodel.CrmSelectPersonViewModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.EmptyCallback
import app.base.callback.ErrorCallback

/**
 * 选择处理人
 */
@Route(path = "/crm/CrmSelectPersonActivity")
@NBSInstrumented
class CrmSelectPersonActivity :
    BaseActivity<CrmActivitySelectPersonBinding, CrmSelectPersonViewModel>() {
    // NBS trace unit
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Stays null until initEmptyView runs. The emptyLiveData observer uses safe calls, so any
     * state change before registration is silently ignored.
     */
    private var loadService: LoadService<Any>? = null

    /**
     * 获取处理人类型
     * 0 转发获取处理人
     * 2 选择下一处理人
     * 3 上报
     * 5 选择员工（当前社区下）
     * 6 选择共享人员
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 1

    /**
     * Only passed on to the view model in initData; this class does not read it otherwise.
     */
    @JvmField
    @Autowired(name = "forwardType")
    var forwardType: Int = 1

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "orderTypeId")
    var orderTypeId: String? = null

    @JvmField
    @Autowired(name = "orderDetailTypeId")
    var orderDetailTypeId: String? = null

    // 已选择员工ID
    @JvmField
    @Autowired(name = "selectPersonIdList")
    var selectPersonIdList: ArrayList<String>? = null

    /**
     * Registering personListParent lets LoadSir show the EmptyCallback or ErrorCallback page in
     * place of the list, or return to the list itself on showSuccess.
     */
    private fun initEmptyView() {
        loadService = LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .build()
            .register(binding.personListParent)
    }

    /**
     * A null or empty array leaves the sidebar untouched, so it keeps whatever visibility the
     * layout gave it. The height is 20dp per letter: 5 letters give dp2px(20) × 5, for example
     * 100dp worth of pixels.
     */
    private fun initSideBar(letterArr: Array<String>?) {
        if (letterArr != null && letterArr.isNotEmpty()) {
            binding.personSideBar.setStringArray(letterArr)
            val params = binding.personSideBar.layoutParams as RelativeLayout.LayoutParams
            params.height = DensityUtils.dp2px(20) * letterArr.size
            binding.personSideBar.layoutParams = params
            binding.personSideBar.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_select_person
    }

    override fun getVariableId(): Int {
        return com.taldabex.property.crm.BR.personViewModel
    }

    /**
     * Dispatches on type. Types 0–4 use !! on their ids and throw NullPointerException if a
     * required extra was not passed. Types 5 and 6 call toString, so a null communityId is sent as
     * the text "null". Any other type issues no request and the list stays empty. Type defaults to
     * 1 when the intent has no "type" extra.
     */
    override fun initData() {
        vm.type = type
        vm.forwardType = forwardType
        vm.orderId = orderId
        vm.selectPersonIdList = selectPersonIdList
        when (type) {
            0  //转发出去获取处理人
            -> {
                vm.forwardHandler(orderId!!, orderTypeId!!, orderDetailTypeId!!)
            }
            1, 4 -> {
                // Types 1 and 4 share this query and need communityId, orderTypeId and
                // orderDetailTypeId.
                vm.getHandlers(communityId!!, orderTypeId!!, orderDetailTypeId!!)
            }
            2  //流转的下一处理人
            -> {
                vm.getNextHandler(orderId!!, orderDetailTypeId!!)
            }
            3 //上报
            -> {
                vm.upgradeHandler(orderId!!, orderDetailTypeId!!)
            }
            5 //选择员工（当前社区员工）
            -> {
                vm.getEmpLists(communityId.toString())
            }
            6 //选择共享人员
            -> {
                vm.getSharePersonHandler(communityId.toString())
            }
            else -> {
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // Must precede initData, which copies the injected fields into the view model and chooses
        // the query from type.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.order_select_person_title)
        initEmptyView()
        binding.personList.addItemDecoration(vm.getStickDecoration())
        // getPositionForSection returns -1 for a letter with no matching entry, in which case
        // nothing scrolls. Otherwise the offset of 0 puts that section's first row at the top of
        // the list.
        binding.personSideBar.setOnTouchingLetterChangedListener { letter ->
            val position = vm.personAdapter.getPositionForSection(letter)
            if (position != -1) {
                (binding.personList!!.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                    vm.personAdapter.getPositionForSection(letter), 0)
            }
        }
        // Cancel clears the search text and focus and hides the keyboard, but leaves the activity
        // open.
        binding.tvCancel.setOnClickListener {
            binding.personSearch.setText("")
            binding.personSearch.clearFocus()
            OrderViewHelper.hideSoftInput(mContext)
        }
    }

    override fun listenObservable() {
        // 根据状态切换列表的状态页
        vm.emptyLiveData.observe(this) { integer ->
            if (integer != null && integer == 1) {
                loadService?.showCallback(EmptyCallback::class.java)
            } else if (integer != null && integer == 2) {
                loadService?.showCallback(ErrorCallback::class.java)
            } else {
                loadService?.showSuccess()
            }
        }
        // Events are plain strings. "letter" builds the sidebar from the view model's letter list,
        // "finish" closes the screen, and "clearEdit" empties the search box. Unknown strings and
        // null are ignored.
        vm.mDataEvent.observe(this) { event ->
            if (event != null) {
                when (event) {
                    "letter" -> initSideBar(vm.getLetterList())
                    "finish" -> finish()
                    "clearEdit" -> binding.personSearch.setText("")
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base class setup falls inside the
        // measured span.
        NBSTraceEngine.startTracing(CrmSelectPersonActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only delegates to the base class; back and other keys behave as in BaseActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmSelectPersonActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmSelectPersonActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmSelectPersonActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmSelectPersonActivity::class.java.name)
        super.onStop()
    }

}
