/*
 * Binds the work order card of a revisit detail list. It shows the order time formatted as
 * year/month/day hour:minute, the memo, and a cost line built from the billed and paid amounts.
 * Tapping the cell opens the report detail for the order id.
 */
package com.taldabex.property.revisit.provider

import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvOderBean
import com.taldabex.property.revisit.bean.RvOderDetailBaseBean
import com.taldabex.qdui.widget.QDSingleCell

import app.common.helper.DecimalUtils
import app.router.OrderRouter
import app.config3.date.DateFormatter
import com.taldabex.property.revisit.constant.RvOderDetailType

class RvBackVisitOderProvider : BaseItemProvider<RvOderDetailBaseBean>() {
    override val itemViewType: Int = RvOderDetailType.RV_ODER_TYPE
    override val layoutId: Int = R.layout.rv_item_visit_oder

    override fun convert(helper: BaseViewHolder, item: RvOderDetailBaseBean) {
        if (item is RvOderBean) {
            val view = helper.getView<QDSingleCell>(R.id.sc_order_detail)

            view.setOnClickListener {
                OrderRouter.openCmReportDetail(item.id.toString(), true)
            }

            helper.getView<TextView>(R.id.tv_end_time).text = DateFormatter.format(item.workOrderTime, "yyyy/MM/dd HH:mm")

            val oder = helper.getView<TextView>(R.id.tv_oder_cost)
            val bill = item.billAmount
            // A missing bill amount shows the no-charge text.
            oder.text = if (bill == null) {
                context.getString(R.string.qd_rv_detail_no_charge)

            } else {
                try {
                    val pay = item.payAmount
                    // When paid is below billed, the charge string gets both amounts rounded to
                    // two decimals plus the unrounded difference. For a bill of 100 and a payment
                    // of 80, the third argument is 20 as text.
                    if (pay != null && pay < bill) {
                        context.getString(R.string.qd_rv_detail_charge,
                                DecimalUtils.roundToTwoDecimals(bill).toString(),
                                DecimalUtils.roundToTwoDecimals(pay).toString(),
                                (bill - pay).toString())
                    } else if (pay != null && pay == bill) {
                        // Equal amounts use the second charge string with just the two rounded
                        // amounts.
                        context.getString(R.string.qd_rv_detail_charge2,
                                DecimalUtils.roundToTwoDecimals(bill).toString(),
                                DecimalUtils.roundToTwoDecimals(pay).toString()

                        )
                    } else {
                        // A missing payment, or one above the bill, shows only the raw bill
                        // amount.
                        bill.toString()
                    }
                } catch (e: Exception) {
                    // Any failure while building the text also falls back to the raw bill amount.
                    bill.toString()
                }
            }
            helper.getView<TextView>(R.id.tv_oder_dsc).text = item.memo
        }
    }
}
