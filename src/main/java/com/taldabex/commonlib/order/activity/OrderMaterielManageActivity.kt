/*
 * Screen for receiving or returning materiel on one order, launched by route with the order id,
 * code, community id, type and module. initView injects these route values, picks the title from
 * type, and wires a bottom sheet, a category list and an item list. initData copies the injected
 * values into the view model and starts loading, so it needs injection to have happened first. The
 * two lists are kept in step: tapping a category scrolls the items to that category's first item,
 * and when item scrolling settles, the category of the first visible item is checked and brought
 * into view. A storage-success bus event closes the screen.
 */
package com.taldabex.commonlib.order.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.CommonActivityMaterielManagerBinding
import com.taldabex.commonlib.order.viewmodel.OrderMaterielViewModel
import com.taldabex.commonlib.BR
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import com.taldabex.base.livebus.LiveBus
import kotlin.jvm.JvmField

/**
 * 添加物料 或者 退货物料
 */
@Route(path = "/commonlib/OrderMaterielManageActivity")
class OrderMaterielManageActivity : BaseActivity<CommonActivityMaterielManagerBinding, OrderMaterielViewModel>() {

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = null

    @JvmField
    @Autowired(name = "orderCode")
    var orderCode: String? = null

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    /**
     * This value also selects the title and the mode of both adapters; the title check treats any
     * value other than 2 as a return.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 2//默认是2(接货) 需要动态设置 1(退货)

    @JvmField
    @Autowired(name = "moduleType")
    var moduleType = OrderModule.CRM // 默认是CRM

    // 分类index 用于左右滑动联动分类
    private var currentCategoryIndex = 0


    override fun getLayoutId(): Int {
        return R.layout.common_activity_materiel_manager
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The activity, route values and type go to the view model and both adapters before
     * loadOrderList is called, so the adapters know their mode first.
     */
    override fun initData() {
        vm.activity = this
        vm.orderId = orderId
        vm.orderCode = orderCode
        vm.communityId = communityId
        vm.moduleType = moduleType
        vm.type = type
        // 根据type 设置控件类型 type 1 退货  2 接货
        vm.materielAdapter.setType(type)
        vm.selectedMaterielAdapter.setType(type)
        vm.loadOrderList()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The route fields get their values only at this point, so the title check below must come
        // after this line.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        // 设置标题  type 1 退货  2 接货
        if (type == 2) {
            setTitleText(R.string.common_materiel_receive_title)
        } else {
            setTitleText(R.string.common_materiel_return_title)
        }
        // The sheet starts hidden. Any slide sets isSelectAll and marks the sheet expanded; any
        // state change clears isSelectAll, but only the hidden state clears sheetExpanded.
        vm.bottomSheetBehavior = BottomSheetBehavior.from(binding.rlContentBottomSheet)
        vm.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        vm.bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                vm.isSelectAll = true
                vm.sheetExpanded.set(true)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                vm.isSelectAll = false
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    vm.sheetExpanded.set(false)
                }
            }
        })
        // Touching the dimmed background hides the sheet, and returning true consumes every touch
        // so nothing beneath receives it.
        binding.viewBlackBg.setOnTouchListener { v, event ->
            vm.bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_HIDDEN
            true
        }
        binding.rvItemList.addItemDecoration(vm.stickDecoration)
        var categoryLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        var itemLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCategoryList.layoutManager = categoryLayoutManager
        binding.rvItemList.layoutManager = itemLayoutManager
        // Clicks are ignored while the item list is still moving, so a running scroll cannot
        // override the category choice.
        vm.categoryAdapter.setOnItemClickListener { adapter, view, position ->
            // 当点击分类的时候 判断物料列表是否正在滑
            if (binding.rvItemList.scrollState != RecyclerView.SCROLL_STATE_IDLE) return@setOnItemClickListener
            // 移动到对应的物料分类
            vm.categoryAdapter.setChecked(position)
            // 根据category index 找到对应分类在商品列表的第一个位置
            val orderMaterielBean = vm.orderList[position]
            val topCategoryName = orderMaterielBean.topCategoryName
            // -1 means not found. The extra check in the condition keeps the first match, because
            // return@forEachIndexed only skips to the next element and does not leave the loop.
            var positionInItemList = -1
            vm.materielList.forEachIndexed { index, materielItem ->
                if (materielItem.topCategoryName == topCategoryName && positionInItemList == -1) {
                    positionInItemList = index
                    return@forEachIndexed
                }
            }
            // If a category has no items, the item list stays where it is.
            if (positionInItemList == -1) return@setOnItemClickListener
            currentCategoryIndex = positionInItemList
            scrollDetailListToPosition(positionInItemList, itemLayoutManager)
        }
        binding.rvItemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 找到第一个物料的位置
                val firstVisibleItemPosition = itemLayoutManager.findFirstVisibleItemPosition()
                // The handler acts only once scrolling has stopped and the first visible position
                // is inside materielList; findFirstVisibleItemPosition gives -1 when nothing is
                // shown.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < vm.materielList.size && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val topCategoryName =
                        vm.materielList[firstVisibleItemPosition].topCategoryName
                    var positionInCategoryList = -1
                    vm.orderList.forEachIndexed { index, orderMaterielBean ->
                        if (orderMaterielBean.topCategoryName == topCategoryName
                            && positionInCategoryList == -1
                        ) {
                            positionInCategoryList = index
                            return@forEachIndexed
                        }
                    }
                    // If no category matches the item's top category, the current selection is
                    // left unchanged.
                    if (positionInCategoryList == -1) return
                    currentCategoryIndex = positionInCategoryList
                    vm.categoryAdapter.setChecked(currentCategoryIndex)
                    scrollTopListToPosition(currentCategoryIndex, categoryLayoutManager)
                }
            }
        })

    }

    /**
     * 移动的设定位置
     */
    private fun scrollTopListToPosition(position: Int, layoutManager: LinearLayoutManager) {
        // The category list scrolls only when the target is outside the visible range, and a
        // target equal to the first visible position also scrolls. For example, with positions 3
        // to 8 visible, targets 2, 3 and 9 scroll, while 5 does not.
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (position <= firstVisibleItem || position > lastVisibleItem) {
            binding.rvCategoryList.scrollToPosition(position)
        }
    }

    /**
     * 移动的设定位置
     */
    private fun scrollDetailListToPosition(position: Int, layoutManager: LinearLayoutManager) {
        // The goal is to bring the target item to the top of the item list.
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        //然后区分情况
        if (position <= firstVisibleItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            binding.rvItemList.scrollToPosition(position)
        } else if (position <= lastVisibleItem) {
            //当要置顶的项已经在屏幕上显示时
            val top = binding.rvItemList.getChildAt(position - firstVisibleItem).top
            binding.rvItemList.scrollBy(0, top)
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            binding.rvItemList.scrollToPosition(position)
        }
    }

    /**
     * The screen closes whenever the storage-success event is posted, whatever its Boolean value,
     * and the observer is tied to this activity's lifecycle.
     */
    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java)
            .observe(this, {
                finish()
            })
    }

}
