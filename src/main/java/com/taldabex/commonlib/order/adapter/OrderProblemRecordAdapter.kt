/*
 * Lists the problem records tied to an order and lets the user open one or start a new report.
 * Constructor values are copied into mutable properties, and the click handlers read them when
 * tapped, so later changes to forceInOffline or the other properties affect the next tap without a
 * rebind. The last row can show a create button that builds a CrmReportBean from these properties
 * and passes it to OrderRouter. Tapping a row reopens its stored offline bean or the report detail
 * screen.
 */
package com.taldabex.commonlib.order.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.router.OrderRouter
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.databinding.CommonItemProblemRecordBinding
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean

class OrderProblemRecordAdapter(
    businessCode: Int,
    refOrderId: String,
    orderItemId: String?,
    orderItemStandardId: String?,
    recordList: List<RefOrderDto>,
    offlineOrderBean: CommonOrderDetailData?,
    crmReportLocationBean: CrmReportLocationBean? = null,
) : BaseDataBindingAdapter<RefOrderDto, CommonItemProblemRecordBinding>(recordList) {

    /**
     * 是否强制离线，随 CrmReportBean 一起传递
     */
    var forceInOffline = false

    /**
     * These properties feed the CrmReportBean built by the create button; businessCode also
     * decides whether that button does anything.
     */
    var businessCode: Int
    var refOrderId: String
    var orderItemId: String?
    var orderItemStandardId: String?
    var offlineOrder: CommonOrderDetailData?
    var crmLocation: CrmReportLocationBean?
    var recordList: List<RefOrderDto>
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_problem_record
    }

    /**
     * The init block runs after the property declarations above, which are left uninitialized
     * there, so it sets all of them.
     */
    init {
        this.businessCode = businessCode
        this.refOrderId = refOrderId;
        this.orderItemId = orderItemId
        this.orderItemStandardId = orderItemStandardId
        this.recordList = recordList
        this.offlineOrder = offlineOrderBean
        this.crmLocation = crmReportLocationBean
    }

    override fun onBindItem(
        binding: CommonItemProblemRecordBinding?,
        item: RefOrderDto,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            it.recordBean = item
            // Only the last row shows the create button, and only when the offline order's state
            // is "2". A null offlineOrder hides it.
            if (holder.adapterPosition == mList.size - 1) {
                if (offlineOrder?.state == "2") {
                    it.btnCreateProblem.visibility = View.VISIBLE;
                } else {
                    it.btnCreateProblem.visibility = View.GONE
                }
            } else {
                it.btnCreateProblem.visibility = View.GONE
            }
            // The listener is attached on every row, but the button can only be seen and tapped on
            // the last row.
            it.btnCreateProblem.setOnClickListener {
                // 业务类型对应的上报类型
                var type = when (businessCode) {
                    2 -> "S002"
                    3 -> "S001"
                    4 -> "S005"
                    5 -> "S006"
                    6 -> "S003"
                    7 -> "S004"
                    else -> null
                }
                // operationType is always 1 here, and the community and module fields come from
                // offlineOrder, so they are null when no offline order was given.
                type?.let { reportType ->
                    val reportBean = CrmReportBean(source = reportType,
                        operationType = 1,
                        communityId = offlineOrder?.communityId,
                        communityName = offlineOrder?.communityName,
                        orderId = refOrderId,
                        orderItemId = orderItemId,
                        orderItemStandardId = orderItemStandardId,
                        offlineOrderBean = offlineOrder,
                        crmReportLocationBean = crmLocation,
                        forceInOffline = forceInOffline,
                        module = offlineOrder?.module)
                    OrderRouter.openCrmStandardReportCreate(reportBean)
                }
            }
            it.clItemProblem.setOnClickListener {
                // Only isOffline == true counts as offline; null or false records open the detail
                // screen instead.
                if (item.isOffline == true){
                    // The adapter's current forceInOffline is written onto the record's stored
                    // bean before it is reopened, which overrides whatever value the bean carried.
                    item.crmReportBean?.forceInOffline = forceInOffline
                    OrderRouter.openCrmStandardReportCreate(item.crmReportBean)
                    return@setOnClickListener
                }
                OrderRouter.openCmReportDetail(item.orderId.toString(), true)
            }
        }
    }
}
