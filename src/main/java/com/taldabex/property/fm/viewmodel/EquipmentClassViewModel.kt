/*
 * Lets the user drill down through a tree of equipment classes, with one tab per level. getData
 * adds the root tab "类型" and loads the top level into the adapter. Clicking a node with children
 * pushes it onto a stack, adds a shortened tab title and shows its children. Clicking a leaf
 * publishes it on LiveBus and posts a back event. resetList returns to an earlier tab by restoring
 * that level's list and trimming the stack.
 */
package com.taldabex.property.fm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.fm.adapter.EquipmentClassAdapter
import com.taldabex.property.fm.bean.EquipmentClassBean
import com.taldabex.property.fm.repository.EquipmentClassRepository
import app.result.ErrorData
import app.result.Result
import app.core.base.command.EventMessage
import kotlinx.coroutines.launch
import java.util.LinkedList

class EquipmentClassViewModel : BaseViewModel<EquipmentClassRepository>() {

    /**
     * Most recently clicked or restored node. selectDone publishes it.
     */
    private var currentPublic: EquipmentClassBean? = null
    /**
     * Stack of nodes drilled into. Entry i is the node whose children are shown under tab i + 1,
     * because tab 0 is the root.
     */
    private var publicSelectList: LinkedList<EquipmentClassBean> = LinkedList<EquipmentClassBean>()
    val publicTitles: ArrayList<String> = ArrayList()
    /**
     * Always set to the same publicTitles instance after it changes.
     */
    var tabTitle: MutableLiveData<ArrayList<String>> = MutableLiveData<ArrayList<String>>()
    /**
     * Root level, kept so that tab 0 can be restored. Each getData call appends to it.
     */
    private var originalList: ArrayList<EquipmentClassBean> = ArrayList()

    var showDataEmpty: ObservableField<Boolean> = ObservableField(false)
    val mAdapter: EquipmentClassAdapter = EquipmentClassAdapter(ArrayList()) {
        currentPublic = it
        if (it.children.isNullOrEmpty()) {
            selectDone()
        } else {
            gotoNext()
        }
    }

    private fun getTabName(name: String): String {
        // A six-character name keeps its first four characters followed by "...".
        return if (name.length > 4) {
            name.substring(0, 4) + "..."
        } else {
            name
        }
    }

    private fun gotoNext() {
        currentPublic?.let {
            publicSelectList.add(it)
            publicTitles.add(getTabName(it.name.toString()))
            // The non-null assertion holds here because the click callback only calls gotoNext
            // when children is non-empty.
            mAdapter.updateList(it.children!!)
            tabTitle.value = publicTitles
        }
    }

    private fun selectDone() {
        LiveBus.getInstance().getOrCreate("key_live_bus_fm_chose_class", EquipmentClassBean::class.java).value = currentPublic
        backEvent.value = EventMessage(2)
    }

    fun getData() {
        // The root tab is added before loading, so it exists even if the request fails.
        val rootClass = "类型"
        publicTitles.add(rootClass)
        tabTitle.value = publicTitles

        showLoading()
        viewModelScope.launch {
            when (val result = repository.getEquipmentTreeList()) {
                is Result.Success -> {
                    val equipmentClassList = result.dataValue
                    showContent()
                    if (equipmentClassList.isNotEmpty()) {
                        showDataEmpty.set(false)

                        originalList.addAll(equipmentClassList)
                        mAdapter.updateList(equipmentClassList)
                    } else {
                        showDataEmpty.set(true)
                    }
                }
                is Result.Failure -> {
                    val err = ErrorData(result.errorCodeText, result.errorMsgText)
                    showContent()
                    // A failed request shows the same empty state as an empty result.
                    showDataEmpty.set(true)
                }
                else -> {}
            }
        }
    }

    fun resetList(position: Int) {
        // The position must be smaller than the stack size, or this throws. Example: with stack
        // [A, B], resetList(1) shows A's children and leaves [A].
        currentPublic = publicSelectList[position]

        if (position == 0) {
            mAdapter.updateList(originalList)
        } else {
            mAdapter.updateList(publicSelectList[position - 1].children!!)
        }
        publicSelectList.subList(position, publicSelectList.size).clear()
    }
}
