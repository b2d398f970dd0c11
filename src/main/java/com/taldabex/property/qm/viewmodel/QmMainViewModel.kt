/*
 * Holds the main screen's order filter, a calendar popup and the last picked date. Showing the
 * popup restores that date first.
 */
package com.taldabex.property.qm.viewmodel

import app.core.base.repository.BaseRepository
import app.commonlib.widget.CalendarPopupWindow
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean

class QmMainViewModel : BaseViewModel<BaseRepository>(){
    //筛选工单实体类
    var orderFilterBean: CrmOrderFilterBean? =null

    /**
     * Must be assigned before showCalendarPop runs, or the access throws.
     */
    lateinit var calendarSelectPopup: CalendarPopupWindow

    var selectedDate:String? = null

    fun showCalendarPop() {
         selectedDate?.let { calendarSelectPopup.setSelectedDate(it) }
        calendarSelectPopup.togglePopup()
    }
}
