/*
 * Drives a drill-down picker over a tree of order types. getData loads the root list, either from
 * the repository when online or from the offline sync store otherwise, and stamps root ids through
 * each tree before it fills mAdapter. Tapping an item selects it, descends into its children, or
 * publishes it through submitBtnClick. Each descent pushes onto orderTypeSelectList and
 * orderTypeTitles, and resetList pops the path back to a chosen tab. The text watcher searches the
 * same loaded trees and switches among the normal, search and empty layouts.
 */
package com.taldabex.property.crm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.sync.OfflineOrderSync
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmOrderTypeAdapter
import com.taldabex.property.crm.repository.CrmOrderTypeSelectRepository
import java.util.LinkedList

class CrmOrderTypeSelectViewModel : BaseViewModel<CrmOrderTypeSelectRepository>() {
    /**
     * Path of items descended into: entry p is the item picked on tab p, and its children fill tab
     * p+1.
     */
    private var orderTypeSelectList = LinkedList<CrmOrderTypeBean>()
    val orderTypeTitles = ArrayList<String>()
    var currentOrderType: CrmOrderTypeBean? = null
    var btnVisible = ObservableField(true)
    var hasNext = ObservableField(false)
    var selectBtnEnable = ObservableField(false)
    var checkResult = MutableLiveData<Boolean>()

    var tabTitle = MutableLiveData<ArrayList<String>>()
    private var originalList = ArrayList<CrmOrderTypeBean>()
    var normalLayoutVisible = ObservableField(true)
    var searchLayoutVisible = ObservableField(false)
    var emptyLayoutVisible = ObservableField(false)
    var showClear = ObservableField(false)
    private var searchResultList = ArrayList<CrmOrderTypeBean>()
    var changeDetailId = false
    /**
     * An item counts as a root when its parentId is "0", null or empty. Any other item, or any
     * item while changeDetailId is true, acts at once: a leaf is submitted and a branch is opened.
     * In the normal case a root is only selected, and the next and select buttons are set from it.
     */
    var mAdapter = CrmOrderTypeAdapter(ArrayList<CrmOrderTypeBean>()) { item, _ ->
        currentOrderType = item
        val notEntrante = !(item.parentId == "0" || item.parentId.isNullOrEmpty())
        if (notEntrante || changeDetailId) {
            btnVisible.set(false)
            if (item.children.isNullOrEmpty()) {
                submitBtnClick(item)
            } else {
                nextBtnClick()
            }
        } else {
            hasNext.set(!item.children.isNullOrEmpty())
            selectBtnEnable.set(true)
            checkResult.value = true
        }

    }

    private fun nextBtnClick() {
        currentOrderType?.let {
            orderTypeSelectList.add(it)
            val tabName = getTabName(it.name)
            orderTypeTitles.add(tabName)
            // Children are deselected before they are shown, so a selection left from an earlier
            // visit does not stay highlighted.
            it.children?.forEach { child ->
                child.select = false
            }
            mAdapter.updateList(it.children!!)
            tabTitle.value = orderTypeTitles
            hasNext.set(false)
            selectBtnEnable.set(false)
            btnVisible.set(false)
            checkResult.value = true
        }

    }

    /**
     * Shortens a name for a tab title: "ABCDEF" becomes "ABCD...", "ABCD" stays as it is, and null
     * gives "".
     */
    private fun getTabName(name: String?): String {
        name ?: return ""
        return if (name.length > 4) {
            name.substring(0, 4) + "..."
        } else {
            name
        }
    }

    val onBtnClick = Command<View>({ it ->
        when (it.id) {
            R.id.order_type_summit -> {
                submitBtnClick(currentOrderType)
            }
            R.id.order_type_next -> {
                mAdapter.setAdapterOrderData(true)
                nextBtnClick()
            }
        }
    })

    /**
     * A null argument does nothing. Otherwise the bean is posted on the LiveBus key that the
     * caller observes, and then backEvent is raised with code 2.
     */
    private fun submitBtnClick(orderTypeBean: CrmOrderTypeBean?) {
        orderTypeBean ?: return
        LiveBus.getInstance().with("key_live_bus_crm_select_order_type",
            CrmOrderTypeBean::class.java).value = orderTypeBean
        backEvent.value = Message2(2)
    }

    fun getData(
        orderId: String,
        orderTypeId: String,
        communityId: String,
        sourceCode: String,
        filterFlag: Boolean,
        forceInOffline: Boolean?
    ) {
        // The fixed first tab title is appended on every call, so getData is expected to run once
        // per view model.
        orderTypeTitles.add("工单类型")
        tabTitle.value = orderTypeTitles
        // A null forceInOffline counts as false, so only a connected network with no forcing uses
        // the repository.
        if (NetworkUtils.isConnected() && !(forceInOffline?:false)) {
            showLoading()
            repository.getOrderType(
                orderId,
                orderTypeId,
                communityId,
                sourceCode,
                filterFlag
            ) { result ->
                showContent()
                // Only a non-empty list is used. Any other result leaves the adapter and
                // originalList unchanged.
                @Suppress("UNCHECKED_CAST")
                if (result is List<*> && result.isNotEmpty()) {
                    val list = (result as List<CrmOrderTypeBean>)
                    list.forEach { bean ->
                        assignChildRootId(bean, bean.id)
                    }
                    // originalList keeps the root level for tab 0 in resetList and for searching.
                    originalList.addAll(list)

                    mAdapter.setAdapterOrderData(changeDetailId)
                    mAdapter.updateList(list)
                }

            }
        } else {
            // Offline data goes through the same root-id stamping and adapter setup as the online
            // result.
            val list = OfflineOrderSync.lazyInstance.loadOrderTypes(sourceCode, communityId)
            if (list != null && list.isNotEmpty()) {
                list.forEach { bean ->
                    assignChildRootId(bean, bean.id)
                }
                originalList.addAll(list)

                mAdapter.setAdapterOrderData(changeDetailId)
                mAdapter.updateList(list)
            }
        }
    }

