/*
 * Holds the state of the FM main screen: which inspection view is shown (by plan or by space), its
 * matching title, and a calendar popup. viewChangeClick builds the two page-mode options once and
 * opens a bottom sheet that lists them. Confirming the sheet copies the checked mode into
 * currentPageMode, broadcasts it on LiveBus under "key_fm_page_mode" and updates titleText.
 * calendarSelectPopup must be assigned before showCalendarPop is called.
 */
package com.taldabex.property.fm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmPageModePopAdapter
import com.taldabex.property.fm.bean.FmPageModeBean
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import com.blankj.utilcode.util.Utils
import app.commonlib.widget.CalendarPopupWindow
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import app.base.repo.BaseViewModel2
import app.command.Command
import app.command.Message2

class FmMainViewModel : BaseViewModel<BaseViewModel2>() {

    private lateinit var pageModeList: ArrayList<FmPageModeBean>
    private lateinit var pageModePopAdapter: FmPageModePopAdapter

    var orderFilterBean: CrmOrderFilterBean? = null
    /**
     * Mode 1 is the plan view and 2 the space view, matching the options built in viewChangeClick;
     * the screen starts on the plan view, which is why titleText starts with the plan title.
     */
    var currentPageMode = 1
    var titleText = ObservableField(Utils.getApp().getString(R.string.fm_equipment_inspection_of_plan))

    //日历pop
    lateinit var calendarSelectPopup: CalendarPopupWindow
    var selectedDate: String? = null

    private fun createDisplayModeDialog(
        v: View?, pageModeList: ArrayList<FmPageModeBean>,
        pageModePopAdapter: FmPageModePopAdapter
    ) {
        // The check flags are reset from the confirmed mode on every open, so a choice left by
        // cancel is discarded; with currentPageMode 2, for example, the plan entry is unchecked
        // and the space entry checked.
        pageModeList.forEach {
            it.check = (it.mode == currentPageMode)
        }

        // A null v throws here.
        val rv = RecyclerView(v?.context!!).apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(v.context)
            adapter = pageModePopAdapter
        }
        QDBottomSheet.Builder(v.context).apply {
            setTitle(Utils.getApp().getString(R.string.fm_switch_view))
            setTitleColor(R.color.qd_base_c8)
            setLeftTextColor(R.color.qd_base_c3)
            setRightTextColor(R.color.qd_base_c3)
            setDividerColor(R.color.qd_base_c6)
            setDividerHeight(2)
            setShowDivider(true)
            setCancelable(true)
            setContentBackgroundColor(R.color.qd_mine_c_F5F5F5)
            setCornerRadius(30)
            setBackgroundColor(R.color.qd_base_white)

            setOnSureCancelListener(object : ActionSheetBuilder.SureCancelListener {
                override fun onSureClick() {
                    //点击确认，去更改页面显示形态
                    for (bean in pageModeList) {
                        if (bean.check) {
                            this@FmMainViewModel.currentPageMode = bean.mode
                            LiveBus.getInstance().getOrCreate("key_fm_page_mode", Int::class.java).value = bean.mode

                            // Any mode other than 1 gets the space title.
                            if (bean.mode == 1) {
                                titleText.set(Utils.getApp().getString(R.string.fm_equipment_inspection_of_plan))
                            } else {
                                titleText.set(Utils.getApp().getString(R.string.fm_equipment_inspection_of_space))
                            }
                            break
                        }
                    }
                }

                override fun onCancel() {}
            })
            addContentView(rv)
        }.build().show()
    }

    val backOnClick: Command<*> = Command<Any?> { ->
        backEvent.value = Message2(2)
    }

    /**
     * The list and adapter are created on the first click only and reused after that, so the
     * adapter always holds the list instance whose check flags createDisplayModeDialog updates.
     */
    val viewChangeClick: Command<View> = Command { v ->
        if (!::pageModeList.isInitialized) {
            //以下是修改页面形态的pop信息数据集合
            pageModeList = ArrayList<FmPageModeBean>()
            pageModeList.add(
                FmPageModeBean(
                    false,
                    1,
                    Utils.getApp().getString(R.string.fm_view_according_to_the_plan)
                )
            )
            pageModeList.add(
                FmPageModeBean(
                    false,
                    2,
                    Utils.getApp().getString(R.string.fm_view_according_to_the_space)
                )
            )
            pageModePopAdapter = FmPageModePopAdapter(pageModeList)
        }
        createDisplayModeDialog(v, pageModeList, pageModePopAdapter)
    }

    fun showCalendarPop() {
        // The last selected date is restored before toggling, so the popup shows it again when
        // reopened; calendarSelectPopup is lateinit and throws if it has not been assigned.
        selectedDate?.let {
            calendarSelectPopup.setSelectedDate(it)
        }
        calendarSelectPopup.togglePopup()
    }
}
