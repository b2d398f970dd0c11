/*
 * Shows the finish tags of an order type as a tree, one level at a time. getFinishTag must run
 * first: it loads the root level, keeps it in originalList and flattens every leaf into
 * searchList. Tapping a node that has children adds it to orderTypeSelectList, adds a tab title
 * and shows its children, while tapping a leaf publishes it on LiveBus and sends backEvent.
 * resetList goes back to the level of a clicked tab. The search watcher filters only leaf nodes
 * and switches between the normal, search and empty layouts.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmOrderTypeAdapter
import com.taldabex.property.crm.repository.CrmOrderTypeSelectRepository

import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper

import com.blankj.utilcode.util.StringUtils

import java.util.LinkedList

class CrmSelectFinishTagViewModel : BaseViewModel<CrmOrderTypeSelectRepository>() {

    //已选中的各级工单类型
    private var orderTypeSelectList = LinkedList<CrmOrderTypeBean>()
    /**
     * tabTitle is given this same list instance each time, so observers see every title added so
     * far.
     */
    val orderTypeTitles = arrayListOf<String>()
    var tabTitle = MutableLiveData<ArrayList<String>>()
    /**
     * Root level, used by resetList(0); getFinishTag appends to it without clearing.
     */
    private var originalList = arrayListOf<CrmOrderTypeBean>()

    //搜索所有末端节点。即没有子节点的数据
    private var searchList = arrayListOf<CrmOrderTypeBean>()

    /**
     * During a search, exactly one of the normal, search and empty layouts is visible, and
     * onCancelClick restores the normal one.
     */
    var normalLayoutVisible = ObservableField(true)
    var searchLayoutVisible = ObservableField(false)

    //无数据页面是否展示
    var emptyLayoutVisible = ObservableField(false)
    var showClear = ObservableField(false)

    //搜索列表
    private var searchResultList = arrayListOf<CrmOrderTypeBean>()

    var currentOrderType: CrmOrderTypeBean? = null
    /**
     * Only nodes with no children end the selection; any other node opens a new level.
     */
    var mAdapter = CrmOrderTypeAdapter(arrayListOf()) { bean, _ ->
        //记录选中的类型，有子数据时进入下一级，否则直接提交
        currentOrderType = bean
        if (bean.children.isNullOrEmpty())
            submitBtnClick(bean)
        else
            nextBtnClick()
    }

    //搜索结果适配器
    var mSearchAdapter = CrmOrderTypeAdapter(arrayListOf()) { bean, _ ->
        submitBtnClick(bean)
    }

    val mSearchChanged = OrderViewHelper.createTextWatcher {
        showClear.set(it.isNotEmpty())
        // Clearing the text only hides the clear icon; the layouts stay as they are until cancel.
        // Only leaves are matched, with a case-sensitive substring test, so intermediate nodes
        // never appear in the results.
        if (it.isNotEmpty()) {      //搜素文本框输入值的时候会走这个方法
            searchResultList.clear()
            searchList.forEach { typeBean ->
                if (!TextUtils.isEmpty(typeBean.name)) {
                    if (typeBean.name!!.contains(it)) {
                        searchResultList.add(typeBean)
                    }
                }
            }
            normalLayoutVisible.set(false)
            if (searchResultList.isEmpty()) {
                emptyLayoutVisible.set(true)
                searchLayoutVisible.set(false)
            } else {
                emptyLayoutVisible.set(false)
                searchLayoutVisible.set(true)
                mSearchAdapter.updateList(searchResultList)
            }
        }
    }

    //取消搜索点击事件
    val onCancelClick = Command<View> { it ->
        searchLayoutVisible.set(false)
        emptyLayoutVisible.set(false)
        normalLayoutVisible.set(true)
    }

    /**
     * 获取tab展示的字符。
     * 如果超过4个字符，从第一个开始截取拼接...
     */
    private fun getTabName(name: String?): String {
        name ?: return ""
        // For example, "ABCDEFG" becomes "ABCD...", while "ABCD" stays as it is.
        return if (name.length > 4) name.substring(0, 4) + "..." else name
    }

    //构造所有的末端节点数据，用于搜索工单类型
    private fun initSearchList(list: Collection<CrmOrderTypeBean>) {
        // Walks the tree depth-first and appends leaves in order; searchList is never cleared, so
        // calling this again adds duplicates.
        list.forEach {
            if (!it.children.isNullOrEmpty()) {
                initSearchList(it.children!!)
            } else {
                searchList.add(it)
            }
        }
    }
    /**
     * 下一步点击
     */
    private fun nextBtnClick() {
        currentOrderType?.run {
            orderTypeSelectList.add(this)
            orderTypeTitles.add(getTabName(name))
            // Clears select on the children so the new level starts with nothing highlighted. The
            // children!! call depends on the adapter calling this only for nodes that have
            // children.
            children?.forEach { it.select = false }
            mAdapter.updateList(children!!)
            tabTitle.value = orderTypeTitles
        }
    }

    /**
     * 提交按钮点击
     */
    private fun submitBtnClick(orderTypeBean: CrmOrderTypeBean?) {
        if (orderTypeBean == null) return
        LiveBus.getDefault().getOrCreate("key_crm_finish_tag", CrmOrderTypeBean::class.java).value = orderTypeBean
        //提交按钮会退出当前页面并将最终选择的类型回传给上个页面
        backEvent.value = Message2(2)
    }

    /**
     * 获取工单类型对应的完成标签
     */
    fun getFinishTag(orderTypeId: String) {
        // The "please select" tab is added before the request, so the tab appears even if no data
        // comes back.
        orderTypeTitles.add(StringUtils.getString(R.string.common_please_select))
        tabTitle.value = orderTypeTitles
        repository.getFinishTag( orderTypeId) { data ->
            if (data is List<*> && data.isNotEmpty()) {
                originalList.addAll(data as List<CrmOrderTypeBean>)
                mAdapter.updateList(data)
                //构建末端集合（没有子节点的全集Data）
                initSearchList(data)
            }
        }
    }

    /**
     * 重置列表数据
     */
    fun resetList(position: Int) {
        // position must be less than the size of orderTypeSelectList. For example, with selections
        // [A, B, C] and position 1, the list shows A.children, currentOrderType becomes B, and the
        // selections shrink to [A].
        currentOrderType = orderTypeSelectList[position]
        if (position <= 0) {
            mAdapter.updateList(originalList)
        } else {
            mAdapter.updateList(orderTypeSelectList[position - 1].children!!)
        }
        orderTypeSelectList.subList(position, orderTypeSelectList.size).clear()
    }
}
