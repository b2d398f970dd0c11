/*
 * Screen routed at /crm/CrmOrderExecuteActivity that takes an order's identifiers from route
 * extras and hands them to CrmOrderExecuteViewModel. initView injects the extras through ARouter,
 * then sets up the toolbar, the upgrade yes/no radio group and the list divider. initData copies
 * the injected fields to the view model and requests the order-type form when an order id is
 * present. listenObservable sends each picked person from LiveBus to a view-model slot chosen by
 * vm.selectPersonType, while the lifecycle overrides wrap their super calls with NBS tracing
 * calls.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.RadioButton
import androidx.core.view.get
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityExecuteBinding
import com.taldabex.property.crm.util.CrmOrderCreateAdapterUtil
import com.taldabex.property.crm.viewmodel.CrmOrderExecuteViewModel
import app.common.helper.OrderViewHelper
import com.taldabex.uikit.keyboard.KeyboardVisibilityHelper
import kotlin.jvm.JvmField

@Route(path = "/crm/CrmOrderExecuteActivity")
@NBSInstrumented
class CrmOrderExecuteActivity : BaseActivity<CrmActivityExecuteBinding, CrmOrderExecuteViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    //工单id
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null
    //是否是继续升级进来
    @Autowired(name = "isContinueUpgrade")
    @JvmField
    var isContinueUpgrade: Boolean = false

    /**
     * Kept on the activity as well as in the view model, so the radio listener can restore the
     * routed value when the user switches back to no.
     */
    @Autowired(name = "isShowNextHandler")
    @JvmField
    var isShowNextHandler: Boolean = false

    /**
     * Must be present in the route extras, because initData dereferences it with !! and that
     * throws NullPointerException while it is null.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "communityName")
    @JvmField
    var communityName: String? = null

    @Autowired(name = "orderTypeId")
    @JvmField
    var orderTypeId: String? = null

    @Autowired(name = "orderDetailTypeId")
    @JvmField
    var orderDetailTypeId: String? = null

    /**
     * Reads the fields filled by ARouter.inject in initView, so they hold the route extras only if
     * inject has run before this.
     */
    override fun initData() {
        vm.type = type
        vm.orderId = orderId
        vm.communityId = communityId
        vm.orderTypeId = orderTypeId
        vm.orderDetailTypeId = orderDetailTypeId
        vm.isShowNextHandler = isShowNextHandler
        // isContinueUpgrade is an observable field on the view model and is set through set(),
        // unlike the plain properties above.
        vm.isContinueUpgrade.set(isContinueUpgrade)
        vm.adapter.setCommunityId(communityId!!)
        vm.adapter.setOrderTypeData(orderTypeId,orderDetailTypeId)
        vm.communityName = communityName

        // TextUtils.isEmpty is true for null and for an empty string, so the form is requested
        // only when there is an order id. In that case orderTypeId and orderDetailTypeId must also
        // be non-null, or the !! throws.
        if (!TextUtils.isEmpty(orderId)){
            vm.getOrderTypeForm(orderId!!, orderTypeId!!, orderDetailTypeId!!)
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_report_order)
        // Repaints every child each time the check changes: the checked child gets the checked
        // drawable and every other child gets the unchecked one, so only one shows as checked.
        // Each child is cast to RadioButton.
        binding.rgUpgradeGroup.setOnCheckedChangeListener { group, checkedId ->
            val childCount = group.childCount
            for (i in 0 until childCount) {
                if (group[i].id == checkedId){
                    val radioButton = group.getChildAt(i) as RadioButton
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_checked, 0, 0, 0
                    )
                } else {
                    val radioButton = group.getChildAt(i) as RadioButton
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_unchecked,0,0,0
                    )
                }
            }
            // No hides the upgrade layout and restores the routed isShowNextHandler, while yes
            // shows it and forces false. For example, with a routed value of true, choosing yes
            // gives false and choosing no again gives true.
            if (checkedId == R.id.rb_no){
                vm.rlUpgradeLayoutVisible.set(false)
                vm.isShowNextHandler = isShowNextHandler
            } else if (checkedId == R.id.rb_yes){
                vm.rlUpgradeLayoutVisible.set(true)
                vm.isShowNextHandler = false
            }
        }

        binding.rvCustomList.addItemDecoration(
                SimpleDividerItemDecoration(this)
        )

    }

    override fun listenObservable() {
        // Each CrmPersonBean posted under this key is one person pick, and vm.selectPersonType
        // decides where it goes. A value of 0 sets the upgrade person and 1 sets the assign
        // person. Any other value puts the pick into the adapter's form data as the assigner.
        LiveBus.getInstance().getOrCreate(
                "key_crm_select_person",
                CrmPersonBean::class.java
        ).observe(this) {
            when (vm.selectPersonType) {
                0 -> {
                    vm.upgradePerson = it
                    vm.upgradePersonName.set(it.personName)
                }
                1 -> {
                    vm.assignPerson = it
                    vm.assignPersonName.set(it.personName)
                }
                else -> {
                    val crmFormValue = CrmFormValue(
                            assignerValue = it
                    )
                    CrmOrderCreateAdapterUtil.updateFormData(
                            vm.adapter,
                            8,
                            crmFormValue
                    )
                }
            }
            // Resets the target after every pick, so a later pick lands in the form unless
            // vm.selectPersonType is set to 0 or 1 again first.
            vm.selectPersonType = 2
        }

        // Drop the input focus once the soft keyboard is hidden
        KeyboardVisibilityHelper.setListener(this, object :
                KeyboardVisibilityHelper.KeyboardVisibilityCallback {
            override fun keyBoardShow(height: Int) {
            }

            override fun keyBoardHide(height: Int) {
                currentFocus?.clearFocus()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_execute
    }

    /**
     * BR.executeVM exists only because a data-binding layout in the module declares a variable
     * named executeVM.
     */
    override fun getVariableId(): Int {
        return BR.executeVM
    }

    /**
     * Tracing starts before super.onCreate so the base class's creation work falls inside the
     * trace, and the end mark follows it.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(CrmOrderExecuteActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override below marks the NBS begin point before its super call and the end
     * point after it. onStop only reports the stop, before super.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmOrderExecuteActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmOrderExecuteActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmOrderExecuteActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmOrderExecuteActivity::class.java.name)
        super.onStop()
    }
}
