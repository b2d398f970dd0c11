/*
 * Drives a materiel-picking screen. It loads an order's categories through the repository,
 * flattens each category's stock items into one list shown with sticky category headers, and
 * tracks which items have a nonzero count. Count changes from either item adapter go through
 * updateSelection, which keeps the selected list, per-category badges, total count text and button
 * states in step. The confirm click either hands the selection back over LiveBus or sends an
 * outbound request, then posts a back event. bottomSheetBehavior is lateinit, so it must be
 * assigned before the bottom button is clicked while something is selected.
 */
package com.taldabex.commonlib.order.viewmodel

import android.app.Activity
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.order.adapter.MaterielCategoryAdapter
import com.taldabex.commonlib.order.adapter.MaterielItemAdapter
import com.taldabex.commonlib.order.api.MaterielOutBoundReq
import com.taldabex.commonlib.order.api.StockTaskDetailBO
import com.taldabex.commonlib.order.api.TaskRelationBO
import com.taldabex.commonlib.order.bean.MaterielItem
import com.taldabex.commonlib.order.bean.OrderMaterielBean
import com.taldabex.commonlib.order.widget.AddWidget
import com.taldabex.qdui.widget.stickydecoration.QDStickyDecoration


import app.command.Command
import app.command.Message2
import app.order.model.OrderModule
import app.order.model.StockOperationType
import app.order.repository.MaterielRepository
import app.router.OrderRouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

class OrderMaterielViewModel : BaseViewModel<MaterielRepository>() {
    lateinit var activity: Activity
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var orderId: String? = null
    var orderCode: String? = null
    var isSelectAll = false
    var communityId: String? = null
    val btnEnable = ObservableField(false)
    val bottomBtnEnable = ObservableField(false)
    /**
     * Sum of selectCount over all selected items, as text. clearSelection sets it to an empty
     * string rather than "0".
     */
    var selectCountText = ObservableField<String>("")
    var countColor = ObservableInt(ColorUtils.getColor(R.color.qd_base_c4))
    var selectHint = ObservableField(StringUtils.getString(R.string.common_select_materiel_none))
    var remark: String? = null
    /**
     * categoryAdapter is built with the initial list object. loadOrderList later assigns a new
     * list and hands it over through refreshCategories.
     */
    var orderList = ArrayList<OrderMaterielBean>()
    /**
     * Items from every category, flattened in category order. Its positions index both
     * materielAdapter and the sticky headers. It is only cleared and refilled in place, never
     * reassigned, so the adapter built with it keeps seeing the same object.
     */
    var materielList = ArrayList<MaterielItem>()
    /**
     * Items whose count is above zero, in the order they were first picked. It backs
     * selectedMaterielAdapter and is passed to the search route and to LiveBus on confirm.
     */
    private var selectedMaterielList = ArrayList<MaterielItem>()
    var btnIcon = ObservableInt(R.drawable.common_materiel_exit_grey)

    /**
     * A value of 1 means inbound: it picks the PTRK stock type, and for CRM it returns the
     * selection instead of submitting. Any other value uses LLCK. The value is also sent with
     * getMaterielList.
     */
    var type = 2
    var moduleType = OrderModule.CRM

    val showEmpty = ObservableField(false)
    val sheetExpanded = ObservableField(false)
    var categoryAdapter =
        MaterielCategoryAdapter(
            orderList
        )
    /**
     * Both item adapters route adds and subtracts to updateSelection. A change made in the
     * bottom-sheet list therefore also updates the count shown in the main list.
     */
    var materielAdapter = MaterielItemAdapter(
        materielList,
        object : AddWidget.OnCountChangeListener {
            override fun onAdd(item: MaterielItem) {
                updateSelection(item)
            }

            override fun onSubtract(item: MaterielItem) {
                updateSelection(item)
            }
        })
    var selectedMaterielAdapter = MaterielItemAdapter(
        selectedMaterielList, object : AddWidget.OnCountChangeListener {
            override fun onAdd(item: MaterielItem) {
                updateSelection(item)
            }

            override fun onSubtract(item: MaterielItem) {
                updateSelection(item)
            }
        }
    )

