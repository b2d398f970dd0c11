/*
 * Backs a maintenance-record list screen that keeps a list of Record items and hands that list to
 * its adapter when the adapter is built. Construction adds a bold header line and a click handler
 * that opens the report detail for the tapped record's orderId. loadData shows a loading state and
 * asks the repository for one page of records by equipment id and page. It then restores content
 * and forwards the raw result through liveEvent to an observer.
 */
package com.taldabex.property.fm.viewmodel

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.command.Message2
import app.router.OrderRouter
import app.config3.date.DateFormatter
import app.core.ui.util.DensityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.result.Result
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.api.MaintenanceReq
import com.taldabex.property.fm.bean.FmMaintenanceBean
import com.taldabex.property.fm.databinding.FmActivityMaintenanceItemBinding
import com.taldabex.property.fm.repository.FmMaintenanceRepository

class FmMaintenanceVm : BaseViewModel<FmMaintenanceRepository>() {

    /**
     * Passed to MaintenanceAdapter at construction and indexed by the click handler, which checks
     * positions against its size.
     */
    val data = ArrayList<com.taldabex.property.fm.bean.Record>()
    var mAdapter: MaintenanceAdapter? = MaintenanceAdapter(data)
    var headText: TextView? = null

    /**
     * Runs after data and mAdapter are initialised, because the property initialisers above it run
     * first and both steps here use mAdapter.
     */
    init {
        initHeaderView()
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < data.size) {
                data[position].orderId?.let {
                    OrderRouter.openCmReportDetail(it, true)
                }
            }
        }
    }

    private fun initHeaderView() {
        // Inflated from the application context with no parent, then attached to the adapter as a
        // header.
        val headView: View =
            LayoutInflater.from(Utils.getApp()).inflate(R.layout.fm_item_header_text, null)
        headText = headView.findViewById(R.id.tv_title)
        mAdapter?.addHeaderView(headView)
        headText?.setText(R.string.fm_maintain_count)
        headText?.setTypeface(Typeface.DEFAULT_BOLD)
        // 16 dp on the left, top and right and none at the bottom, each converted to pixels.
        headText?.setPadding(DensityUtils.dp2px(16), DensityUtils.dp2px(16), DensityUtils.dp2px(16), 0)
    }


    fun loadData(equipmentId: String, page: Int) {
        showLoading()
        // The callback's result may be null, and it is passed on unchanged.
        repository.getOrderDetailByOrderId(MaintenanceReq(equipmentId, page)) { result: Result<FmMaintenanceBean?>? ->
            showContent()
            // showContent runs before the result is posted, whatever the result holds; observers
            // tell this message apart by its code 7.
            liveEvent.setValue(Message2(7, result))
        }
    }

    class MaintenanceAdapter(mList: ArrayList<com.taldabex.property.fm.bean.Record>) :
        BaseAdapter<com.taldabex.property.fm.bean.Record, FmActivityMaintenanceItemBinding>(
            mList,
            R.layout.fm_activity_maintenance_item
        ) {
        override fun onBindItem(
            binding: FmActivityMaintenanceItemBinding?,
            item: com.taldabex.property.fm.bean.Record,
            holder: BaseViewHolder
        ) {
            if (binding != null) {
                binding.tvEquipmentId.text=item.orderCode
                binding.tvDsc.text=item.memo
                binding.tvPerson.text=item.creatorName
                // Each dash becomes a slash, so a-b-c shows as a/b/c; a null or empty time hides
                // the view.
                binding.tvTime.text=item.informTime?.replace("-","/");
                if (item.informTime.isNullOrEmpty()){
                    binding.tvTime.visibility= View.GONE
                }else{
                    binding.tvTime.visibility=View.VISIBLE

                }
                // Falls back to orderTypeName when the detail type name is null or empty.
                binding.tvOrderCause.text=if (item.orderDetailTypeName.isNullOrEmpty()) item.orderTypeName else item.orderDetailTypeName
                binding.tvDutyPerson.text=item.handlerName
                binding.tvStartTime.text= DateFormatter.formatMillis(item.responseTime,"yyyy/MM/dd HH:mm")
                // The start row hides only when responseTime is exactly 0; null or any other value
                // keeps it visible.
                if (item.responseTime==null||item.responseTime!=0L) {
                    binding.llStart.visibility=View.VISIBLE
                }else{
                    binding.llStart.visibility=View.GONE
                }
                binding.tvEndTime.text= DateFormatter.formatMillis(item.finishTime,"yyyy/MM/dd HH:mm")
                // Same rule for finishTime: 0 hides the end row, and null or non-zero shows it.
                if (item.finishTime==null||item.finishTime!=0L) {
                    binding.llEnd.visibility=View.VISIBLE
                }else{
                    binding.llEnd.visibility=View.GONE
                }
            }
        }
    }

    var currentPage = 1
}
