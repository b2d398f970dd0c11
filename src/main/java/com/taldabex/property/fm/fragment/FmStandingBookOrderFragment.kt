/*
 * Shows a calendar covering the past year for one piece of equipment, loads that equipment's order
 * data a month at a time into the view model, and draws what the view model publishes. initData
 * reads the equipment id and type that newInstance stored in the arguments, marks today as the
 * selected day and requests the current month as a yyyyMM string. initView limits the calendar to
 * a range ending on the current month and wires up the select listener and the previous/next
 * buttons. listenObservable then puts the view model's scheme marks and order-count text on screen
 * each time they are emitted.
 */
package com.taldabex.property.fm.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.haibin.calendarview.CalendarView
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFragmentStandingOrderBinding
import com.taldabex.property.fm.viewmodel.FmStandingOrderViewModel
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil

class FmStandingBookOrderFragment : BaseFragment<FmFragmentStandingOrderBinding, FmStandingOrderViewModel>() {

    /**
     * Set once in initView and read by the month-change listener to tell whether the calendar sits
     * on the first or last month of its range.
     */
    var startYear = 0
    var endYear = 0
    var monthInYear = 0;
    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_standing_order
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        arguments?.let {
            // These keys must match the ones newInstance writes; a missing key gives null rather
            // than an exception.
            vm.equipmentId = it["equipmentId"] as String?
            vm.type = it["type"] as Int?
            val currentTimeMillis = System.currentTimeMillis()
            val month = TimeUtils.millis2String(currentTimeMillis, "yyyyMM")
            vm.selectDay = currentTimeMillis
            val userVisibleHint = userVisibleHint
            // The fragment's current visibility hint is passed as the first argument here, while
            // selection from the calendar always passes true.
            vm.getData(userVisibleHint, month)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        dismissTitleLayout()
        val curYear: Int = binding.orderCalender.curYear
        val curMonth: Int = binding.orderCalender.curMonth
        binding.tvYear.text = curYear.toString() + "年"
        startYear = curYear - 1
        endYear = curYear
        monthInYear = curMonth
        // With current month M of year Y, the range runs from day 1 of M in Y-1 to the last day of
        // M in Y, which is 13 months; for February of a leap year the end day is 29.
        binding.orderCalender.setRange(startYear, curMonth, 1, curYear, curMonth, CalendarUtil.getMonthDaysCount(curYear, curMonth))
        binding.orderCalender.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // A clicked day only updates day data through setDayData without reloading.
                // Selections the calendar makes itself store the day and fetch that day's whole
                // month.
                if (isClick) {
                    vm.setDayData(calendar.timeInMillis);
                    return;
                }
                vm.selectDay = calendar.timeInMillis
                val month: String = TimeUtils.millis2String(calendar.timeInMillis, "yyyyMM")
                vm.getData(true, month)
            }


        })
        binding.orderCalender.setOnMonthChangeListener { year: Int, month: Int ->
            binding.month.text = "$month" + "月"
            // Each button is disabled only on its own edge month. With monthInYear 5, prev turns
            // off on month 5 of startYear and next turns off on month 5 of endYear.
            binding.monthPre.isEnabled = year != startYear || month != monthInYear
            binding.monthNext.isEnabled = year != endYear || month != monthInYear
            binding.tvYear.text = "$year" + "年"
        }
        binding.month.text = curMonth.toString() + "月"
        binding.monthPre.setOnClickListener {
            // The collapsed layout is expanded first so the scroll shows whole months.
            if (!binding.orderCalenderLayout.isExpand)
                binding.orderCalenderLayout.expand()
            binding.orderCalender.scrollToPre()
        }
        binding.monthNext.setOnClickListener {
            if (!binding.orderCalenderLayout.isExpand)
                binding.orderCalenderLayout.expand()
            binding.orderCalender.scrollToNext()
        }
        // The calendar opens on the current month, which is the last month of the range, so only
        // prev starts enabled.
        binding.monthNext.isEnabled = false
        binding.monthPre.isEnabled = true
    }

    override fun listenObservable() {
        vm.schemeLiveData.observe(this) {
            binding.orderCalender.clearSchemeDate()
            // Old marks are cleared first so a month with null or empty data shows no leftover
            // marks.
            if (null!=it&&it.isNotEmpty()) binding.orderCalender.setSchemeDate(it)
        }
        vm.orderNumLiveData.observe(this) {
            binding.orderNumInfo.text = it
        }
    }

    companion object {
        fun newInstance(equipmentId: String?, type: Int): FmStandingBookOrderFragment {
            val bundle = Bundle()
            val fmStandingBookOrderFragment = FmStandingBookOrderFragment()
            bundle.putString("equipmentId", equipmentId)
            bundle.putInt("type", type)
            fmStandingBookOrderFragment.arguments = bundle
            return fmStandingBookOrderFragment
        }
    }

}
