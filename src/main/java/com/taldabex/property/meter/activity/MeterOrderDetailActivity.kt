/*
 * Shows one meter-reading order for a room or a public area and lets the user enter a reading.
 * ARouter fills spaceType, hasRead, recordBean and editable from the launch extras in initView;
 * initData reads those fields, so it relies on that injection having run. initData copies the
 * fields into the view model and picks backgrounds, rows and buttons. hasRead 0 and 2 fill the
 * form through setData, while 1, and 2 when isCatch is 1, ask vm.getReadDetail for the record. A
 * sticky LiveBus record also replaces meterDetailBean and refills the form through setData.
 */
package com.taldabex.property.meter.activity

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.commonlib.util.MyInputFilter
import com.taldabex.property.meter.BR
import com.taldabex.property.meter.R
import com.taldabex.property.meter.databinding.MeterActivityOrderDetailBinding
import com.taldabex.property.meter.viewmodel.MeterOderDetailViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.TimeUtils
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.shared.kit.date.formatDate
import kotlin.jvm.JvmField

/**
 * Describe:抄表-工单详情页面
 */
@Route(path = "/meterModule/orderDetail")
class MeterOrderDetailActivity :
    BaseActivity<MeterActivityOrderDetailBinding, MeterOderDetailViewModel>() {

    /**
     * Kept up to date by the focus listener, so the touch listener scrolls only when an already
     * focused reading field is tapped.
     */
    var etMeterNumberHasFocus = false

    @JvmField
    @Autowired(name = "spaceType")
    var spaceType = 0

    @JvmField
    @Autowired(name = "hasRead")
    var hasRead = 0

    @JvmField
    @Autowired(name = "recordBean")
    var recordBean: MeterRoomPageBean.RecordsBean? = null

    /**
     * Defaults to true, so without the extra both inputs get the bordered background and stay
     * editable.
     */
    @JvmField
    @Autowired(name = "editable")
    var editable = true

    override fun getLayoutId(): Int {
        return R.layout.meter_activity_order_detail
    }

    override fun getVariableId(): Int {
        return BR.meterOrderDetailVM
    }

    override fun initData() {
       vm.hasRead  = hasRead
       vm.spaceType  = spaceType
       vm.editable.set(editable)
       vm.meterDetailBean  = recordBean
        if (editable){
            binding.let {
                it.etMeterNumber.background = Utils.getApp()
                    .getDrawable(R.drawable.common_shape_text_c7_bg)
                it.tvDosage.background = Utils.getApp()
                    .getDrawable(R.drawable.common_shape_text_c7_bg)
            }
        }else{
            binding.let {
                it.tvDosage.background = null
                it.etMeterNumber.background = null
            }
        }

        // spaceType 0 shows the customer and meter name rows; any other value hides them and shows
        // the public-area row instead.
        if (spaceType == 0) {
            binding.llCustomerName.visibility = View.VISIBLE
            binding.llMeterName.visibility = View.VISIBLE
            binding.llMeterPublicArea.visibility = View.GONE
        } else {
            binding.llCustomerName.visibility = View.GONE
            binding.llMeterName.visibility = View.GONE
            binding.llMeterPublicArea.visibility = View.VISIBLE
        }
        //根据 hasRead 更新布局
        when (hasRead) {
            // hasRead 0 shows temporary save and submit buttons and fills the form from the passed
            // record, if one exists.
            0 -> {
                binding.btnSave.visibility = View.VISIBLE
                binding.btnSave.text = StringUtils.getString(R.string.common_temp_save)
                binding.btnSubmit.text = StringUtils.getString(R.string.common_submit)
                if (recordBean != null) {
                    setData(recordBean!!)
                }
            }
            // hasRead 1 hides the save button; the data come from vm.getReadDetail, not from
            // recordBean.
            1 -> {
                binding.btnSave.visibility = View.GONE
                binding.btnSubmit.text = StringUtils.getString(R.string.common_submit)
                vm.getReadDetail()
            }
            // hasRead 2 relabels the buttons as back and save; a record with isCatch 1 is also
            // refreshed through vm.getReadDetail. Any other hasRead value leaves the buttons as
            // laid out.
            2 -> {
                binding.btnSave.visibility = View.VISIBLE
                binding.btnSave.text = StringUtils.getString(R.string.common_temp_go_back)
                binding.btnSubmit.text = StringUtils.getString(R.string.common_temp_go_save)
                if (recordBean != null) {
                    setData(recordBean!!)
                    if (recordBean!!.isCatch == 1) {
                        vm.getReadDetail()
                    }
                }
            }
        }
    }

    /**
     * With an end reading, that reading, its date and its dosage go into the view model. Without
     * one, the start reading becomes the current value. For example, endNum null and startNum
     * "12.50" give etMeterNumber 12.5.
     */
    private fun setData(bean: MeterRoomPageBean.RecordsBean) {
        if (!bean.endNum.isNullOrEmpty()) {
            vm.meterNumberContent.set(
                OrderViewHelper.formatDecimalTrimZeros(
                    bean.endNum!!
                )
            )
            vm.etMeterNumber = bean.endNum!!.toDouble()
            vm.selectDateField.set(bean.readDate)
            if (bean.dosage.isNullOrEmpty()) {
                vm.dosageNumber.set("")
            } else {
                vm.dosage = bean.dosage!!.toDouble()
                // The dosage check runs only when the record carries a dosage; an empty dosage
                // just clears the shown number.
                vm.dosageWarning(bean)
            }
        } else {
            vm.etMeterNumber = bean.startNum.toDouble()
            vm.meterNumberContent.set(OrderViewHelper.formatDecimalTrimZeros(bean.startNum))
        }
        // When neither the record nor earlier state set a read date, today's date is used in
        // yyyy/MM/dd form.
        if (vm.selectDateField.get().isNullOrEmpty()) {
            vm.selectDateField.set(TimeUtils.getNowMills().formatDate("yyyy/MM/dd"))
        }
        binding.tvLastMeterNumber.text = OrderViewHelper.formatDecimalTrimZeros(bean.startNum)
        binding.tvLastSumDosage.text = OrderViewHelper.formatDecimalTrimZeros(bean.lastSumDosage)
        binding.setVariable(BR.meterDetailBean, vm.meterDetailBean)
        // The text is written into the EditText here, and the cursor is then moved to its end so
        // further typing appends.
        binding.etMeterNumber.setText(vm.meterNumberContent.get() as String)
        binding.etMeterNumber.setSelection(binding.etMeterNumber.text?.length ?: 0)
    }

    override fun initView() {
        // This must come before initData, which reads the fields this injection fills.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        setTitleText(R.string.meter_detail)
        //限制抄表读数的输入范围,超出时提示
        val myInputFilter = MyInputFilter(999999999999, 6)
        myInputFilter.setCallBack {
            ToastHelper.showText(StringUtils.getString(R.string.meter_number_support_range))
        }
        binding.etMeterNumber.filters = arrayOf(myInputFilter)
        binding.etMeterNumber.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> etMeterNumberHasFocus = hasFocus }
        // Scrolling by llMeterDosage.top moves the dosage row into view above the keyboard.
        // Returning false lets the EditText still handle the touch.
        binding.etMeterNumber.setOnTouchListener { v, event ->
            if (etMeterNumberHasFocus && event.action == MotionEvent.ACTION_UP) {
                binding.scrollViewContainer.scrollBy(0, binding.llMeterDosage.top)
            }
            false
        }
    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate(
                "key_live_bus_meter_detail",
                MeterRoomPageBean.RecordsBean::class.java
            )
            .observeSticky(this, Observer { value ->
                vm.meterDetailBean = value
                // Because the observer is sticky, a record posted before this screen subscribed is
                // still delivered.
                setData(value)
            }, true)
    }

}
