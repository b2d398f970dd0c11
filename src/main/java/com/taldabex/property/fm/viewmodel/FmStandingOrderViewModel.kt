/*
 * Drives an equipment's order calendar. getData fetches one month of statistics for the equipment,
 * entry type and interval filter. It then rebuilds the day keys, fills the adapter for the
 * selected day, publishes per-day calendar schemes and posts a colored summary of the three order
 * counts. setDayData and setDayScheme read dayCountSignDTOS, so they show nothing until a load has
 * filled it. Choosing an interval in the lazily built picker stores its type and reloads the last
 * requested month. Item clicks are routed to different order screens by type.
 */
package com.taldabex.property.fm.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmStandingBookOrderAdapter
import com.taldabex.property.fm.bean.FmDayDTO
import com.taldabex.property.fm.bean.FmDayOrderBean
import com.taldabex.property.fm.bean.FmIntervalTypeBean
import com.taldabex.property.fm.bean.FmStandingBean
import com.taldabex.property.fm.repository.FmStandingOrderRepository
import app.command.Command
import app.command.Consumer
import app.common.helper.EmptyViewHelper
import app.router.OrderRouter
import foundation.platform.skin.resource.helper.SkinResourceManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.util.Calendar

class FmStandingOrderViewModel : BaseViewModel<FmStandingOrderRepository>() {

    /**
     * Epoch millis of the chosen day; getData reads it after each load to pick which day's orders
     * to list.
     */
    var selectDay: Long = 0

    var dayCountSignDTOS: ArrayList<FmDayDTO>? = null

    var mAdapter = FmStandingBookOrderAdapter(arrayListOf())

    //入口类型
    var type: Int? = 0

    var equipmentId: String? = ""

    /**
     * Day strings copied from dayCountSignDTOS on each successful load; setDayData checks
     * membership here before scanning for orders.
     */
    private val dayKeyList: ArrayList<String> = arrayListOf()

    val schemeLiveData: MutableLiveData<Map<String, com.haibin.calendarview.Calendar>?> = MutableLiveData()

    val orderNumLiveData = MutableLiveData<SpannableString>()

    /**
     * Month last passed to getData, reused when the interval filter changes.
     */
    var curMonth: String = ""

