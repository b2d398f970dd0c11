/*
 * Keeps the last selected date and an order filter for a screen, and reopens a calendar popup with
 * that date preselected.
 */
package com.taldabex.property.sc.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean

import app.base.repo.BaseViewModel2
import app.commonlib.widget.CalendarPopupWindow

class ScMainViewModel : BaseViewModel<BaseViewModel2>() {
    //记录上次选择的日期
    var selectedDate: String? = null
    var orderFilterBean: CrmOrderFilterBean? = null
    /**
     * Must be assigned before showCalendarPop runs; otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calendarSelectPopup: CalendarPopupWindow

    fun showCalendarPop(){
        // When no date was stored yet, the popup opens with whatever selection it already holds.
        selectedDate?.let {
            calendarSelectPopup.setSelectedDate(it)
        }
        calendarSelectPopup.togglePopup()
    }
}
