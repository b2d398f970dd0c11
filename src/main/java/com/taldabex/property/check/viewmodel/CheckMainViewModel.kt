/*
 * Holds the main check screen's order filter, its chosen date and its calendar popup.
 */
package com.taldabex.property.check.viewmodel

import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean

import app.base.repo.BaseViewModel2
import app.commonlib.widget.CalendarPopupWindow

class CheckMainViewModel : BaseViewModel<BaseViewModel2>() {
    var orderFilterBean : CrmOrderFilterBean? = null
    var selectedDate: String? = null
    lateinit var calendarSelectPopup : CalendarPopupWindow

    /**
     * calendarSelectPopup must be assigned before this is called. The last selectedDate, if any,
     * is pushed into the popup before it toggles, so reopening shows the previous choice.
     */
    fun showCalendarPop(){
        selectedDate?.let {
            calendarSelectPopup.setSelectedDate(it)
        }
        calendarSelectPopup.togglePopup()
    }

}
