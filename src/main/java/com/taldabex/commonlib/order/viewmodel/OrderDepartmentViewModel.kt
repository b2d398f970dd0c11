/*
 * Runs a department picker over a community tree: getData loads the tree, marks nodes from the
 * stored orgIds and shows the top level; the adapter callback and onBtnClick then drive selection,
 * navigation and saving. The displayed list shows one level at a time: drillDown pushes onto
 * parentOrgIds and the back button pops from it. Every selection pass records the nodes it visits
 * in parentNodes, and refreshParentSelection then recomputes their select and selectAll flags
 * bottom-up. setSelectedIds has to run before getData for earlier choices to appear.
 */
package com.taldabex.commonlib.order.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import app.command.Command
import app.command.Message2
import app.order.repository.OrderFiltrateDepartmentRepository
import app.store.UserStore
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.order.adapter.OrderDepartmentAdapter
import com.taldabex.commonlib.order.bean.CommunityTreeBean
import java.util.LinkedList
import com.blankj.utilcode.util.StringUtils

class OrderDepartmentViewModel :
    BaseViewModel<OrderFiltrateDepartmentRepository>() {
    /**
     * A checkbox click applies the item's current selectAll value to its whole subtree; a content
     * click on a leaf records item.select as it stands, and a content click on a node with
     * children opens that level instead.
     */
    var departmentAdapter =
        OrderDepartmentAdapter(ArrayList<CommunityTreeBean>()) { item, holder, isRight ->
            if (isRight) {
                //勾选点击
                setSubtreeSelected(item, item.selectAll) //一棵树从上至下标记选中状态,
                refreshParentSelection() //更新父节点状态

            } else {  //内容点击
                val childrenList = item.children
                if (childrenList.isNullOrEmpty()) {
                    updateSelectedIds(item)
                    syncSelection(item)
                    refreshParentSelection() //更新父节点状态
                } else {
                    drillDown(item) //更新数据源刷新列表
                }
            }
        }

    var selectBtnEnable = ObservableField(false)

    /**
     * 选中个数文本描述
     */
    var selectCountText = ObservableField("")

    /**
     * 已进入的父节点 orgId,返回上一层时用来查找列表
     */
    private val parentOrgIds = LinkedList<String>()

    /**
     * 需要更新选中状态的节点
     */
    private val parentNodes = LinkedList<CommunityTreeBean>()

    /**
     * 选中的部门 orgId
     */
    private var selectedOrgIds: ArrayList<String>? = null


    /**
     * The full root list from the last successful load; the back button searches it to rebuild the
     * previous level.
     */
    private var communityTree = ArrayList<CommunityTreeBean>()

    /**
     * 页面按钮点击
     */
    val onBtnClick = Command<View> { view ->
        when (view.id) {
            R.id.iv_back -> {
                val list = ArrayList<CommunityTreeBean>()
                parentNodes.pollLast() //先更新父节点
                // Example: with roots [A, B], entering A pushes A; going back pops A, and
                // findChildrenOf returns the list holding A, so [A, B] is shown again. An empty
                // stack means the top level is showing, so back closes the page.
                if (parentOrgIds.size > 0) {
                    val parentOrgId = parentOrgIds.pollLast()
                    parentOrgId?.let {
                        findChildrenOf(it, communityTree, list)
                        departmentAdapter.updateList(list)
                    }
                } else {
                    backEvent.value = Message2(2)
                }
            }
            R.id.iv_close -> {
                backEvent.value = Message2(2)
            }
            // Selects everything under the items currently shown, then redraws so the checkboxes
            // update.
            R.id.tv_right_text -> {
                departmentAdapter.mList?.let {
                    for (bean in it) {
                        //设置目前展示树所有子树的选中状态
                        setSubtreeSelected(bean, true)
                    }
                    refreshParentSelection()
                }
                departmentAdapter.notifyDataSetChanged()
            }
            R.id.btn_save -> {
                // Ensures the posted value is a list, possibly empty, rather than null.
                if (selectedOrgIds == null) {
                    selectedOrgIds = ArrayList<String>()
                }
                LiveBus.getInstance()
                    .getOrCreate("key_live_bus_select_department", ArrayList::class.java)
                    .value = selectedOrgIds
                backEvent.value = Message2(2)
            }
        }
    }


    /**
     * 当前选中的列表和整个树比较后 同步下选中状态
     */
    private fun syncSelection(bean: CommunityTreeBean) {
        // Each visited node is recorded even when the early return follows, so a later
        // refreshParentSelection covers it.
        parentNodes.add(bean)
        val mSelectedOrgIds = selectedOrgIds
        if (mSelectedOrgIds.isNullOrEmpty()) {
            return
        }

        val children = bean.children
        if (children == null || children.isEmpty()) {
            bean.select = mSelectedOrgIds.contains(bean.orgId)
            bean.selectAll = bean.select
        } else {
            // Example: children L1 and L2 with selected ids [L1] give select = true and selectAll
            // = false.
            val childrenSelected =
                children.filter { mSelectedOrgIds.contains(it.orgId) }
            bean.select = childrenSelected.isNotEmpty()
            bean.selectAll = childrenSelected.size == children.size
            for (child in children) {
                syncSelection(child)
            }
        }
    }


    /**
     * 设置树所有子树的选中的状态
     */
    private fun setSubtreeSelected(bean: CommunityTreeBean, isSelected: Boolean) {
        // Nodes are added top-down (parent before children), which refreshParentSelection relies
        // on.
        parentNodes.add(bean)
        val children = bean.children
        bean.select = isSelected
        bean.selectAll = isSelected
        if (children.isNullOrEmpty()) {
            // Only leaf orgIds reach updateSelectedIds, so the saved list holds leaves only.
            updateSelectedIds(bean)
        } else {
            for (child in children) {
                setSubtreeSelected(child, isSelected)
            }
        }
    }

    /**
     * 更新父节点选中状态
     */
    private fun refreshParentSelection() {
        if (parentNodes.isNotEmpty()) {
            // Walking from newest to oldest visits descendants before their ancestors, so each
            // parent reads flags that its children already have updated. Example: leaves X
            // (selectAll true) and Y (false) give their parent select = true and selectAll =
            // false. Leaves have no children and are skipped.
            for (i in parentNodes.size - 1 downTo 0) {
                val parentNode = parentNodes[i]
                val children = parentNode.children
                if (!children.isNullOrEmpty()) {
                    val selectChild = children.filter { it.select }
                    val selectAllChild = children.filter { it.selectAll }
                    parentNode.select = selectChild.isNotEmpty()
                    parentNode.selectAll = selectAllChild.size == children.size
                }
            }
        }
    }


    /**
     * 递归查找包含 orgId 的同级列表
     */
    private fun findChildrenOf(
        orgId: String,
        originalList: ArrayList<CommunityTreeBean>?,
        resultList: ArrayList<CommunityTreeBean>
    ) {
        if (originalList.isNullOrEmpty()) {
            return
        }
        // Depth-first search. When a match is found, the whole sibling list is added and the scan
        // of that list stops; otherwise the search goes down into each child list.
        for (bean in originalList) {
            if (orgId == bean.orgId) {
                resultList.addAll(originalList)
                break
            }
            if (!bean.children.isNullOrEmpty()) {
                findChildrenOf(orgId, bean.children, resultList)
            }
        }
    }


    /**
     * 根据item 更新 选中的ids
     */
    private fun updateSelectedIds(bean: CommunityTreeBean) {
        if (selectedOrgIds == null) {
            selectedOrgIds = ArrayList<String>()
        }
        val tmpIds = selectedOrgIds
        tmpIds?.let {
            // Adds without duplicates or removes, then rewrites the counter. Example: three ids
            // produce the format string filled with 3, and no ids produce an empty text.
            if (bean.select) {
                if (!it.contains(bean.orgId)) {
                    it.add(bean.orgId)
                }
            } else {
                it.remove(bean.orgId)
            }
            if (it.isNullOrEmpty()) {
                selectCountText.set("")
            } else {
                val selectDepartmentCount =
                    StringUtils.getString(R.string.common_select_department_count)
                selectCountText.set(String.format(selectDepartmentCount, it.size))
            }
        }
    }

    /**
     * 进一层
     */
    private fun drillDown(bean: CommunityTreeBean) {
        parentNodes.add(bean)
        parentOrgIds.add(bean.orgId)
        val children = bean.children
        // Only called from the adapter when children is non-empty, so the non-null assertion holds
        // there.
        departmentAdapter.updateList(children!!)
    }

    var normalLayoutVisible = ObservableField(true)
    var emptyLayoutVisible = ObservableField(false)

    fun getData() {
        val userId = UserStore.instance.getUserId()
        // Without a user id no request is made and only the empty layout is shown.
        if (userId.isNullOrEmpty()) {
            emptyLayoutVisible.set(true)
            return
        }
        showLoading()
        repository.getCommunityTree(userId!!) {
            showContent()
            // A non-empty list result is cast to the tree type. Selection flags are synced for
            // every root before the root level is displayed. Any other result shows the empty
            // layout.
            if (it is List<*> && (!it.isNullOrEmpty())) {
                emptyLayoutVisible.set(false)
                communityTree = it as ArrayList<CommunityTreeBean>
                for (bean in communityTree) {
                    syncSelection(bean)
                }
                refreshParentSelection()
                departmentAdapter.updateList(communityTree)
            } else {
                emptyLayoutVisible.set(true)
            }
        }
    }

    fun getSelectedIds(): ArrayList<String>? {
        return selectedOrgIds
    }

    fun setSelectedIds(selectedIds: ArrayList<String>?) {
        // Stores the reference itself, so updateSelectedIds later changes the caller's list in
        // place.
        selectedOrgIds = selectedIds
    }

}
