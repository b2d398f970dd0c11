/*
 * Backs a materiel-picking screen for an order. loadMaterielList fetches categories of stock and
 * flattens each category's stockDTOList into materielItems for the main list, restoring any counts
 * already held in selectMaterielList. Count changes from the main list or the bottom-sheet list
 * all go through updateSelectedItem, which rebuilds the selection, the per-topCategoryId badges
 * and the total, then updateSelectionState refreshes the bound fields. The confirm command either
 * posts the selection over LiveBus or sends a stock operation request through the repository.
 * orderId, communityId, type and moduleType are read by these paths, and bottomSheetBehavior must
 * be assigned before the bottom bar is tapped with a non-empty selection.
 */
package com.taldabex.commonlib.order.viewmodel

import android.app.Activity
import android.text.TextUtils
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
import app.core.base.event.PageEvent
import app.common.helper.OrderViewHelper
import app.order.model.OrderModule
import app.order.model.StockOperationType
import app.order.repository.MaterielRepository
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

class OrderSearchMaterielViewModel : BaseViewModel<MaterielRepository>() {
    var orderId: String? = null
    var orderCode: String? = null
    var communityId: String? = null
    val btnEnable = ObservableField(false)
    val showSearchClear = ObservableField(false)
    val confirmEnable = ObservableField(false)
    var selectedCountText = ObservableField("")
    /**
     * These initial values match the empty branch of updateSelectionState, so the screen starts in
     * the no-selection look.
     */
    var countColor = ObservableInt(ColorUtils.getColor(com.taldabex.commonlib.R.color.qd_base_c4))
    var selectText = ObservableField(StringUtils.getString(com.taldabex.commonlib.R.string.common_select_materiel_none))
    /**
     * orderMaterielBeans holds the categories from the last load, materielItems is the flattened
     * list the main adapter shows, and selectMaterielList holds the chosen items that back the
     * bottom-sheet adapter.
     */
    var orderMaterielBeans = arrayListOf<OrderMaterielBean>()
    var materielItems = arrayListOf<MaterielItem>()
    var selectMaterielList = arrayListOf<MaterielItem>()
    var exitIcon = ObservableInt(com.taldabex.commonlib.R.drawable.common_materiel_exit_grey)
    /**
     * A value of 1 picks the PTRK operation and, with the CRM module, the LiveBus return path; any
     * other value picks LLCK. It is also passed to getMaterielList.
     */
    var type = 2
    var moduleType = OrderModule.CRM
    val showEmpty = ObservableField(false)
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    val bottomSheetVisible = ObservableField(false)
    lateinit var activity: Activity
    var isSelectionOpen = false

    var searchKey = ""
    val etContent = ObservableField("")
    val onBtnClick = Command<View> { it ->
        when (it.id) {
            // Every exit path on this screen posts PageEvent(2).
            R.id.iv_back, R.id.tv_cancel -> backEvent.value = PageEvent(2)
            R.id.iv_clear -> {
                etContent.set("")
                // ObservableField.set does not notify when the value is unchanged, so notifyChange
                // forces the bound field to refresh even if etContent already held an empty
                // string.
                etContent.notifyChange()
            }
            // Resets the count on every loaded item and clears all badges. updateSelectionState(0)
            // then sets selectedCountText to "0", replacing the empty string set just below.
            R.id.tv_clear -> { //清空
                selectMaterielList.clear()
                selectedCountText.set("")
                for (item in materielItems) {
                    item.selectCount = 0
                }
                selectedItemAdapter.notifyDataSetChanged()
                materielItemAdapter.notifyDataSetChanged()
                val badges = HashMap<String, Int>()
                categoryAdapter.setBadges(badges)
                updateSelectionState(0)
                return@Command
            }
            R.id.rl_bottom_btn -> { // 底部条数点击
                // With nothing selected, the tap is ignored so an empty sheet never opens.
                if (selectMaterielList.isEmpty()) {
                    return@Command
                }
                // Toggles the sheet. The sheet adapter is refreshed before expanding so it shows
                // the current selection.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetVisible.set(false)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    bottomSheetVisible.set(true)
                    selectedItemAdapter.refreshItems(selectMaterielList)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            R.id.btn_confirm -> { // 确定
                // For type 1 in CRM, the selected list is handed back through LiveBus and no
                // request is sent.
                if (type == 1 && moduleType == OrderModule.CRM) { // 通过LiveBus回传已选物料
                    LiveBus.getInstance().getOrCreate("key_live_bus_select_materiel", ArrayList::class.java).setValue(selectMaterielList)
                    backEvent.value = PageEvent(2)
                } else {
                    showLoading()

                    val stockTaskDetailBOList = arrayListOf<StockTaskDetailBO>()
                    // Each selected item becomes one detail entry carrying its materielId and
                    // chosen count.
                    for (item in selectMaterielList) { // 创建参数
                        stockTaskDetailBOList.add(StockTaskDetailBO(item.materielId, item.selectCount))
                    }
                    //物资出入库操作
                    orderId?.let {
                        // The warehouse and community fields come only from the first selected
                        // item and are sent once for the whole list of details.
                        val item = selectMaterielList[0]
                        val operationType = if (type == 1) StockOperationType.PTRK.type else StockOperationType.LLCK.type
                        val basicType = if (moduleType == OrderModule.CRM) 0 else 1 // CRM为0, 其他为1
                        // basicType is 0 for CRM and 1 for any other module. orderCode is
                        // force-unwrapped here, so it must be set whenever orderId is.
                        val taskRelationBO = TaskRelationBO(it, orderCode!!, basicType)
                        val materielOutBoundReq = MaterielOutBoundReq(type, operationType, item.warehouseId, item.communityId, item.communityName, stockTaskDetailBOList, taskRelationBO)
                        // A non-empty String result counts as success: a success flag is posted on
                        // LiveBus and the page closes. Any other result only hides the loading
                        // state.
                        repository.materielOutBound(materielOutBoundReq, moduleType) {
                            showContent()
                            if (it is String && it.isNotEmpty()) {  // 操作成功
                                LiveBus.getInstance().getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java).setValue(true)
                                backEvent.value = PageEvent(2)
                            }
                        }
                    }
                }
            }
        }
    }

