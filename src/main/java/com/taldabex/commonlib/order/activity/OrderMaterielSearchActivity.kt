/*
 * Hosts the material search screen, used to receive items when type is 2 and to return them for
 * any other type. Route arguments are injected into fields and then copied into the view model,
 * which owns the data, adapters and bottom sheet. A category list and an item list are kept in
 * step in both directions by matching topCategoryName, and currentIndex is shared between those
 * two paths. A search runs only from the keyboard's search action with a non-empty key, and the
 * lifecycle overrides wrap the super calls with tracing hooks.
 */
package com.taldabex.commonlib.order.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.CommonActivityMaterielSearchBinding
import com.taldabex.commonlib.order.viewmodel.OrderSearchMaterielViewModel
import com.taldabex.commonlib.BR
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.core.widget.keyboard.KeyboardHelper
import app.order.model.OrderModule
import kotlin.jvm.JvmField
import com.taldabex.commonlib.order.bean.MaterielItem
import com.taldabex.commonlib.order.bean.OrderMaterielBean

@Route(path = "/commonlib/OrderMaterielSearchActivity")
@NBSInstrumented
class OrderMaterielSearchActivity : BaseActivity<CommonActivityMaterielSearchBinding, OrderSearchMaterielViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.common_activity_materiel_search
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    @Autowired(name = "orderCode")
    @JvmField
    var orderCode: String? = null

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "materielList")
    @JvmField
    var materielList: ArrayList<MaterielItem>? = null

    @Autowired(name = "type")
    @JvmField
    var type: Int = 2  // 2 领用，其他为归还

    @Autowired(name = "moduleType")
    @JvmField
    var moduleType: OrderModule = OrderModule.CRM


    /**
     * Both adapters get the same type so their rows render for the same receive or return mode as
     * the title.
     */
    override fun initData() {
        vm.activity = this
        vm.orderId = orderId
        vm.orderCode = orderCode
        vm.communityId = communityId
        vm.moduleType = moduleType
        vm.type = type
        vm.materielItemAdapter.setType(type)
        vm.selectedItemAdapter.setType(type)
        // The view model's selection list is replaced only when a list was passed, so a caller
        // that sends none keeps the view model's own list.
        materielList?.let {
            vm.selectMaterielList = it
        }
    }

    override fun initView() {
        // This fills the @Autowired fields from the intent extras through the generated injector,
        // keeping a field's default when its extra is absent.
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(this, binding.rlSearch)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        if (type == 2) {
            setTitleText(R.string.common_materiel_receive_title)
        } else {
            setTitleText(R.string.common_materiel_return_title)
        }
        // The selection sheet starts hidden and is shown later by the view model.
        vm.bottomSheetBehavior = BottomSheetBehavior.from(binding.rlContentBottomSheet)
        vm.bottomSheetBehavior.state = STATE_HIDDEN
        // Any drag marks the sheet open and visible. Every settled state clears isSelectionOpen,
        // but only HIDDEN turns the visibility flag off.
        vm.bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                vm.isSelectionOpen = true
                vm.bottomSheetVisible.set(true)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                vm.isSelectionOpen = false
                if (newState == STATE_HIDDEN) {
                    vm.bottomSheetVisible.set(false)
                }
            }
        })
        // Returning true consumes the touch, so a tap on the dimmed background closes the sheet
        // without reaching the views underneath.
        binding.viewBlackBg.setOnTouchListener { _, _ ->
            vm.bottomSheetBehavior.state = STATE_HIDDEN
            true
        }
        binding.rvItemList.addItemDecoration(vm.stickDecoration)
        val layoutManagerCategory = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val layoutManagerItem = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCategoryList.layoutManager = layoutManagerCategory
        binding.rvItemList.layoutManager = layoutManagerItem
        // 点击分类时滚动到该分类下的第一个物料
        vm.categoryAdapter.setOnItemClickListener { _, _, position ->
            if (binding.rvItemList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Clicks are handled only while the item list is idle, so a click does not fight a
                // scroll already in progress. The category is checked even if no item matches its
                // name.
                vm.categoryAdapter.setChecked(position)
                // The loop finds the first item whose top category matches. For example, with
                // categories [A, B] and items [A1, A2, B1], clicking B selects index 2.
                val targetCategoryName: String = vm.orderMaterielBeans[position].topCategoryName
                for (i in 0 until vm.materielItems.size) {
                    val item = vm.materielItems[i]
                    if (item.topCategoryName == targetCategoryName) {
                        // currentIndex holds an item index here but a category index in the scroll
                        // listener below.
                        currentIndex = i
                        scrollItemTo(currentIndex, layoutManagerItem)
                        break
                    }
                }
            }
        }
        // 物料列表停止滚动后同步选中对应分类
        binding.rvItemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This holds the first visible position. It is -1 (NO_POSITION)
                // when the list is empty, which the bounds check rejects.
                val firstItemPosition = layoutManagerItem.findFirstVisibleItemPosition()
                // Syncing waits for the idle state, so flings cause no category updates. A scroll
                // started by a category click also ends idle and re-runs this match.
                if (firstItemPosition >= 0 && firstItemPosition < vm.materielItems.size && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val targetCategoryName: String = vm.materielItems[firstItemPosition].topCategoryName
                    for (i in 0 until vm.orderMaterielBeans.size) {
                        val item: OrderMaterielBean = vm.orderMaterielBeans[i]
                        if (item.topCategoryName == targetCategoryName){
                            currentIndex = i
                            vm.categoryAdapter.setChecked(currentIndex)
                            scrollCategoryTo(currentIndex, layoutManagerCategory)
                            break
                        }
                    }
                }
            }
        })


        binding.etInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // An empty key shows a toast and returns false, so the action is not consumed
                    // and no request is sent.
                    if (vm.searchKey == null || vm.searchKey!!.isEmpty()) {
                        ToastHelper.showText(getString(R.string.common_search_key_empty))
                        return@OnEditorActionListener false
                    }
                    vm.loadMaterielList()
                    return@OnEditorActionListener true
                }
            }
            // Other editor actions are not consumed and fall through to default handling.
            false
        })
        // The screen opens with the input focused and the soft keyboard up, ready for a search.
        binding.etInput.requestFocus()
        KeyboardHelper.showSoftInput(this, binding.etInput)
    }

    private var currentIndex = 0
    /**
     * The list scrolls only when the target is at or above the first visible row or below the
     * last. For example, with rows 3 to 8 visible, targets 3 and 9 scroll but 5 does not. Row 3
     * still scrolls because it may be partly cut off.
     */
    private fun scrollCategoryTo(position: Int, layoutManager: LinearLayoutManager) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (position <= firstVisibleItemPosition || position > lastVisibleItemPosition) {
            binding.rvCategoryList.scrollToPosition(position)
        }
    }

    /**
     * Every branch tries to show the target. Only the middle branch aligns it to the top.
     */
    private fun scrollItemTo(position: Int, layoutManager: LinearLayoutManager) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (position <= firstVisibleItemPosition) {
            binding.rvItemList.scrollToPosition(position)
        } else if (position <= lastVisibleItemPosition) {
            // getChildAt takes an index among attached children, so the adapter position is offset
            // by the first visible position. For example, with first visible 10 and target 13,
            // child 3 at top 420 gives scrollBy(0, 420).
            val top: Int = binding.rvItemList.getChildAt(position - firstVisibleItemPosition).top
            binding.rvItemList.scrollBy(0, top)
        } else {
            // Past the last visible row, scrollToPosition brings the item into view but does not
            // align it to the top.
            binding.rvItemList.scrollToPosition(position)
        }
    }

    /**
     * This screen registers no observers.
     */
    override fun listenObservable() {}

    @JvmField
    var traceUnit: NBSTraceUnit? = null;
    /**
     * Tracing starts before super.onCreate so the base class's setup falls inside the traced span.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }



    /**
     * The state monitor is notified before super.onStart, and the end mark follows it.
     */
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * onStop reports the stop before super.onStop, with no end mark afterwards.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name);
        super.onStop()
    }
}
