/*
 * Drives a drill-down picker over a tree of equipment nodes loaded for one community. The main
 * adapter shows one level at a time. Clicking a node with children pushes it onto the path list
 * and its shortened name onto the tab titles. Clicking a leaf publishes it on a LiveBus key and
 * raises the back event. Tab clicks call resetList to return to an earlier level, and typing in
 * the search box lists the leaves whose names contain the text.
 */
package com.taldabex.property.crm.viewmodel

import android.text.Editable
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.core.base.command.Message
import app.common.helper.OrderViewHelper
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.property.crm.adapter.CrmEquipmentAdapter
import com.taldabex.property.crm.repository.CrmEquipmentSelectRepository
import java.util.LinkedList

/**
 * @desc: 设备选择
 */
class CrmEquipmentSelectViewModel : BaseViewModel<CrmEquipmentSelectRepository>() {

    /**
     * Holds the last clicked node, or the node restored by resetList. selectDone publishes
     * whatever it holds.
     */
    var currentEquipment:CrmEquipmentBean?=null

    /**
     * 当前选中内容
     */
    private var equipmentSelectList = LinkedList<CrmEquipmentBean>()

    /**
     * Tab titles: index 0 is the root tab added by getData, and each later index i matches the
     * path node at i-1.
     */
    val equipmentTitles= ArrayList<String>()

    var tabTitle=MutableLiveData<ArrayList<String>>()

    /**
     * Root level as loaded. It is used when returning to the top tab and as the starting points
     * for every search.
     */
    private var originalList = ArrayList<CrmEquipmentBean>()

    var searchLayoutVisible= ObservableField<Boolean>(false)
    var emptyLayoutVisible=ObservableField<Boolean>(false)
    var showDataEmpty=ObservableField<Boolean>(false)
    var showClear = ObservableField<Boolean>(false)

    private var searchResultList = ArrayList<CrmEquipmentBean>()

    /**
     * On each text change, searchResultList is rebuilt from scratch by walking every root.
     * Clearing the text hides the search list and shows the empty layout.
     */
    val mSearchChanged =
        OrderViewHelper.createTextWatcher { s: Editable ->
            showClear.set(s.isNotEmpty())
            if (s.isNotEmpty()) {
                searchResultList.clear()
                originalList.forEach {
                    recursiveChild(it, s)
                }
                if (searchResultList.isEmpty()) {
                    emptyLayoutVisible.set(true)
                    searchLayoutVisible.set(false)
                } else {
                    emptyLayoutVisible.set(false)
                    searchLayoutVisible.set(true)
                    mSearchAdapter.updateList(searchResultList)
                }
            } else {
                emptyLayoutVisible.set(true)
                searchLayoutVisible.set(false)
            }
        }

    val mAdapter: CrmEquipmentAdapter =
        CrmEquipmentAdapter(ArrayList<CrmEquipmentBean>()){
            currentEquipment = it
            if (it.children.isNullOrEmpty()) {
                selectDone()
            }else{
                gotoNext()
            }
        }

    /**
     * Search results hold only leaves, so a click here always ends in selectDone.
     */
    val mSearchAdapter: CrmEquipmentAdapter =
        CrmEquipmentAdapter(ArrayList<CrmEquipmentBean>()){
            currentEquipment = it
            if (it.children.isNullOrEmpty()) {
                selectDone()
            }else{
                gotoNext()
            }
        }

    private fun getTabName(name:String?):String{
        if(null==name){
            return ""
        }
        // Names longer than four characters are cut, e.g. "ABCDEF" becomes "ABCD...". A null name
        // gives an empty title.
        if(name.length>4){
            return name.substring(0,4)+"..."
        }
        return name
    }

    private fun gotoNext() {
        currentEquipment?.let {
            equipmentSelectList.add(it)
            equipmentTitles.add(getTabName(it.treeNodeName))
            // children is non-empty here, because both click handlers call gotoNext only in that
            // case.
            mAdapter?.updateList(it.children!!)
            tabTitle.value=equipmentTitles
        }
    }

    /**
     * 递归查找子节点
     */
    private fun recursiveChild(equipmentBean: CrmEquipmentBean, keyword: Editable) {
        // Only leaves are tested. A parent whose own name matches is not added, only its matching
        // descendants. For example, root A with children B "pump" and C adds just B for the
        // keyword "pump".
        if (equipmentBean.children.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(equipmentBean.treeNodeName)) {
                if (equipmentBean.treeNodeName!!.contains(keyword)) {
                    searchResultList.add(equipmentBean)
                }
            }
        } else {
            equipmentBean.children?.forEach {
                recursiveChild(it, keyword)
            }
        }
    }

    /**
     * 发送广播选择完成
     */
    private fun selectDone() {
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_select_equipment", CrmEquipmentBean::class.java).value =
            currentEquipment
        backEvent.value = Message(2)
    }

    fun getData(communityId:String){
        equipmentTitles.add("设备")
        tabTitle.value=equipmentTitles
        showLoading()
        repository.getEquipmentData(communityId) {
            showContent()
            // Anything other than a non-empty list, including null, shows the empty-data state.
            // The items are cast to CrmEquipmentBean without a check.
            if (it is List<*> && it.isNotEmpty()) {
                showDataEmpty.set(false)
                originalList.addAll(it as List<CrmEquipmentBean>)
                mAdapter?.updateList(it)
            } else {
                showDataEmpty.set(true)
            }
        }
    }

    /**
     * position is a tab index and must be below the path size. Position p shows the roots when p
     * is 0, otherwise the children of path node p-1, and trims the path to its first p nodes. E.g.
     * with path [A, B, C], resetList(2) sets currentEquipment to C, shows B's children and leaves
     * [A, B].
     */
    fun resetList(position: Int) {
        currentEquipment = equipmentSelectList[position]
        if (position <= 0) {
            mAdapter?.updateList(originalList)
        } else {
            val list = equipmentSelectList[position - 1]
            mAdapter?.updateList(list.children!!)
        }
        equipmentSelectList.subList(position, equipmentSelectList.size).clear()
    }
}
