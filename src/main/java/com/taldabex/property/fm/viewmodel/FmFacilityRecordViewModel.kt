/*
 * Shows a paged list of maintenance records for one public area, under a bold header that gives
 * the total count. At construction it inflates the header, adds it to the adapter and sets item
 * taps to open the order's report detail. loadData fetches one page, clears the list when the
 * response is page 1, appends the records, and uses the total to decide whether more pages can be
 * loaded. Results reach the view through the list and notifyDataSetChanged, enableLoadMore, and a
 * liveEvent message that carries the whole response.
 */
package com.taldabex.property.fm.viewmodel

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.api.MaintenanceReq
import com.taldabex.property.fm.bean.FmMaintenanceBean
import com.taldabex.property.fm.bean.Record
import com.taldabex.property.fm.databinding.FmActivityMaintenanceItemBinding
import com.taldabex.property.fm.repository.FmFacilityRecordRepository
import app.common.helper.EmptyViewHelper
import app.command.Message2
import app.result.ErrorData
import app.result.Result
import app.router.OrderRouter
import com.blankj.utilcode.util.Utils
import app.config3.date.DateFormatter
import app.core.ui.util.DensityUtils
import kotlinx.coroutines.launch

class FmFacilityRecordViewModel : BaseViewModel<FmFacilityRecordRepository>() {
    /**
     * Inflated with the application context rather than an activity, and kept so the count can be
     * rewritten after each load.
     */
    @SuppressLint("StaticFieldLeak")
    var headText: TextView? = null
    /**
     * The adapter is built from this list; loadData changes the list in place and then notifies
     * the adapter.
     */
    val data = ArrayList<Record>()
    var mAdapter: MaintenanceAdapter? = MaintenanceAdapter(data)
    var currentPage = 1
    /**
     * Whether another page may be requested: true while fewer records are held than the total the
     * server reports.
     */
    val enableLoadMore = MutableLiveData<Boolean>(true)

    /**
     * Runs after the property initializers above, so data and mAdapter already exist when the
     * header is added and the listener is set.
     */
    init {
        initHeaderView()
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (position < data.size) {
                data[position].orderId?.let { OrderRouter.openCmReportDetail(it, true) }
            }
        }
    }

    private fun initHeaderView() {
        LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.fm_item_header_text, null).also {
                headText = it.findViewById(R.id.tv_title)
                mAdapter?.addHeaderView(it)
            }
        // The raw format string is shown until the first successful load replaces it with the
        // formatted total.
        headText?.setText(R.string.fm_maintain_count)
        headText?.setTypeface(Typeface.DEFAULT_BOLD)
        headText?.setPadding(
            DensityUtils.dp2px(16),
            DensityUtils.dp2px(16),
            DensityUtils.dp2px(16),
            0
        )
    }

    private fun showAdapterEmpty() {
        mAdapter?.setEmptyView(
            EmptyViewHelper.createEmptyView(
                layout = R.layout.layout_empty2,
                content = "暂无记录"
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(publicAreaId: String, page: Int) {
        viewModelScope.launch {
            showLoading()

            MaintenanceReq(informSpaceId = publicAreaId, current = page).run {
                    this@FmFacilityRecordViewModel.repository.getFacilityRecords(this)
                        .let { res ->
                            when (res) {
                                is Result.Success -> {
                                    res.dataValue.let { data ->
                                        showContent()
                                        liveEvent.value = Message2(7, data)
                                        // A response for page 1 replaces the held records; any
                                        // other page is appended to them.
                                        if (data.current == 1) {
                                            this@FmFacilityRecordViewModel.data.clear()
                                        }

                                        headText?.text = String.format(
                                            Utils.getApp().getString(R.string.fm_maintain_count),
                                            data.total
                                        )
                                        // A null or empty records list only sets the empty view
                                        // and adds nothing.
                                        if (data.records.isNullOrEmpty()) {
                                            showAdapterEmpty()
                                        } else data.records?.let {
                                            this@FmFacilityRecordViewModel.data.addAll(it)
                                        }

                                        // Example: with 20 records held and a total of 25 this is
                                        // true; once all 25 are held it becomes false.
                                        enableLoadMore.value = this@FmFacilityRecordViewModel.data.size < data.total.toInt()

                                        mAdapter?.notifyDataSetChanged()
                                    }
                                }
                                is Result.Failure -> {
                                    // No message is shown here; paging stops and the empty view is
                                    // set, and records already loaded stay in the list.
                                    ErrorData(res.errorCodeText, res.errorMsgText).run {
                                        showContent()
                                        enableLoadMore.value = false
                                        showAdapterEmpty()
                                    }
                                }
                                else -> {}
                            }
                        }
                }
        }
    }

    class MaintenanceAdapter(mList: ArrayList<Record>) :
        BaseAdapter<Record, FmActivityMaintenanceItemBinding>(
            mList,
            R.layout.fm_activity_maintenance_item
        ) {
        override fun onBindItem(
            itemBinding: FmActivityMaintenanceItemBinding?,
            item: Record,
            holder: BaseViewHolder
        ) {
            itemBinding?.also {
                it.tvEquipmentId.text = item.orderCode
                it.tvDsc.text = item.memo
                it.tvPerson.text = item.creatorName
                // Each hyphen in the inform time becomes a slash, and the row is hidden when that
                // time is null or empty.
                it.tvTime.text = item.informTime?.replace("-", "/")
                if (item.informTime.isNullOrEmpty()) {
                    it.tvTime.visibility = View.GONE
                } else {
                    it.tvTime.visibility = View.VISIBLE
                }
                it.tvOrderCause.text =
                    if (item.orderDetailTypeName.isNullOrEmpty()) item.orderTypeName else item.orderDetailTypeName
                it.tvDutyPerson.text = item.handlerName
                it.tvStartTime.text =
                    DateFormatter.format(item.responseTime, "yyyy/MM/dd HH:mm")
                // A response time of 0 hides the whole start row even though its text was set; the
                // finish time below hides the end row the same way.
                if (item.responseTime == 0L) {
                    it.llStart.visibility = View.GONE
                } else {
                    it.llStart.visibility = View.VISIBLE
                }
                it.tvEndTime.text =
                    DateFormatter.format(item.finishTime, "yyyy/MM/dd HH:mm")
                if (item.finishTime == 0L) {
                    it.llEnd.visibility = View.GONE
                } else {
                    it.llEnd.visibility = View.VISIBLE
                }
            }
        }
    }
}
