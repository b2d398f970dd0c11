/*
 * Holds the state of the fire main screen: a title with a plan or space suffix, the remembered
 * calendar date and the current page mode. The view-change command builds the two mode items and
 * their adapter once, then shows a bottom sheet each time it is clicked. Confirming the sheet
 * copies the selected mode into pageMode, publishes it on LiveBus and rewrites the title suffix.
 * initTitle supplies the base title that the suffix is appended to. calendarSelectPopup must be
 * assigned before showCalendarPop runs.
 */
package com.taldabex.fire.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.command.Command
import app.command.Message2
import app.core.base.repository.BaseRepository
import app.commonlib.widget.CalendarPopupWindow
import app.core.fire.bean.PageModeItem
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.fire.R
import com.taldabex.fire.adapter.FirePageModePopAdapter
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet

class FireMainViewModel : BaseViewModel<BaseRepository>() {
    var orderFilterBean: CrmOrderFilterBean? = null
    var titleText = ObservableField("")
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var calendarSelectPopup: CalendarPopupWindow
    /**
     * The date is passed to the popup only when it is non-null.
     */
    var selectedDate: String? = null
    private var pageModeList: ArrayList<PageModeItem>? = null
    private var pageModePopAdapter: FirePageModePopAdapter? = null

    val backOnClick: Command<*> = Command<Any>(app.command.Action {
        goBack()
    })

    val viewChangeClick: Command<View> = Command<View>(this::onViewChangeClick)

    private fun goBack() {
        backEvent.value = Message2(2)
    }

    /**
     * The base title is kept apart from titleText so each mode switch replaces the suffix instead
     * of stacking one onto another.
     */
    private var title = ""
    /**
     * Starts at 1, the mode that matches the plan suffix set by initTitle.
     */
    private var pageMode = 1

    /**
     * Each opening resets the selection flags from pageMode, so any flag changes left by a
     * cancelled sheet are discarded. A new RecyclerView is built for every sheet, but the adapter
     * and its list are reused.
     */
    private fun showPageModePopup(v: View, list: ArrayList<PageModeItem>, adapter: FirePageModePopAdapter) {
        for (item in list) {
            item.isSelected = item.mode == pageMode
        }
        val pagerList = RecyclerView(v.context)
        pagerList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        pagerList.layoutManager = LinearLayoutManager(v.context)
        pagerList.setAdapter(adapter)

        QDBottomSheet.Builder(v.context)
            .setTitle(Utils.getApp().getString(R.string.fire_switch_view))
            .setTitleColor(R.color.qd_base_c8)
            .setCancelColor(R.color.qd_base_c3)
            .setSureColor(R.color.qd_base_c3)
            .setItemColor(R.color.qd_base_c6)
            .setStyle(2)
            .setShowTitle(true)
            .setShowSureCancel(true)
            .setHeaderBackgroundColor(R.color.qd_mine_c_F5F5F5)
            .setCornerRadius(30)
            .setBackgroundColor(R.color.qd_base_white)
            .setSureCancelListener(object : ActionSheetBuilder.SureCancelListener {
                override fun onSureClick() {
                    // Only the first selected item is applied, and if nothing is selected nothing
                    // changes. For example, picking the space item sets pageMode to 2, publishes 2
                    // and turns title "A" into "A(空间)".
                    for (item in list) {
                        if (!item.isSelected) {
                            continue
                        }
                        pageMode = item.mode
                        LiveBus.getInstance().getOrCreate(
                            "key_fire_page_mode",
                            Int::class.java
                        ).value = item.mode
                        if (item.mode == 1) {
                            titleText.set("$title(计划)")
                        } else {
                            titleText.set("$title(空间)")
                        }
                        break
                    }
                }

                override fun onCancel() {
                }
            })
            .setContentView((pagerList))
            .build()
            .show()
    }

    private fun onViewChangeClick(view: View) {
        // The two mode items, plan as 1 and space as 2, and their adapter are built only on the
        // first click.
        if (pageModeList == null) {
            pageModeList = ArrayList()
            pageModeList!!.add(
                PageModeItem(
                    false,
                    1,
                    Utils.getApp().getString(R.string.fire_view_according_to_the_plan)
                )
            )
            pageModeList!!.add(
                PageModeItem(
                    false,
                    2,
                    Utils.getApp().getString(R.string.fire_view_according_to_the_space)
                )
            )
            pageModePopAdapter = FirePageModePopAdapter(pageModeList!!)
        }

        showPageModePopup(view, pageModeList!!, pageModePopAdapter!!)
    }

    /**
     * Always sets the plan suffix, whatever pageMode currently holds.
     */
    fun initTitle(title: String) {
        this.title = title
        titleText.set("$title(计划)")
    }

    /**
     * Restores the remembered date before toggling the popup open or closed.
     */
    fun showCalendarPop() {
        if (selectedDate != null) {
            calendarSelectPopup.setSelectedDate(selectedDate)
        }
        calendarSelectPopup.togglePopup()
    }

}