    fun resetList(position: Int) {
        // Tab 0 shows originalList. Tab p > 0 shows the children of path entry p-1, and path entry
        // p becomes the current selection again.
        currentOrderType = orderTypeSelectList[position]
        mAdapter.setAdapterOrderData(changeDetailId)
        if (position > 0) {
            btnVisible.set(false)
            val list = orderTypeSelectList[position - 1].children
            mAdapter.updateList(list!!)
        } else {
            // The buttons are shown on the first tab only when the restored item is a root.
            if (currentOrderType!!.parentId == "0" || currentOrderType!!.parentId.isNullOrEmpty()) {
                btnVisible.set(true)
            } else {
                btnVisible.set(false)
            }
            mAdapter.updateList(originalList)

        }
        // Drops entry position and everything after it. For example, a path of 3 with position 1
        // keeps only entry 0, so the next descent pushes in that slot again.
        orderTypeSelectList.subList(position, orderTypeSelectList.size).clear()
        // Re-enables selection for the restored item, with "next" offered only when it has
        // children.
        hasNext.set(!currentOrderType!!.children.isNullOrEmpty())
        selectBtnEnable.set(true)
        checkResult.value = true
    }

    /**
     * Walks a tree and sets rootId. A root gets its own id. A non-root leaf gets the rooId passed
     * down, and non-root branches are not stamped. For example, root id "5" → branch A → leaf L
     * gives L.rootId = "5", while A keeps its own value.
     */
    private fun assignChildRootId(
        orderTypeBean: CrmOrderTypeBean,
        rooId: String?
    ) {
        val children = orderTypeBean.children
        val entrance = if (orderTypeBean.parentId == "0" || orderTypeBean.parentId.isNullOrEmpty()) {
            orderTypeBean.rootId = orderTypeBean.id
            true
        } else {
            false
        }
        if (children.isNullOrEmpty()) {
            if (!entrance) {
                orderTypeBean.rootId = rooId
            }
        } else {
            children.forEach { bean ->
                assignChildRootId(
                    bean,
                    rooId
                )
            }
        }
    }

    //搜索适配器
    var mSearchAdapter =
        CrmOrderTypeAdapter(ArrayList<CrmOrderTypeBean>()) { item, _ ->
            submitBtnClick(item)
        }
    //搜索监听
    val mSearchChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        // The clear button tracks whether any text is present.
        showClear.set(it.isNotEmpty())
        // Clearing the text hides the clear button and shows the normal layout again.
        if (it.isNotEmpty()) {
            // Results are rebuilt from scratch on every change, so they reflect only the current
            // text.
            searchResultList.clear()
            originalList.forEach { bean ->
                recursiveChild(bean, it)
            }
            normalLayoutVisible.set(false)
            // The normal list stays hidden while text is present. The empty layout or the result
            // list replaces it, depending on whether anything matched.
            if (searchResultList.isEmpty()) {
                emptyLayoutVisible.set(true)
                searchLayoutVisible.set(false)
            } else {
                emptyLayoutVisible.set(false)
                searchLayoutVisible.set(true)
                mSearchAdapter.updateList(searchResultList)
            }
        } else {
            normalLayoutVisible.set(true)
            searchLayoutVisible.set(false)
            emptyLayoutVisible.set(false)
        }
    }

    /**
     * Collects matches into searchResultList, using a case-sensitive substring test on name. A
     * root is tested itself and its children are searched. A non-root item is a result only if it
     * is a leaf, so non-root branches are never listed, only searched through.
     */
    private fun recursiveChild(
        orderTypeBean: CrmOrderTypeBean,
        keyword: Editable
    ) {
        val children = orderTypeBean.children
        if (orderTypeBean.parentId == "0" || orderTypeBean.parentId.isNullOrEmpty()) {
            if (orderTypeBean.name?.contains(keyword) == true) {
                searchResultList.add(orderTypeBean)
            }
            if (!children.isNullOrEmpty()) {
                children.forEach { child ->
                    recursiveChild(child, keyword)
                }
            }
        } else {
            if (children.isNullOrEmpty()) {
                if (orderTypeBean.name?.contains(keyword) == true) {
                    searchResultList.add(orderTypeBean)
                }
            } else {
                children.forEach { bean ->
                    recursiveChild(bean, keyword)
                }
            }
        }
    }
}
