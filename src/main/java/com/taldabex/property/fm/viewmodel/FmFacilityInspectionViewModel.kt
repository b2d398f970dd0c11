/*
 * Loads monthly inspection statistics for one public area and turns them into calendar markers, a
 * per-day task list and a highlighted count summary. getData is the entry point: it records the
 * month, calls the repository with the area, interval filter and task type, then caches the
 * per-day entries, rebuilds the list for selectDay and publishes the calendar schemes and the
 * summary through LiveData. The interval picker changes intervalType and reloads curMonth.
 * setDayData must run after a load, because it reads the cached day entries and day keys.
 */
package com.taldabex.property.fm.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmStandingBookOrderAdapter
import com.taldabex.property.fm.bean.FmDayDTO
import com.taldabex.property.fm.bean.FmDayOrderBean
import com.taldabex.property.fm.bean.FmIntervalTypeBean
import com.taldabex.property.fm.bean.FmStandingBean
import com.taldabex.property.fm.repository.FmFacilityInspectionRepository
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import app.command.Command
import app.common.helper.EmptyViewHelper
import app.result.ErrorData
import app.result.Result
import app.router.OrderRouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import skin.support.content.res.SkinCompatResources

class FmFacilityInspectionViewModel : BaseViewModel<FmFacilityInspectionRepository>() {
    var publicAreaId: String = ""

    /**
     * Milliseconds of the selected day; getData rebuilds the list for this value after every
     * successful load.
     */
    var selectDay: Long = 0 //选日期
    private var intervalTypeDialog: OptionsPickerView<FmIntervalTypeBean>? = null
    var dayCountSignDTOS: ArrayList<FmDayDTO>? = null //存储所有打点日期数据
    /**
     * Day strings copied from dayCountSignDTOS on each successful load, so setDayData can do an
     * exact key lookup before scanning the entries.
     */
    private val dayKeyList: ArrayList<String> = arrayListOf() //日期缓存
    /**
     * Keyed by the same day string as each entry; getData sets it to null before publishing the
     * fresh map.
     */
    val schemeLiveData = MutableLiveData<Map<String, com.haibin.calendarview.Calendar>?>() //日历Scheme缓存


    /**
     * Month passed to the last getData call, reused when the interval filter changes so the reload
     * stays on the same month.
     */
    var curMonth = ""

    //订单数提示语
    val orderNumLiveData = MutableLiveData<SpannableString>()

    //任务类型，决定点击条目后打开的详情页
    var type: Int = 0

    //间隔类型 null全部，0单次，5小时，1天，2周，6半月，3月，4年
    private var intervalType: Int? = null
    var intervalName = ObservableField<String>()
    /**
     * Starts with an empty list; setDayData and setListEmpty replace its contents.
     */
    var mAdapter = FmStandingBookOrderAdapter(arrayListOf(), 1)