    // 周期类型选择器
    private var intervalTypeDialog: OptionsPickerView<FmIntervalTypeBean>? = null
    private val intervalTypeList = arrayListOf<FmIntervalTypeBean>()
    /**
     * Null means no filter; it comes from the picker's first entry and goes to the repository
     * unchanged.
     */
    private var intervalType: Int? = null
    var intervalName = ObservableField(String.format(getValuesString(R.string.order_interval_type), "全部"))
    val onIntervalClick = Command(Consumer<View> { view ->
        if (intervalTypeDialog == null)
            // The null check keeps createIntervalDialog, which appends the options, to a single
            // run; a second run would add every option again.
            intervalTypeDialog = createIntervalDialog(view) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                intervalType = intervalTypeList[options1].type
                intervalName.set(
                    String.format(
                        getValuesString(R.string.order_interval_type), intervalTypeList[options1].name
                    )
                )
                // Reloads the same month, so only the filter changes.
                getData(true, curMonth)
            }
        intervalTypeDialog?.show()
    })


    init {
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<FmDayOrderBean> {
            override fun onItemClick(item: FmDayOrderBean, position: Int) {
                // Types 1 and 2 open the finish screen only when state is 3 and the detail screen
                // otherwise. Type 3 opens the other detail route. Any other type, including null,
                // ignores the click.
                when (type) {
                    1, 2 -> {
                        if (item.state == null || item.state != 3) {
                            OrderRouter.openFmOrderDetail(item.id.toString(), null, null)
                        } else {
                            OrderRouter.openOrderFinish(item.id.toString(), null, false)
                        }
                    }

                    3 -> {
                        OrderRouter.openEmOrderDetail(item.id.toString(), null, null, false)
                    }

                }

            }

        })
    }

    private fun createIntervalDialog(view: View?, listener: OnOptionsSelectListener): OptionsPickerView<FmIntervalTypeBean> {
        // Declared before it is built so the custom layout's button listeners can refer to it;
        // they only run after build() has returned.
        var dialog: OptionsPickerView<FmIntervalTypeBean>? = null
        dialog = OptionsPickerBuilder(view?.context, listener)
            .setLayoutRes(R.layout.fm_interval_wheel_layout) { view ->
                val btnSubmit = view.findViewById<TextView>(R.id.mine_wheel_sure)
                val btnCancel = view.findViewById<TextView>(R.id.mine_wheel_cancel)
                btnSubmit.setOnClickListener {
                    // returnData hands the current wheel position to the listener, which is what
                    // sets the filter; dismissing alone selects nothing.
                    dialog?.returnData()
                    dialog?.dismiss()
                }
                btnCancel.setOnClickListener(View.OnClickListener { dialog?.dismiss() })
            }
            .isCenterLabel(false)
            .setCyclic(false)
            .setContentTextSize(20)
            .setDividerColor(getColor(R.color.qd_base_c6))
            .build<FmIntervalTypeBean>()
        intervalTypeList.add(FmIntervalTypeBean(type = null, name = "全部"))
        intervalTypeList.add(FmIntervalTypeBean(type = 0, name = "单次"))
        intervalTypeList.add(FmIntervalTypeBean(type = 5, name = "小时"))
        intervalTypeList.add(FmIntervalTypeBean(type = 1, name = "天"))
        intervalTypeList.add(FmIntervalTypeBean(type = 2, name = "周"))
        intervalTypeList.add(FmIntervalTypeBean(type = 6, name = "半月"))
        intervalTypeList.add(FmIntervalTypeBean(type = 3, name = "月"))
        intervalTypeList.add(FmIntervalTypeBean(type = 4, name = "年"))
        // The list order defines the options1 index used in onIntervalClick; setSelectOptions(0)
        // starts on the unfiltered entry.
        dialog.setPicker(intervalTypeList);
        dialog.setSelectOptions(0)
        return dialog
    }

    private fun getScheme(day: String?, sign: Int?): com.haibin.calendarview.Calendar {
        val time = Calendar.getInstance()
        // day is parsed as yyyyMMdd. The scheme takes a one-based month while Calendar.MONTH is
        // zero-based, so 2 is stored as 3.
        time.timeInMillis = TimeUtils.string2Millis(day, "yyyyMMdd")
        val scheme = com.haibin.calendarview.Calendar()
        scheme.setYear(time.get(Calendar.YEAR))
        scheme.setMonth(time.get(Calendar.MONTH) + 1)
        scheme.setDay(time.get(Calendar.DAY_OF_MONTH))
        // -1 marks no color: a sign other than 1, 2 or 3 leaves the scheme without a color.
        var color = -1
        when (sign) {
            //状态
            1 -> color = getColor(R.color.qd_base_scheme_green)
            2 -> color = getColor(R.color.qd_base_scheme_gray)
            3 -> color = getColor(R.color.qd_base_scheme_red)

        }
        if (color != -1)
            scheme.setSchemeColor(color)
        return scheme
    }

    private fun setListEmpty() {
        mAdapter.setList(null)
        mAdapter.setEmptyView(EmptyViewHelper.createEmptyView(layout = R.layout.fm_standing_empty, content = "暂无任务"))
    }

    private fun setOrderNumInfo(bean: FmStandingBean) {
        val str = getValuesString(R.string.order_num_info)
        val formatStr = String.format(str, bean.finishCount, bean.unFinishCount, bean.overTimeCount)
        val spannableBuilder = SpannableString(formatStr)
        val color = SkinResourceManager.getColor(Utils.getApp(), R.color.qd_base_c8)
        // 依次给完成、未完成、超时数量着色
        var startIndex = 4
        var endIndex = startIndex + bean.finishCount.toString().length
        spannableBuilder.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        startIndex = endIndex + 7
        endIndex = startIndex + bean.unFinishCount.toString().length
        spannableBuilder.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        startIndex = endIndex + 7
        endIndex = startIndex + bean.overTimeCount.toString().length
        spannableBuilder.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        orderNumLiveData.value = spannableBuilder
    }

    fun getData(showLoading: Boolean, month: String) {
        if (showLoading) showLoading()
        curMonth = month
        // Both the entry type and the interval filter are sent, so each one shapes the returned
        // statistics.
        repository.getEquipmentOrderStatistics(equipmentId, intervalType, type, month) { data ->
            showContent()
            // Cleared first, so observers see null whenever a response arrives; a failed response
            // leaves it null.
            schemeLiveData.value = null
            if (data is FmStandingBean) {
                this.dayCountSignDTOS = data.dayCountSignDTOS
                // Must be rebuilt before setDayData, which checks membership in it.
                dayKeyList.clear()
                this.dayCountSignDTOS?.let {
                    for (day in it) {
                        dayKeyList.add(day.day)
                    }
                }
                setDayData(selectDay)
                setDayScheme()
                setOrderNumInfo(data)
            } else {
                // The order-count text is not updated in this branch and keeps its last value.
                this.dayCountSignDTOS = null
                setListEmpty()
            }
        }
    }

    fun setDayData(day: Long?) {
        if (dayCountSignDTOS.isNullOrEmpty()) {
            setListEmpty()
        } else {
            // The key uses the same yyyyMMdd form as the day strings, so the selected date matches
            // by text.
            val dayKey = if (day != null) TimeUtils.millis2String(day, "yyyyMMdd") else ""
            if (dayKeyList.contains(dayKey)) {
                this.dayCountSignDTOS?.let {
                    for (day in it) {
                        // More than one entry can pass startsWith; each match replaces the list,
                        // so the last match wins.
                        if (day.day.startsWith(dayKey)) {
                            mAdapter.setList(day.orderList)
                            mAdapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无任务"))
                        }
                    }
                }
            } else {
                setListEmpty()
            }
        }
    }

    fun setDayScheme() {
        // Keyed by the raw day string, so a repeated day keeps its later entry; with no data an
        // empty map is posted rather than null.
        val map = HashMap<String, com.haibin.calendarview.Calendar>()
        this.dayCountSignDTOS?.let {
            for (day in it) {
                map.put(day.day, getScheme(day.day, day.color))
            }
        }
        schemeLiveData.value = map
    }

}
