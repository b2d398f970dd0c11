/*
 * Shows a month calendar of inspections for one public area and type, marks days from the view
 * model, and shows an order count. initData stores the area id, the type and the current time,
 * then loads the current month. initView limits the calendar to a range from the same month one
 * year earlier through the end of the current month, and enables the month arrows only where
 * paging stays inside that range. A tapped day asks the view model for that day's data, while any
 * other selection stores the day and reloads its whole month.
 */
package com.taldabex.property.fm.fragment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.Observer

import com.haibin.calendarview.CalendarView
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFacilityInspectionBinding
import com.taldabex.property.fm.viewmodel.FmFacilityInspectionViewModel

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil

class FmFacilityInspectionFragment : BaseFragment<FmFacilityInspectionBinding, FmFacilityInspectionViewModel>() {

    /**
     * These hold the range limits set in initView, and the month-change listener compares against
     * them.
     */
    var startYear: Int = 0
    var endYear: Int = 0
    var monthInYear: Int = 0


    companion object {
        fun newInstance(publicAreaId: String, type: Int): FmFacilityInspectionFragment {
            val args: Bundle = Bundle()
            val fragment = FmFacilityInspectionFragment()
            args.putInt("type", type)
            args.putString("publicAreaId", publicAreaId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_facility_inspection
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        arguments?.let {
            vm.publicAreaId = it.get("publicAreaId") as String
            vm.type = it.get("type") as Int
            // The month key has the form yyyyMM, the year followed by a zero-padded two-digit
            // month.
            val date = System.currentTimeMillis()
            val month = TimeUtils.millis2String(date, "yyyyMM")
            vm.selectDay = date
            vm.getData(userVisibleHint, month)

        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        dismissTitleLayout()
        val year = binding.orderCalender.curYear
        val month = binding.orderCalender.curMonth
        binding.tvYear.text = "${year}\u5e74"
        startYear = year - 1
        endYear = year
        monthInYear = month
        // If the current month is 5, the range runs from 1 May of last year to the last day of May
        // this year. CalendarUtil supplies that last day, here 31.
        binding.orderCalender.setRange(year - 1, month, 1, year, month, CalendarUtil.getMonthDaysCount(year, month))
        binding.orderCalender.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // A click only refreshes the chosen day's data. A selection the calendar makes
                // without a click stores the day and reloads the whole month keyed by yyyyMM.
                if (isClick) {
                    vm.setDayData(calendar.timeInMillis)

                } else {
                    vm.selectDay = calendar.timeInMillis
                    vm.getData(true, TimeUtils.millis2String(calendar.timeInMillis, "yyyyMM"))
                }
            }

        })
        binding.orderCalender.setOnMonthChangeListener { year, month ->
            binding.month.text = "${month}\u6708"

            // startYear and endYear share monthInYear. So "previous" turns off only on the range's
            // first month and "next" only on its last. With month 5, "previous" is off at May of
            // startYear.
            binding.monthPre.isEnabled = (year != startYear || month != monthInYear)
            binding.monthNext.isEnabled = (year != endYear || month != monthInYear)

            binding.tvYear.text = "${year}\u5e74"
        }

        binding.month.text = "${month}\u6708"

        binding.monthPre.setOnClickListener {
            // A collapsed calendar layout is expanded before paging, so the month change happens
            // in the full month view.
            if (!binding.orderCalenderLayout.isExpand) {
                binding.orderCalenderLayout.expand()
            }
            binding.orderCalender.scrollToPre()
        }
        binding.monthNext.setOnClickListener {
            if (!binding.orderCalenderLayout.isExpand) {
                binding.orderCalenderLayout.expand()
            }
            binding.orderCalender.scrollToNext()
        }
        // This starting state fits the current month, which is the last month of the range, before
        // any month-change callback has run.
        binding.monthNext.isEnabled = false
        binding.monthPre.isEnabled = true
    }

    override fun listenObservable() {
        vm.schemeLiveData.observe(this, Observer {
            // Old marks are cleared on every update, so each emission replaces the previous marks
            // instead of adding to them.
            binding.orderCalender.clearSchemeDate()
            // A null or empty list skips setSchemeDate, and only orderCalender.clearSchemeDate() runs.
            if (!it.isNullOrEmpty())
                binding.orderCalender.setSchemeDate(it)

        })
        vm.orderNumLiveData.observe(this, Observer {
            // The count string from the view model is shown exactly as it arrives.
            binding.orderNumInfo.text = it
        })
    }
}
