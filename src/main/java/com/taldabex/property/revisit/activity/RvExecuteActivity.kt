/*
 * Screen that executes one revisit: it receives visitId through ARouter, asks the view model to
 * load the visit in initData, and renders the result when liveEvent posts what 7. The radio
 * groups, the activation checkbox and three memo inputs write the user's choices into
 * vm.detailBean (visitResult, visitState, failType, isActivation and memo text) and switch which
 * sections are visible. State is shared with the view model through detailBean, detailBeanCopy,
 * executeType and the showClose, showSuccessMemo and showFailOtherReason flags. Listener writes
 * made before detailBean loads hit null and are dropped by the safe calls. The lifecycle overrides
 * wrap their super calls with NBS tracing calls.
 */
package com.taldabex.property.revisit.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.revisit.BR
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.bean.RvVisitDetailBean
import com.taldabex.property.revisit.databinding.RvActivityExecuteBinding
import com.taldabex.property.revisit.viewmodel.RvExecuteViewModel
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import com.taldabex.uikit.keyboard.KeyboardVisibilityHelper
import app.core.ui.util.DensityUtils

/**
 * ARouter navigation to this path opens the screen, and callers pass the visit id as the "visitId"
 * string extra.
 */
@Route(path = "/revisit/RvExecuteActivity")
@NBSInstrumented
class RvExecuteActivity : BaseActivity<RvActivityExecuteBinding, RvExecuteViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * JvmField lets the injector assign the field directly; it stays "" when the intent has no
     * extras.
     */
    @JvmField
    @Autowired(name = "visitId")
    var visitId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.rv_activity_execute
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    /**
     * Uses visitId, so the ARouter inject in initView must already have run.
     */
    override fun initData() {
        vm.getData(visitId)
    }

    override fun initView() {
        // Fills visitId from the intent before anything reads it.
        ARouter.getInstance().inject(this)
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        setTitleText(getString(R.string.qd_rv_order_execute_title))

        // The divider spacing is 16 dp, converted to pixels for the current screen density.
        binding.rvFormList.addItemDecoration(SimpleDividerItemDecoration(mContext, DensityUtils.dp2px(16)))
        // Each change redraws every child's icon so only the checked button shows the checked
        // drawable; every child must be a RadioButton or the cast throws.
        binding.rvExecuteRg.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                if (group[i].id == checkedId) {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_checked, 0, 0, 0)
                } else {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0)
                }
            }
            when (checkedId) {
                // Success shows the form list and activation section, hides the failure reasons,
                // and sets visitResult 1, visitState 3 and executeType 1.
                R.id.rv_execute_type_sucess -> {
                    binding.rvFormList.visibility = View.VISIBLE
                    binding.rvFailedLy.visibility = View.GONE
                    vm.detailBean?.visitResult = 1
                    vm.detailBean?.visitState = 3
                    binding.rvActiveLy.visibility = View.VISIBLE
                    vm.executeType = 1
                    vm.showSuccessMemo.set(true)

                }
                // Failure does the reverse, with visitResult 0, visitState 1 and executeType 0.
                R.id.rv_execute_type_fail -> {
                    binding.rvFormList.visibility = View.GONE
                    binding.rvFailedLy.visibility = View.VISIBLE
                    vm.detailBean?.visitResult = 0
                    vm.detailBean?.visitState = 1
                    binding.rvActiveLy.visibility = View.GONE
                    vm.executeType = 0
                    vm.showSuccessMemo.set(false)
                }
            }
            // Close shows only when detail is loaded, isClose is 1 and success is not chosen; for
            // example, isClose 1 with failure chosen (executeType 0) gives true, and with success
            // chosen gives false.
            vm.showClose.set(vm.detailBean != null && vm.detailBean?.isClose != null && vm.detailBean?.isClose == 1 && vm.executeType != 1)
        }

        // Toggling the checkbox sets isActivation to 1 or 0 and shows or hides the activation
        // panel with it.
        binding.rvExecuteTypeActive.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_rectangle_checked, 0, 0, 0)
                vm.detailBean?.isActivation = 1
                binding.rvActiveCl.visibility = View.VISIBLE
            } else {
                buttonView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_rectangle_unchecked, 0, 0, 0)
                vm.detailBean?.isActivation = 0
                binding.rvActiveCl.visibility = View.GONE
            }
        }

        // Same icon swap as the result group; rv_rb1 to rv_rb4 map to failType 1 to 4 and hide the
        // free-text reason.
        binding.rvFailedReasonRg.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                if (group[i].id == checkedId) {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_checked, 0, 0, 0)
                } else {
                    (group.getChildAt(i) as RadioButton).setCompoundDrawablesWithIntrinsicBounds(R.drawable.checkbox_vector_drawable_unchecked, 0, 0, 0)
                }
            }
            when (checkedId) {
                R.id.rv_rb1 -> {
                    vm.showFailOtherReason.set(false)
                    vm.detailBean?.failType = 1
                }
                R.id.rv_rb2 -> {
                    vm.showFailOtherReason.set(false)
                    vm.detailBean?.failType = 2
                }
                R.id.rv_rb3 -> {
                    vm.showFailOtherReason.set(false)
                    vm.detailBean?.failType = 3
                }
                R.id.rv_rb4 -> {
                    vm.showFailOtherReason.set(false)
                    vm.detailBean?.failType = 4
                }
                // Only the fifth option, failType 5, reveals the other-reason input.
                R.id.rv_rb5 -> {
                    vm.showFailOtherReason.set(true)
                    vm.detailBean?.failType = 5
                }
            }
        }
        // Gives the first child of each MutTextLayout a white background, which relies on that
        // child order.
        binding.rvActiveEditLayout.getChildAt(0).setBackgroundResource(R.color.white)
        binding.mtlExecuteSuccessMemo.getChildAt(0).setBackgroundResource(R.color.white)
        binding.mtlExecuteOtherReason.getChildAt(0).setBackgroundResource(R.color.white)


        // Each input copies its text into detailBean on every change, so the bean always holds the
        // latest typed value.
        binding.rvActiveEditLayout.setEnabledWithListener(true, object : MutTextLayout.InputListener {
            override fun onInputListener(inputWord: String) {
                vm.detailBean?.activationMemo = inputWord
            }
        })
        binding.mtlExecuteSuccessMemo.setEnabledWithListener(true, object : MutTextLayout.InputListener {
            override fun onInputListener(inputWord: String) {
                vm.detailBean?.visitMemo = inputWord
            }
        })
        binding.mtlExecuteOtherReason.setEnabledWithListener(true, object : MutTextLayout.InputListener {
            override fun onInputListener(inputWord: String) {
                vm.detailBean?.failDesc = inputWord
            }
        })

        // Bottom buttons are hidden while the soft keyboard is shown
        KeyboardVisibilityHelper.setListener(this, object : KeyboardVisibilityHelper.KeyboardVisibilityCallback {
            // Buttons return when the keyboard closes; the focused view is captured now and
            // handled 100 ms later.
            override fun keyBoardHide(height: Int) {
                binding.rvBtnLy.visibility = View.VISIBLE
                val view: View? = binding.rvScrollview.findFocus()
                binding.rvBtnLy.postDelayed(Runnable {
                    // Focus moves to the input's parent and then to the button bar, so the input
                    // no longer holds focus; the parent must be a View or the cast throws.
                    if (view != null) {
                        if (view.parent != null) {
                            (view.parent as View).isFocusable = true
                            (view.parent as View).isFocusableInTouchMode = true
                            (view.parent as View).requestFocus()
                            binding.rvBtnLy.isFocusable = true
                            binding.rvBtnLy.isFocusableInTouchMode = true
                            binding.rvBtnLy.requestFocus()
                        }
                    }
                }, 100)
            }

            // Hiding the bar keeps it from sitting above the keyboard.
            override fun keyBoardShow(height: Int) {
                binding.rvBtnLy.visibility = View.GONE
            }
        })
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this, Observer {
            when (it.what) {
                // Handles the detail-load result that initData requests.
                7 -> {
                    if (it.data is Result.Success<*>) {
                        // Throws ClassCastException if the success payload is not an
                        // RvVisitDetailBean.
                        val data = (it.data as Result.Success<*>).data as RvVisitDetailBean
                        // Taken before the next two lines change visitResult and visitState, so
                        // the copy keeps the loaded values.
                        vm.detailBeanCopy = data.copy()
                        // Starts in the same state the success radio button sets.
                        data.visitResult = 1
                        data.visitState = 3
                        vm.detailBean = data
                        vm.showClose.set( data != null&& data.isClose != null && data.isClose == 1 && vm.executeType != 1)
                        // Visit items come first, then evaluation items; for example, 2 visit and
                        // 3 evaluation items give 5 rows in that order, and null or empty lists
                        // add nothing.
                        val datas: ArrayList<RvFormBean> = arrayListOf()
                        if (!data.customVisitList.isNullOrEmpty()) {
                            datas.addAll(data.customVisitList!!)
                        }
                        if (!data.customEvaluatList.isNullOrEmpty()) {
                            datas.addAll(data.customEvaluatList!!)
                        }
                        vm.adapter.setList(datas)
                        binding.rvReportPersonName.setText(data.ownerName)
                        binding.rvReportPersonPhone.setText(data.ownerPhone)
                        binding.rvOrderCode.text = data.visitNum
                        // The string template turns the frequency into text, so a null value would
                        // show as "null".
                        binding.rvNum.text="${data.visitFrequency}"
                        // The Elvis operator turns missing memos into an empty field instead of
                        // passing null.
                        binding.rvActiveEditLayout.etText.setText(vm.detailBean?.activationMemo ?: "")
                        binding.mtlExecuteSuccessMemo.etText.setText(vm.detailBean?.visitMemo ?: "")
                    } else if (it.data is Result.Failure) {
                    }
                    // On failure the only feedback is a toast with the error text; the existing
                    // detail and list are left unchanged.
                    if (it.data is Result.Failure) {
                        ToastHelper.showText((it.data as Result.Failure).errorMsgText)
                    }
                }

            }
        })
    }

    /**
     * Tracing starts before super.onCreate and the end mark follows it, so the span covers the
     * base class's setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RvExecuteActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override brackets its super call between NBS begin and end marks.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RvExecuteActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RvExecuteActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RvExecuteActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Stop is reported before super.onStop, with no end mark afterwards.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RvExecuteActivity::class.java.name)
        super.onStop()
    }
}
