/*
 * Keeps the order filter, the last chosen date and a calendar popup for a main screen, and reopens
 * the popup on the chosen date.
 */
package com.taldabex.property.special.viewmodel

import app.base.repo.BaseViewModel2
import app.commonlib.widget.CalendarPopupWindow
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean

class SpecialMainViewModel : BaseViewModel<BaseViewModel2>() {
    /**
     * Must be assigned before showCalendarPop is called.
     */
    lateinit var calendarSelectPopup: CalendarPopupWindow
    var orderFilterBean: CrmOrderFilterBean? = null
    var selectedDate: String? = null // 当前已选日期

    fun showCalendarPop() {
        selectedDate?.let { calendarSelectPopup.setSelectedDate(it) }
        calendarSelectPopup.togglePopup()
    }
}
