/*
 * Backs a list picker that shows a fixed set of ten WorkOrderData entries and a search box. The
 * text watcher keeps content in step with the box and shows the clear icon only while it has text.
 * Pressing the keyboard's search action shows content in a toast and emits Message2(4) on
 * liveEvent. initData must run before the list is used, since it fills the entries and registers
 * the item click, which emits Message2(2) on backEvent whichever item is tapped.
 */
package com.taldabex.scanning.viewmodel

import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.scanning.repository.PlaceholderRepository
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.scanning.adapter.SelectItemAdapter
import com.taldabex.scanning.bean.WorkOrderData

class SelectItemViewModel :BaseViewModel<PlaceholderRepository>() {


    private var workOrders: MutableList<WorkOrderData> = ArrayList()
    var content: String = ""
    var adapter = SelectItemAdapter(workOrders)
    var clearVisibility = ObservableField<Int>(View.GONE)

    val textWatcher: TextWatcher = OrderViewHelper.instance.createTextWatcher { s ->
        content = s.toString()
        if (s.isNotEmpty()) {
            clearVisibility.set(View.VISIBLE)
        } else {
            clearVisibility.set(View.GONE)
        }
    }

    /**
     * Calling this again appends the same ten entries a second time, because the list is never
     * cleared.
     */
    fun initData() {
        workOrders.addAll(listOf(
            WorkOrderData("标准1", "合格"),
            WorkOrderData("标准2", "不合格"),
            WorkOrderData("标准3", "合格"),
            WorkOrderData("标准4", "不合格"),
            WorkOrderData("标准5", "合格"),
            WorkOrderData("标准6", "不合格"),
            WorkOrderData("标准7", "合格"),
            WorkOrderData("标准8", "不合格"),
            WorkOrderData("标准9", "合格"),
            WorkOrderData("标准10", "不合格"),
        ))
        // Called after the entries are added to the list the adapter was built with.
        adapter.notifyDataSetChanged()
        adapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<WorkOrderData> {
            override fun onItemClick(item: WorkOrderData, position: Int) {
                backEvent.value =Message2(2)
            }
        })
    }

    val clickHandler = Command<View>(Consumer {
        when (it.id) {

        }
    })
    /**
     * Returning false leaves the editor action unconsumed, so the platform's default handling
     * still runs.
     */
    var actionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ToastHelper.showText("---$content")
            liveEvent.value = Message2(4)

        }
        false
    }


}