    /**
     * Sets the interval label to the all-types option, matching the null intervalType. Item clicks
     * open a detail page chosen by type; any type other than 1, 2 or 3 does nothing.
     */
    init {
        intervalName.set(String.format(getValuesString(R.string.order_interval_type), "全部"))
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<FmDayOrderBean> {
            override fun onItemClick(item: FmDayOrderBean, position: Int) {
                when (type) {
                    1 -> {
                        OrderRouter.openFmOrderDetail(item.id.toString(), null, null)
                    }

                    2 -> {
                        OrderRouter.openPointOrderDetail(item.id.toString(), null, false, null)
                    }

                    3 -> {
                        OrderRouter.openSmOrderDetail(item.id.toString(), null, false)
                    }
                }
            }
        })
    }

    /**
     * The picker is built once, on the first click, and reused afterwards. Picking an option maps
     * its index into intervalTypeList, updates the label and reloads curMonth with the loading
     * view shown.
     */
    val onIntervalClick: Command<*> = Command<View> { view ->
        if (intervalTypeDialog == null) {
            intervalTypeDialog = createIntervalDialog(view) { options1, option2, options3, view ->
                intervalType = intervalTypeList[options1].type
                intervalName.set(
                    String.format(
                        getValuesString(R.string.order_interval_type),
                        intervalTypeList[options1].name
                    )
                )
                getData(true, curMonth)
            }
        }
        intervalTypeDialog?.show()
    }

    /**
     * Filled only inside createIntervalDialog; its order is the picker's option order, so options1
     * indexes it directly.
     */
    private val intervalTypeList = arrayListOf<FmIntervalTypeBean>()

    private fun createIntervalDialog(
        view: View?,
        selectListener: OnOptionsSelectListener
    ): OptionsPickerView<FmIntervalTypeBean> {
        // lateinit lets the button listeners inside the layout callback refer to the dialog that
        // build() is still creating; they only read it when tapped.
        lateinit var dialog: OptionsPickerView<FmIntervalTypeBean>
        dialog = OptionsPickerBuilder(view?.context, selectListener).setLayoutRes(R.layout.fm_interval_wheel_layout) {
            val sureTv = it.findViewById<TextView>(R.id.mine_wheel_sure)
            val cancelTv = it.findViewById<TextView>(R.id.mine_wheel_cancel)
            sureTv.setOnClickListener {
                // returnData hands the current wheel position to selectListener, which is where
                // the filter is applied.
                dialog?.returnData()
                dialog?.dismiss()
            }
            cancelTv.setOnClickListener {
                dialog?.dismiss()
            }
        }.isCenterLabel(false).setCyclic(false).setContentTextSize(20).setDividerColor(getColor(R.color.qd_base_c6)).build<FmIntervalTypeBean>()
        intervalTypeList.add(FmIntervalTypeBean(null, "全部"))
        intervalTypeList.add(FmIntervalTypeBean(0, "单次"))
        intervalTypeList.add(FmIntervalTypeBean(5, "小时"))
        intervalTypeList.add(FmIntervalTypeBean(1, "天"))
        intervalTypeList.add(FmIntervalTypeBean(2, "周"))
        intervalTypeList.add(FmIntervalTypeBean(6, "半月"))
        intervalTypeList.add(FmIntervalTypeBean(3, "月"))
        intervalTypeList.add(FmIntervalTypeBean(4, "年"))
        dialog.setPicker(intervalTypeList)
        // Preselects index 0, the all-types entry, matching the null default of intervalType.
        dialog?.setSelectOptions(0)
        return dialog!!
    }


    /**
     * 日历打点颜色：1绿色，2灰色，3红色，其他不设置颜色
     */
    private fun getScheme(day: String, sign: Int?): com.haibin.calendarview.Calendar {
        val calendar = Calendar.getInstance()
        // The day key is parsed as yyyyMMdd, so getData's day strings must use that format.
        calendar.timeInMillis = TimeUtils.string2Millis(day, "yyyyMMdd")
        val mDay = com.haibin.calendarview.Calendar()
        mDay.setYear(calendar.get(Calendar.YEAR))
        // java.util.Calendar months start at 0, while the calendar view expects 1 to 12, hence the
        // +1.
        mDay.setMonth(calendar.get(Calendar.MONTH) + 1)
        mDay.setDay(calendar.get(Calendar.DATE))
        var dayColorId = -1
        when (sign) {
            1 -> {
                dayColorId = getColor(R.color.qd_base_scheme_green)
            }
            2 -> {
                dayColorId = getColor(R.color.qd_base_scheme_gray)
            }
            3 -> {
                dayColorId = getColor(R.color.qd_base_scheme_red)
            }
        }
        // -1 marks a sign with no matching color; such a day still gets a marker, just without a
        // scheme color.
        if (dayColorId != -1) mDay.setSchemeColor(dayColorId)
        return mDay
    }

    /**
     * 设置订单打点日期
     */
    private fun setDayScheme() {
        // A null list publishes an empty map. If two entries share a day, the later one replaces
        // the earlier.
        val map = hashMapOf<String, com.haibin.calendarview.Calendar>()
        dayCountSignDTOS?.forEach { it ->
            map[it.day] = getScheme(it.day, it.color)
        }
        schemeLiveData.value = map
    }


    /**
     * 默认空界面
     */
    private fun setListEmpty() {
        // Clearing the list first makes the adapter show the empty view.
        mAdapter.setList(null)
        mAdapter.setEmptyView(
            EmptyViewHelper.createEmptyView(
                layout = R.layout.fm_standing_empty,
                content = "暂无任务"
            )
        )
    }

    /**
     * 完成、待办、超时数量提示，数字高亮
     */
    private fun setOrderNumInfo(dto: FmStandingBean) {
        val text = String.format(getValuesString(R.string.order_num_info), dto.finishCount, dto.unFinishCount,dto.overTimeCount)
        val spannableString = SpannableString(text)
        val color = SkinCompatResources.getColor(Utils.getApp(), R.color.qd_base_c8)
        // Fixed character offsets assume the literal text of the order_num_info template around
        // each count. For example, with finishCount 12 the first span is 4 to 6.
        spannableString.setSpan(ForegroundColorSpan(color), 4, 4 + dto.finishCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Continuing the example, other is 11 + 2 = 13; with unFinishCount 3 the span is 13 to 14.
        val other = 11 + dto.finishCount.toString().length
        spannableString.setSpan(ForegroundColorSpan(color), other, other + dto.unFinishCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // With overTimeCount 5, otherTime is 11 + 2 + 1 + 7 = 21, giving the span 21 to 22.
        val otherTime = 11 + dto.finishCount.toString().length + dto.unFinishCount.toString().length + 7
        spannableString.setSpan(ForegroundColorSpan(color), otherTime, otherTime + dto.overTimeCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        orderNumLiveData.value = spannableString
    }

    /**
     * 加载统计数据
     */
    fun getData(showLoading: Boolean, month: String) {
        viewModelScope.launch {
            if (showLoading) showLoading()
            // Stored before the request, so it is set even if the request fails.
            curMonth = month
            when (val result =
                repository.getFacilityInspectionStatistics(
                    publicAreaId,
                    intervalType,
                    type,
                    month
                )) {
                is Result.Success -> {
                    val dto = result.data
                    showContent()
                    // Clearing the schemes first lets observers drop the old month's markers
                    // before the new map arrives.
                    schemeLiveData.value = null
                    dayCountSignDTOS = dto.dayCountSignDTOS
                    dayKeyList.clear()
                    dayCountSignDTOS?.forEach {
                        dayKeyList.add(it.day)
                    }
                    // Runs after dayKeyList is rebuilt, so the list reflects the new month's data
                    // for the selected day.
                    setDayData(selectDay)
                    setDayScheme()
                    setOrderNumInfo(dto)
                }
                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    showContent()
                    // On failure the list is emptied, but the calendar schemes and the summary
                    // keep their previous values.
                    setListEmpty()
                    ToastUtils.showShort(errorData.errorMsg)
                }
                else -> {}
            }
        }

    }

    /**
     * 按选中日期更新列表
     */
    fun setDayData(timeMillis: Long?) {
        if (dayCountSignDTOS.isNullOrEmpty()) {
            setListEmpty()
            return
        }
        // A null time gives an empty key. That key matches only if some entry's day is itself
        // empty.
        val dayKey = if (timeMillis != null) TimeUtils.millis2String(timeMillis, "yyyyMMdd") else ""
        // The exact match against dayKeyList gates the scan. Inside the scan, startsWith then
        // matches the same key, and if several entries match, the last one sets the list.
        if (dayKeyList?.contains(dayKey) == true) {
            dayCountSignDTOS?.forEach { dto ->
                if (dto.day.startsWith(dayKey)) {
                    if (dto.orderList.isNullOrEmpty()) {
                        setListEmpty()
                    } else {
                        mAdapter?.setList(dto.orderList)
                    }
                }
            }

        } else {
            setListEmpty()
        }
    }


}