    var categoryAdapter = MaterielCategoryAdapter(orderMaterielBeans)
    /**
     * Both adapters send add and subtract to updateSelectedItem, so a change made in either list
     * is reflected in the other, in the badges and in the totals.
     */
    var materielItemAdapter = MaterielItemAdapter(materielItems, object : AddWidget.OnCountChangeListener {
        override fun onAdd(item: MaterielItem) {
            updateSelectedItem(item)
        }
        override fun onSubtract(item: MaterielItem) {
            updateSelectedItem(item)
        }
    })

    // 已选物料列表的适配器
    var selectedItemAdapter = MaterielItemAdapter(selectMaterielList, object : AddWidget.OnCountChangeListener {
        override fun onAdd(item: MaterielItem) {
            updateSelectedItem(item)
        }
        override fun onSubtract(item: MaterielItem) {
            updateSelectedItem(item)
        }
    })

    /**
     * 分组数量显示选择
     */
    private fun updateSelectedItem(item: MaterielItem) { // 选择数量有可能是0需要特殊处理
        val badges = HashMap<String, Int>()
        var changeCount = 0
        var pos = -1
        var changeObj = false

        // 修改材料选择结果
        for (i in selectMaterielList.indices) { //判断是更新or删除已选材料还是新增已选材料
            var selected = selectMaterielList[i]
            if (selected.materielId == item.materielId) {
                if (item.selectCount == 0) {
                    pos = i
                } else {
                    selectMaterielList[i] = item
                }
                selected = item
                changeObj = true
            }
            changeCount += selected.selectCount

            // 分组展示处理
            if (badges.containsKey(selected.topCategoryId)) {
                badges[selected.topCategoryId] = badges[selected.topCategoryId]!! + selected.selectCount //相同分组, 则累加
            } else {
                badges[selected.topCategoryId] = selected.selectCount //该分组的第一个
            }
        }

        // 选中时, 修改右侧选中数量
        val showItem = materielItems.find { item.materielId == it.materielId }
        // The main list may hold a different object for the same materielId, so its count is
        // copied over and the list is redrawn.
        showItem?.apply {
            selectCount = item.selectCount
            materielItemAdapter.notifyDataSetChanged()
        }

        // Only the removed row is announced to the sheet adapter. A replaced entry relies on the
        // sheet being refreshed when it is next expanded.
        if (pos >= 0) {
            selectMaterielList.removeAt(pos)
            selectedItemAdapter.notifyItemRemoved(pos)
        } else if (!changeObj && item.selectCount > 0) { //新增材料到选择的列表
            selectMaterielList.add(item)

            //分组展示
            if (badges.containsKey(item.topCategoryId)) {
                badges[item.topCategoryId] = badges[item.topCategoryId]!! + item.selectCount
            } else {
                badges[item.topCategoryId] = item.selectCount
            }
            changeCount += item.selectCount
        }

        categoryAdapter.setBadges(badges)
        updateSelectionState(changeCount)
    }