    companion object {
        // Sticky-header key: the top category name of the item at the given position, or null when
        // the position is out of range. For example, with 5 items, position 5 or -1 yields null.
        private val getCategoryName: (OrderMaterielViewModel, Int) -> String? =
            { orderMaterielViewModel, position ->
                var categoryName: String? = null
                if (orderMaterielViewModel.materielList.size > position && position > -1) {
                    categoryName = orderMaterielViewModel.materielList[position].topCategoryName
                }
                categoryName
            }

        // Handles every click by view id. It takes the view model explicitly because it lives in
        // the companion object.
        private val handleClick: (OrderMaterielViewModel, View) -> kotlin.Unit =
            handleClick@{ orderMaterielViewModel, view ->
                when (view.id) {
                    R.id.rl_search -> {
                        // Only orderId is checked here. orderCode and communityId are
                        // force-unwrapped.
                        if (orderMaterielViewModel.orderId != null) {
                            OrderRouter.openOrderMaterielSearch(
                                orderMaterielViewModel.orderId!!,
                                orderMaterielViewModel.orderCode!!,
                                orderMaterielViewModel.communityId!!,
                                orderMaterielViewModel.moduleType,
                                orderMaterielViewModel.type,
                                orderMaterielViewModel.selectedMaterielList
                            )
                        }
                    }

                    R.id.tv_clear -> {
                        orderMaterielViewModel.clearSelection()
                    }

                    R.id.rl_bottom_btn -> {
                        // With nothing selected the bottom button does nothing, so the sheet is
                        // never opened empty.
                        if (orderMaterielViewModel.selectedMaterielList.isEmpty()) {
                            return@handleClick
                        }
                        // 展开或收起底部列表
                        if (orderMaterielViewModel.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            orderMaterielViewModel.sheetExpanded.set(false)
                            orderMaterielViewModel.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        } else {
                            orderMaterielViewModel.sheetExpanded.set(true)
                            // The list is refreshed before expanding so the sheet shows the latest
                            // counts.
                            orderMaterielViewModel.selectedMaterielAdapter.notifyDataSetChanged()
                            orderMaterielViewModel.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    R.id.btn_confirm -> {
                        if (orderMaterielViewModel.type == 1 && orderMaterielViewModel.moduleType == OrderModule.CRM) {
                            // crm物料入库传递数据到前一页即可
                            val liveData = LiveBus.getInstance().getOrCreate<java.util.ArrayList<*>>(
                                "key_live_bus_select_materiel", ArrayList::class.java
                            )
                            // No request is sent on this path; the listener of this key receives
                            // the selected list itself.
                            liveData.setValue(orderMaterielViewModel.selectedMaterielList)
                            orderMaterielViewModel.backEvent.setValue(Message2(2))
                        } else {
                            orderMaterielViewModel.showLoading()
                            val details =
                                ArrayList<StockTaskDetailBO>()
                            // Each selected item becomes one detail holding its id and count. For
                            // example, items with counts 3 and 1 give two details.
                            for (materielItem in orderMaterielViewModel.selectedMaterielList) {
                                details.add(
                                    StockTaskDetailBO(
                                        materielItem.materielId,
                                        materielItem.selectCount
                                    )
                                )
                            }
                            if (orderMaterielViewModel.orderId != null) {
                                // The warehouse and community fields of the request come from the
                                // first selected item only.
                                val item = orderMaterielViewModel.selectedMaterielList[0]
                                val stockType =
                                    if (orderMaterielViewModel.type == 1) StockOperationType.PTRK.type else StockOperationType.LLCK.type
                                val relationBO =
                                    TaskRelationBO(
                                        orderMaterielViewModel.orderId!!,
                                        orderMaterielViewModel.orderCode!!,
                                        if (orderMaterielViewModel.moduleType != OrderModule.CRM) 1 else 0
                                    )
                                val req =
                                    MaterielOutBoundReq(
                                        orderMaterielViewModel.type,
                                        stockType,
                                        item.warehouseId,
                                        item.communityId,
                                        item.communityName,
                                        details,
                                        relationBO
                                    )
                                // Loading is hidden whatever the result. Only a non-empty String
                                // result counts as success; any other result leaves the page open.
                                orderMaterielViewModel.repository.materielOutBound(req, orderMaterielViewModel.moduleType) {
                                    orderMaterielViewModel.showContent()
                                    if (it is String && it.isNotEmpty()) {
                                        // 通知提交成功并关闭当前页
                                        val liveData =
                                            LiveBus.getInstance().getOrCreate(
                                                "key_live_bus_materiel_storage_success", Boolean::class.javaPrimitiveType
                                            )
                                        liveData.setValue(true)
                                        orderMaterielViewModel.backEvent.setValue(Message2(2))
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * One command shared by all clickable views, forwarding to handleClick with this instance.
     */
    val onBtnClick = Command<View> { view -> handleClick(this, view) }


    // 清空
    private fun clearSelection() {
        // Puts the screen in the same state as updateSelection's empty branch: every count reset
        // to 0, no badges, buttons disabled, grey icon and colour, and the "none" hint.
        selectedMaterielList.clear()
        selectCountText.set("")
        for (materielItem in materielList) {
            materielItem.selectCount = 0
        }

        // 重置列表内容
        selectedMaterielAdapter.notifyDataSetChanged()
        materielAdapter.notifyDataSetChanged()
        val categoryBadges = HashMap<String, Int>()
        categoryAdapter.setBadges(categoryBadges)
        btnEnable.set(false)
        bottomBtnEnable.set(false)
        btnIcon.set(R.drawable.common_materiel_exit_grey)
        countColor.set(ColorUtils.getColor(R.color.qd_base_c4))
        selectHint.set(StringUtils.getString(R.string.common_select_materiel_none))
    }

    // 选中计数变化
    private fun updateSelection(item: MaterielItem) {
        // 分类中选中标志
        val categoryBadges = HashMap<String?, Int>()
        var totalSelectCount = 0
        var toRemoveIndex = -1
        var toUpdateNotify = false
        // A single pass over the selection recomputes the total and per-category badges, using the
        // incoming item in place of its stored entry. A zero count then contributes nothing. For
        // example, A(category X, 2) and B(category Y, 1), then A set to 0, gives X=0, Y=1 and a
        // total of 1.
        selectedMaterielList.forEachIndexed { index, materielItem ->
            var current = materielItem
            if (materielItem.materielId == item.materielId) {
                if (item.selectCount == 0) {
                    // Removal is deferred until after the loop because the list is being iterated.
                    toRemoveIndex = index
                } else {
                    // The stored entry is replaced with the incoming object, so the selection
                    // holds the instance whose count just changed.
                    selectedMaterielList[index] = item
                }
                current = item
                toUpdateNotify = true
            }
            totalSelectCount += current.selectCount
            var count = categoryBadges[current.topCategoryId] ?: 0
            count += current.selectCount
            categoryBadges[current.topCategoryId] = count
        }
        // 更新列表中物品数量
        materielList.find {
            it.materielId == item.materielId
        }?.run {
            this.selectCount = item.selectCount
            materielAdapter.notifyDataSetChanged()
        }

        if (toRemoveIndex >= 0) {
            selectedMaterielList.removeAt(toRemoveIndex)
            selectedMaterielAdapter.notifyItemRemoved(toRemoveIndex)
        } else if (!toUpdateNotify && item.selectCount > 0) {
            selectedMaterielList.add(item)
            var count = categoryBadges[item.topCategoryId] ?: 0
            count += item.selectCount
            categoryBadges[item.topCategoryId] = count
            totalSelectCount += item.selectCount
        }
        categoryAdapter.setBadges(categoryBadges)
        selectCountText.set(totalSelectCount.toString())
        // Button states follow whether the selection is empty. The hint counts distinct items, not
        // units: A with 3 and B with 1 shows 2 in the hint but "4" as the count text.
        if (selectedMaterielList.isEmpty()) {
            btnEnable.set(false)
            bottomBtnEnable.set(false)
            btnIcon.set(R.drawable.common_materiel_exit_grey)
            countColor.set(ColorUtils.getColor(R.color.qd_base_c4))
            selectHint.set(StringUtils.getString(R.string.common_select_materiel_none))
        } else {
            btnEnable.set(true)
            bottomBtnEnable.set(true)
            btnIcon.set(R.drawable.common_materiel_exit_normal)
            countColor.set(ColorUtils.getColor(R.color.qd_base_c3))
            selectHint.set(
                String.format(
                    StringUtils.getString(R.string.common_select_materiel_count),
                    selectedMaterielList.size
                )
            )
        }
    }

    // 加载物料清单
    fun loadOrderList() {
        // A missing or empty orderId goes straight to the empty state. communityId is
        // force-unwrapped.
        if (!orderId.isNullOrEmpty()) {
            showLoading()
            repository.getMaterielList(orderId!!, communityId!!, "", type) {
                showContent()
                // Only a non-empty List is accepted, and it is cast unchecked to a list of
                // OrderMaterielBean.
                if (it is List<*> && it.isNotEmpty()) {
                    showEmpty.set(false)
                    // The previous lists are cleared before replacement. materielList is cleared
                    // here so items from an earlier load are not kept alongside the new ones.
                    if (orderList.isNotEmpty()) {
                        orderList.clear()
                        materielList.clear()
                    }
                    orderList = it as ArrayList<OrderMaterielBean>
                    orderList.forEach { bean ->
                        if (!bean.stockDTOList.isNullOrEmpty()) {
                            materielList.addAll(bean.stockDTOList!!)
                        }
                    }
                    categoryAdapter.refreshCategories(orderList)
                    materielAdapter.notifyDataSetChanged()
                } else {
                    showEmpty.set(true)
                }
            }
        } else {
            showEmpty.set(true)
        }
    }

    /**
     * Each read builds a new decoration. Headers are grouped by getCategoryName, so a new header
     * starts wherever the top category name changes between positions.
     */
    val stickDecoration: QDStickyDecoration
        get() {
            val builder = QDStickyDecoration.Builder.init { position ->
                getCategoryName(
                    this,
                    position
                )
            }
            builder.setGroupBackground(ColorUtils.getColor(R.color.qd_base_c2))
                .setGroupTextColor(ColorUtils.getColor(R.color.qd_base_c3))
                .setDivideHeight(0)
            return builder.build()
        }
}
