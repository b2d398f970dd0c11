package com.taldabex.property.fm.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.haibin.calendarview.CalendarView
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFragmentStandingOrderBinding
import com.taldabex.property.fm.viewmodel.FmStandingOrderViewModel
import f.f.a.c.k1
import f.l.a.c_2
import f.l.a.d_2

/**
 * Order calendar for one piece of equipment. Arguments are read with the keys that newInstance
 * writes.
 */
class FmStandingBookOrderFragment : BaseFragment<FmFragmentStandingOrderBinding, FmStandingOrderViewModel>() {

    /**
     * The pageable range runs from month M of the previous year to month M of the current year.
     * The month arrows are bounded by startYear, endYear and monthInYear.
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
            // A missing key gives null here. A value of another type would throw
            // ClassCastException.
            vm.setEquipmentId(it["equipmentId"] as String?)
            vm.setType(it["type"] as Int?)
            val currentTimeMillis = System.currentTimeMillis()
            val month = k1.R0(currentTimeMillis, "yyyyMM")
            vm.setSelectDay(currentTimeMillis)
            val userVisibleHint = userVisibleHint
            // The current visibility hint is passed with the first load, so the initial request
            // depends on whether the page is visible.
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
        binding.orderCalender.Q(startYear, curMonth, 1, curYear, curMonth, d_2.g(curYear, curMonth))
        binding.orderCalender.setOnCalendarSelectListener(object :
            CalendarView.l_2 {
            override fun onCalendarOutOfRange(calendar: c_2?) {
            }

            override fun onCalendarSelect(calendar: c_2, isClick: Boolean) {
                // A click only updates the day's data. Other selections also reset the selected
                // day and reload that month.
                if (isClick) {
                    vm.setDayData(calendar.s());
                    return;
                }
                vm.setSelectDay(calendar.s())
                val month: String = k1.R0(calendar.s(), "yyyyMM")
                vm.getData(true, month)
            }


        })
        binding.orderCalender.setOnMonthChangeListener { year: Int, month: Int ->
            binding.month.text = "$month" + "月"
            // Both ends of the range share month number monthInYear, so each arrow is disabled
            // only at its own end year.
            binding.monthPre.isEnabled = year != startYear || month != monthInYear
            binding.monthNext.isEnabled = year != endYear || month != monthInYear
            binding.tvYear.text = "$year" + "年"
        }
        binding.month.text = curMonth.toString() + "月"
        binding.monthPre.setOnClickListener {
            if (!binding.orderCalenderLayout.r())
                binding.orderCalenderLayout.j()
            binding.orderCalender.D()
        }
        binding.monthNext.setOnClickListener {
            if (!binding.orderCalenderLayout.r())
                binding.orderCalenderLayout.j()
            binding.orderCalender.B()
        }
        // The calendar opens on the current month, which is the upper end of the range, so only
        // "previous" starts enabled.
        binding.monthNext.isEnabled = false
        binding.monthPre.isEnabled = true
    }

    override fun listenObservable() {
        vm.schemeLiveData.observe(this) {
            binding.orderCalender.j()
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
