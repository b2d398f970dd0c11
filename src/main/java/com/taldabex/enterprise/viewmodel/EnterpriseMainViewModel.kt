/*
 * Holds the enterprise main screen's filter, selected date and text content. backOnClick emits
 * back event 2, and showCalendarPop passes any selected date to the popup before toggling it.
 * calendarSelectPopup must be assigned before showCalendarPop runs, or the lateinit access throws.
 */
package com.taldabex.enterprise.viewmodel

import app.command.Command
import app.core.base.command.EventMessage
import app.core.base.repository.BaseRepository
import app.commonlib.widget.CalendarPopupWindow
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean

class EnterpriseMainViewModel : BaseViewModel<BaseRepository>() {
    var orderFilterBean: CrmOrderFilterBean? = null
    var selectedDate: String? = null
    var content: String = ""
    val backOnClick: Command<*> =
        Command<Any> { -> backEvent.setValue(EventMessage(2)) }
    lateinit var calendarSelectPopup: CalendarPopupWindow
    fun showCalendarPop() {
        if (selectedDate != null) {
            calendarSelectPopup.setSelectedDate(selectedDate)
        }
        calendarSelectPopup.togglePopup()
    }
}
