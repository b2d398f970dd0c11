/*
 * Renders one appointment-time row of a CRM report form and lets the user pick a date and minute
 * within the next 30 days. convert sets the title colour from the commit state and the stored
 * time, then shows the stored time as year-month-day hour:minute. It also installs a click handler
 * that builds a wheel picker. The picked time is written back into item.value, creating a
 * CrmFormValue when none exists, so the bean carries the answer. timePicker keeps the open picker
 * reachable from the custom confirm button.
 */
package com.taldabex.property.crm.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.property.crm.R
import com.taldabex.qdui.roundwidget.QDRoundTextView
import app.common.helper.ToastHelper
import app.config3.date.DateFormatter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class CrmReportItemAppointmentProvider : BaseItemProvider<CrmFormBean>() {

    //是否是提交点击
    var isOnCommit = false

    var isOnOffline = false

    /**
     * Holds the picker from build until its select callback runs; it is reset to null after every
     * selection, so each click builds a fresh picker.
     */
    private var timePicker : TimePickerView? = null

    /**
     * Must differ from the other providers in the same adapter; the sibling providers here use 8
     * and 9.
     */
    override val itemViewType: Int = 7

    override val layoutId: Int = R.layout.crm_report_item_cell_layout

    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        // The title turns red only after a commit attempt on a required field; a stored time of 0
        // counts as empty, just like a null value or a null appointmentValue.
        if (isOnCommit && item.isRequired == 1) {
            item.value?.let {
                if (it.appointmentValue != null && it.appointmentValue != 0L) {
                    helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                        .setQdTextColor(R.color.qd_base_c3)
                } else {
                    helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                        .setQdTextColor(R.color.qd_base_color_FF3C64)
                }
            }?: let {
                helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                    .setQdTextColor(R.color.qd_base_color_FF3C64)
            }
        } else {
            helper.getView<QDRoundTextView>(R.id.tv_report_cell_title)
                .setQdTextColor(R.color.qd_base_c3);
        }
        // The required marker is hidden when isRequired is 0.
        helper.setGone(R.id.tv_tip, item.isRequired == 0)
        helper.setText(R.id.tv_report_cell_title, item.title)
        helper.getView<TextView>(R.id.tv_report_cell_content).setHint(R.string.crm_report_appointment_hint)
        // Content is cleared before filling because row views are recycled; without it, a row with
        // no time would keep an earlier row's text.
        val viewId = R.id.tv_report_cell_content
        //重设值
        helper.getView<TextView>(viewId).text = ""
        item.value?.appointmentValue?.takeIf { it != 0L }?.let {
            helper.setText(viewId, DateFormatter.format(it, "yyyy-MM-dd HH:mm"))
        }
        //点击选择
        helper.itemView.setOnClickListener {
            val calendarNow = Calendar.getInstance()
            val calendar30Day = Calendar.getInstance()
            val calendarSelected = Calendar.getInstance()
            calendarNow.setTimeInMillis(System.currentTimeMillis());
            // The upper bound is 30 days after the click at the same clock time, so a click at
            // 10:00 allows picks up to 10:00 thirty days later.
            calendar30Day.add(Calendar.DATE, 30);
            // Preselects the stored time. Without one, calendarSelected stays at the click time.
            item.value?.appointmentValue?.takeIf { it != 0L }?.let {
                calendarSelected.setTimeInMillis(it);
            }

            // The callback rejects times earlier than the moment of confirmation with a warning
            // toast and otherwise stores the epoch millis. In both cases the picker is dismissed
            // and cleared. The type array shows year, month, day, hour and minute and hides
            // seconds.
            timePicker = TimePickerBuilder(context,
                { date, v ->
                    if(date.time < System.currentTimeMillis()){
                        ToastHelper.showWarningText("预约时间不能小于当前时间")
                    } else {
                        if (item.value == null) {
                            item.value = CrmFormValue()
                        }
                        // The non-null assertion rests on the creation just above.
                        item.value!!.appointmentValue = date.time
                        // The view is updated directly, so no adapter refresh is needed to show
                        // the new time.
                        helper.setText(R.id.tv_report_cell_content, DateFormatter.format(date.time, "yyyy-MM-dd HH:mm"))
                    }
                    timePicker?.dismiss()
                    timePicker = null
                }).setType(booleanArrayOf(true, true, true, true, true, false))
                .setRangDate(calendarNow, calendar30Day)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCyclic(false)
                .setDate(calendarSelected)
                .isCenterLabel(false)
                .setLayoutRes(R.layout.crm_appointment_wheel_layout, {v ->
                    val btn_submit = v.findViewById<TextView>(R.id.appointment_wheel_sure);
                    // The custom layout's confirm button calls returnData, which feeds the current
                    // wheel values into the select callback above.
                    btn_submit.setOnClickListener(View.OnClickListener{ view ->
                        timePicker?.returnData()
                    })
                }).build()
            timePicker?.show()
        }
    }

}