    /**
     * selectedCountText shows the summed quantity, while selectText shows the number of distinct
     * selected materiels. Example: two items with counts 3 and 1 give "4" and a text formatted
     * with 2.
     */
    private fun updateSelectionState(changeCount: Int) {
        selectedCountText.set(changeCount.toString())
        if (selectMaterielList.isEmpty()) {
            btnEnable.set(false)
            confirmEnable.set(false)
            exitIcon.set(com.taldabex.commonlib.R.drawable.common_materiel_exit_grey)
            countColor.set(ColorUtils.getColor(com.taldabex.commonlib.R.color.qd_base_c4))
            selectText.set(StringUtils.getString(com.taldabex.commonlib.R.string.common_select_materiel_none))
        } else {
            btnEnable.set(true)
            confirmEnable.set(true)
            exitIcon.set(com.taldabex.commonlib.R.drawable.common_materiel_exit_normal)
            countColor.set(ColorUtils.getColor(com.taldabex.commonlib.R.color.qd_base_c3))
            selectText.set(String.format(StringUtils.getString(com.taldabex.commonlib.R.string.common_select_materiel_count), selectMaterielList.size))
        }
    }

    /**
     * Only stores the key and toggles the clear icon; the list is filtered when loadMaterielList
     * next runs with searchKey.
     */
    val mEditChanged = OrderViewHelper.createTextWatcher {
        searchKey = it.toString()
        showSearchClear.set(!TextUtils.isEmpty(it))
        if (TextUtils.isEmpty(it)) {
            showSearchClear.set(false)
        }
    }

    // 分组标题设置
    val stickDecoration: QDStickyDecoration
        get() {
            // A new decoration is built on every access. Its title for a row is that item's
            // topCategoryName, and it returns null for positions outside materielItems.
            val builder = QDStickyDecoration.Builder.init { position ->
                if (materielItems.size > position && position > -1)  materielItems[position].topCategoryName
                else null
            }
            builder.setGroupBackground(ColorUtils.getColor(com.taldabex.commonlib.R.color.qd_base_c2))
                .setGroupTextColor(ColorUtils.getColor(com.taldabex.commonlib.R.color.qd_base_c3))
                .setDivideHeight(0)
            return builder.build()
        }

    /**
     * Requires a non-empty orderId, and communityId is force-unwrapped, so it must be set too. An
     * empty response or a non-list response falls through to the empty state.
     */
    fun loadMaterielList() {
        if (!orderId.isNullOrEmpty()) {
            showLoading()

            repository.getMaterielList(orderId!!, communityId!!, searchKey, type) {
                showContent()
                if (it is List<*>) {
                    if (it.isNotEmpty()) {
                        showEmpty.set(false)
                        // The previous categories and items are cleared before orderMaterielBeans
                        // is replaced by the response list. Because of that replacement,
                        // categoryAdapter is given the new list through refreshCategories below.
                        if (orderMaterielBeans.isNotEmpty()) {
                            orderMaterielBeans.clear()
                            materielItems.clear()
                        }
                        @Suppress("UNCHECKED_CAST")
                        orderMaterielBeans = it as ArrayList<OrderMaterielBean>

                        // 实现右侧分组展示
                        for (item in orderMaterielBeans) {

                            // 分组没有内容时不加载
                            if (!item.stockDTOList.isNullOrEmpty()) {
                                materielItems.addAll(item.stockDTOList)

                                // 已选物品的数量初始化
                                if (selectMaterielList.isNotEmpty()) {
                                    val badges = HashMap<String, Int>()
                                    var changeCount = 0
                                    for (selectItem in selectMaterielList) {  // 遍历已选, 更新分组显示
                                        changeCount += selectItem.selectCount
                                        materielItems.forEachIndexed { index, materielItem ->
                                            if (selectItem.materielId == materielItem.materielId) {
                                                materielItem.selectCount = selectItem.selectCount // 显示已选数量
                                                if (badges.containsKey(materielItem.topCategoryId)) {
                                                    badges[materielItem.topCategoryId] = badges[materielItem.topCategoryId]!! + materielItem.selectCount //相同分组, 则累加
                                                } else {
                                                    badges[materielItem.topCategoryId] = materielItem.selectCount //该分组的第一个
                                                }
                                            }
                                        }
                                    }
                                    categoryAdapter.setBadges(badges)
                                    updateSelectionState(changeCount)
                                }
                            }
                        }
                        categoryAdapter.refreshCategories(orderMaterielBeans)
                        materielItemAdapter.notifyDataSetChanged()
                        return@getMaterielList
                    }
                }
                // Reached when the response is not a List or is empty.
                showEmpty.set(true)
            }
        } else {
            // Without an orderId, no request is made and the empty state is shown.
            showEmpty.set(true)
        }
    }
}
