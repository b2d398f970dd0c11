/*
 * Keeps the screen's order filter, last chosen date and calendar popup, and opens the popup with
 * that date already selected.
 */
package com.taldabex.property.point.viewmodel

import app.base.repo.BaseViewModel2
import app.commonlib.widget.CalendarPopupWindow
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean

class PointMainViewModel : BaseViewModel<BaseViewModel2>() {

    /**
     * Must be assigned before showCalendarPop is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calendarSelectPopup: CalendarPopupWindow

    var orderFilterBean: CrmOrderFilterBean? = null

    var selectedDate: String? = null

    fun showCalendarPop() {
        //有已选日期时先回显到日历
        selectedDate?.let {
            calendarSelectPopup.setSelectedDate(it)
        }
        calendarSelectPopup.togglePopup()
    }

}
