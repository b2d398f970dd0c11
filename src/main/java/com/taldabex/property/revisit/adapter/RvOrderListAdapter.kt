/*
 * Binds each revisit order row: the execute button opens the execute screen with the order id, the
 * phone text dials the owner, and setView picks the deadline row before the bean goes to data
 * binding. setView shows at most one of two layouts, and only for visitState "1" with a positive
 * planEndVisitTime. Remaining time is the deadline minus now; a positive value shows the countdown
 * row, and zero or less shows the overdue row with the absolute value formatted.
 */
package com.taldabex.property.revisit.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.helper.OrderViewHelper
import app.common.helper.TimeFormatUtils
import app.router.OrderRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.revisit.BR
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvOrderBean
import com.taldabex.property.revisit.databinding.RvItemOrderListBinding
import java.math.BigDecimal
import kotlin.math.abs

class RvOrderListAdapter(mList: ArrayList<RvOrderBean>) :
    BaseAdapter<RvOrderBean, RvItemOrderListBinding>(
        mList,
        R.layout.rv_item_order_list
    ) {

    //超时的处理
    fun setView(item: RvOrderBean?, qdLl: LinearLayout?, qdLlTimeOut: LinearLayout?, tvTimeOut: TextView?, tvNoTimeOut: TextView?) {
        // A null item also returns here, because null != "1", so the code below may treat item as
        // non-null.
        if (item?.visitState != "1") {
            qdLl?.visibility = View.GONE
            qdLlTimeOut?.visibility = View.GONE
            return
        }
        // A missing or non-positive deadline hides both rows, the same as a row in another state.
        if (item?.planEndVisitTime == null || (item.planEndVisitTime ?: 0) <= 0) {
            qdLl?.visibility = View.GONE
            qdLlTimeOut?.visibility = View.GONE
            return
        }

        val endTime = item.planEndVisitTime ?: 0

        val plusEndTalking: BigDecimal = BigDecimal(endTime) //截止时间
        // Example: a deadline 5000 ms after now leaves 5000 and shows the countdown row; one 3000
        // ms before now leaves -3000 and shows the overdue row with 3000 formatted.
        val subEndTalking = plusEndTalking.subtract(BigDecimal(System.currentTimeMillis()))  //减去当前时间

        val remainingMillis = subEndTalking.toLong()

        // Exactly zero remaining counts as overdue.
        if (remainingMillis > 0L) {
            qdLl?.visibility = View.VISIBLE
            qdLlTimeOut?.visibility = View.GONE

            val timeTipTalking = TimeFormatUtils.formatShortDuration(abs(remainingMillis))
            // When the formatted text ends with a colon, 0' is appended so that field is not left
            // blank.
            tvNoTimeOut?.text = if (timeTipTalking[timeTipTalking.lastIndex] == ':') "$timeTipTalking"+"0'" else "$timeTipTalking"
        } else {
            qdLl?.visibility = View.GONE
            qdLlTimeOut?.visibility = View.VISIBLE

            val timeTipTalking = TimeFormatUtils.formatShortDuration(abs(remainingMillis))
            tvTimeOut?.text = if (timeTipTalking[timeTipTalking.lastIndex] == ':') "$timeTipTalking"+"0'" else "$timeTipTalking"
        }
    }

    /**
     * A null binding binds nothing.
     */
    override fun onBindItem(binding: RvItemOrderListBinding?, item: RvOrderBean, holder: BaseViewHolder) {
        binding?.let { b ->
            b.itemExecuteBtn.setOnClickListener {
                //跳转到执行详情
                OrderRouter.openRvExecute(item.id)
            }

            //拨打电话
            b.tvPhone.setOnClickListener {
                // A missing phone number is passed on as an empty string.
                OrderViewHelper.dialPhone(context, item.ownerPhone ?: "")
            }

            // Listeners are set on every bind, so a recycled row replaces the previous order's
            // handlers.
            setView(item, b.qdLl, b.qdLlTimeOut, b.tvTimeOut, b.tvNoTimeOut)

            b.setVariable(BR.bean, item)
        }
    }
}
