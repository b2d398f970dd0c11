/*
 * Holds the state of the equipment inspection main screen: the title, the selected date, the page
 * mode and the order filter. The first tap on the view switch builds the two mode entries, plan
 * (1) and space (2), and every later tap reuses them and their adapter. Each opening marks the
 * entry matching currentPageMode and shows the entries in a bottom sheet. Confirming the sheet
 * stores the checked mode, posts it on key_em_page_mode and swaps the title to match.
 * showCalendarPop needs calendarSelectPopup to be assigned first, since it is lateinit.
 */
package com.taldabex.property.em.viewmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.command.Command
import app.command.Message2
import app.base.repo.BaseViewModel2
import app.commonlib.widget.CalendarPopupWindow
import com.taldabex.qdui.dialog.actionsheet.ActionSheetBuilder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.em.R
import com.taldabex.property.em.adapter.EmPageModePopAdapter
import com.taldabex.property.em.bean.EmPageModeBean
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet
import com.blankj.utilcode.util.Utils

class EmMainViewModel : BaseViewModel<BaseViewModel2>() {
    /**动态标题文字*/
    var titleText = ObservableField<String>(
        Utils.getApp().getString(R.string.em_equipment_inspection_of_plan)
    )

    /** 当前选中的日期*/
    var selectedDate: String? = null

    /**当前页面模式*/
    var currentPageMode: Int = 1//1 计划视图 2 空间视图

    /** 工单筛选条件*/
    var orderFilterBean: CrmOrderFilterBean? = null

    /** 日历控件*/
    lateinit var calendarSelectPopup: CalendarPopupWindow

    /** 模式切换列表*/
    private var pageModeList: ArrayList<EmPageModeBean>? = null
    /** 模式切换弹窗Adapter*/
    private var pageModePopAdapter: EmPageModePopAdapter? = null

    /** 返回Button的点击事件*/
    val backOnClick: Command<*> = Command<Any?> { ->
        backEvent.value = Message2(2)
    }

    /** 视图切换Button的点击事件*/
    val viewChangeClick: Command<View> = Command<View> { it ->
        //初始化列表
        if (pageModeList == null) {
            // Built on the first tap only; later taps reuse this list, so check flags left by one
            // opening persist until the sync loop resets them.
            pageModeList = ArrayList<EmPageModeBean>()
                .apply {
                    // check starts false here; the real selection is set from currentPageMode each
                    // time the sheet opens.
                    add(EmPageModeBean(check = false, mode = 1,
                        Utils.getApp().getString(R.string.em_view_according_to_the_plan)))
                    add(EmPageModeBean(check = false, mode = 2,
                        Utils.getApp().getString(R.string.em_view_according_to_the_space)))
                }
            // 列表Adapter
            pageModePopAdapter = EmPageModePopAdapter(pageModeList!!)
        }
        //设置弹窗Adapter数据
        createDisplayModeDialog(
            it,
            pageModeList!!,
            pageModePopAdapter!!
        )
    }

    /**创建模式切换Dialog*/
    @SuppressLint("ResourceType")
    private fun createDisplayModeDialog(
        view: View?,
        pageModeList: ArrayList<EmPageModeBean>,
        pageModePopAdapter: EmPageModePopAdapter
    ) {
        // Re-syncs the flags to whatever they were left as after an earlier opening; with
        // currentPageMode 2, entry 1 gets false and entry 2 gets true.
        for (pageModeBean in pageModeList){
            pageModeBean.check = pageModeBean.mode == currentPageMode
        }
        // A new RecyclerView is created on each opening and given the shared adapter; the view
        // must be non-null because its context is forced.
        val dividerView = RecyclerView(view?.context!!).apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager =
                LinearLayoutManager(view.context)
            adapter = pageModePopAdapter

        }
        QDBottomSheet.Builder(view.context)
            .setTitle(Utils.getApp().getString(R.string.em_switch_view))
            .setItemTextColor(R.color.qd_base_c8) //弹窗内容项默认文字颜色
            .setTitleTextColor(R.color.qd_base_c3).setButtonTextColor(R.color.qd_base_c3)
            .setItemCheckedTextColor(R.color.qd_base_c6) //弹窗内容项的选中状态文字颜色
            .setCheckedIndex(2)//弹窗默认选择内容项指定索引
            .setShowBackground(true)//弹窗父布局显示背景
            .setShowItemDivider(true) // 是否显示item分割线
            .setDividerColor(R.color.qd_mine_c_F5F5F5)//弹窗确认取消按钮上方的分隔线
            .setItemHeight(30)//弹窗内容项的高度
            .setItemBackgroundColor(R.color.qd_base_white)//弹窗内容项的默认背景色
            .setSureCancelListener(object : ActionSheetBuilder.SureCancelListener {

                // Cancelling changes nothing: currentPageMode, the title and the bus value stay as
                // they were.
                override fun onCancel() {
                }

                override fun onSureClick() {
                    // Takes the first checked entry; if none is checked, nothing is stored, posted
                    // or retitled.
                    for (mode in pageModeList) {
                        if (mode.check) {
                            currentPageMode = mode.mode
                            // Posted even when the chosen mode equals the current one, since there
                            // is no comparison, so observers receive a value on every confirm.
                            LiveBus.getInstance()
                                .getOrCreate("key_em_page_mode", Int::class.java)
                                .value = mode.mode
                            // Any mode other than 1 gets the space title.
                            if (mode.mode == 1)
                                titleText.set(Utils.getApp()
                                    .getString(R.string.em_equipment_inspection_of_plan))
                            else
                                titleText.set(Utils.getApp()
                                    .getString(R.string.em_equipment_inspection_of_space))
                            break
                        }
                    }
                }

            }).setContentView(dividerView).build().show()

    }

    /**
     * 显示选择日期
     */
    fun showCalendarPop() {
        // When no date has been chosen, the popup is toggled without setting a date.
        selectedDate?.let {
            calendarSelectPopup.setSelectedDate(it)
        }
        calendarSelectPopup.togglePopup()
    }
}
