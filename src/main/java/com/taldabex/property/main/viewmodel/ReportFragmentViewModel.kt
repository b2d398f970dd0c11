/*
 * Loads the work orders reported by one occupant and shows them through a data-binding list
 * adapter. The adapter is built once around the data list itself. getCustomWorkOrderListByPersonId
 * therefore refills that same list in place and then notifies the adapter, rather than handing it
 * a new list. The request runs in viewModelScope on the main dispatcher. A success with no
 * records, or any failure, sets an empty view on the adapter, and on failure that view carries the
 * error text from the result.
 */
package com.taldabex.property.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.repo.BaseViewModel2
import app.common.helper.EmptyViewHelper
import com.blankj.utilcode.util.Utils
import app.result.Result
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.ReportRecord
import com.taldabex.property.main.databinding.QdMainClientItemReportBinding
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.utils.MainUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 模块名：工单
 */
class ReportFragmentViewModel : BaseViewModel<BaseViewModel2>() {


    /**
     * This list is shared with mAdapter, so change it in place only. Assigning a new list here
     * would leave the adapter showing the old one.
     */
    var data: ArrayList<ReportRecord> = arrayListOf()

    /**
     * The adapter is created while the instance is initialised, so data must be declared above it
     * to be non-null here.
     */
    var mAdapter: ClientReportAdapter? = ClientReportAdapter(data)

    fun getCustomWorkOrderListByPersonId(occupantId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            showContent()
            when (
                val mainApiService = MainServerCreator.mainApiService.getCustomWorkOrderListByOccupantId(
                    occupantId = occupantId,
                )
            ) {
                is Result.Success -> {
                    // This assumes a successful result always carries a ClientReportBean. Any
                    // other type throws ClassCastException.
                    val reportBean = mainApiService.dataValue
                    // The list is cleared even when records is null, so a success without records
                    // empties the list before the empty view is added.
                    data.clear()
                    reportBean.records?.let { data.addAll(it) }
                    mAdapter?.notifyDataSetChanged()
                    if (reportBean.records.isNullOrEmpty()) {
                        mAdapter?.setEmptyView(
                            EmptyViewHelper.createEmptyView(
                                layout = com.taldabex.property.main.R.layout.layout_empty2,
                                content = getValuesString(com.taldabex.property.main.R.string.qd_main_room_no_data)
                            )
                        )
                    }
                }

                is Result.Failure -> {
                    // The list is not cleared on this path, so rows from an earlier success stay
                    // in the list.
                    mAdapter?.setEmptyView(
                        EmptyViewHelper.createEmptyView(
                            layout = com.taldabex.property.main.R.layout.layout_empty2,
                            content = mainApiService.errorMsgText,
                        )
                    )
                }
                else -> {}
            }

        }

    }


    /**
     * Adapter for one row per ReportRecord, inflated from qd_main_client_item_report and bound
     * through QdMainClientItemReportBinding.
     */
    class ClientReportAdapter(mList: ArrayList<ReportRecord>) :
        BaseAdapter<ReportRecord, QdMainClientItemReportBinding>(
            mList,
            R.layout.qd_main_client_item_report,
        ) {

        /**
         * Text views are copied straight from the record. The status label is styled only when
         * state is non-null and non-empty, and otherwise its background and colour are left as
         * they were.
         */
        override fun onBindItem(
            binding: QdMainClientItemReportBinding?,
            item: ReportRecord,
            holder: BaseViewHolder
        ) {
            binding?.tvName?.text = item.orderTypeName
            binding?.tvOrderCode?.text = item.code
            binding?.tvReportTimeValue?.text = item.informTime
            binding?.tvReportLocationValue?.text = item.informAddress
            binding?.tvReportDscValue?.text = item.memo
            item.state?.let {
                if (it.isNotEmpty()) {
                    binding?.tvState?.setBackgroundResource(
                        MainUtils.getLabelBg(MainUtils.getTypeByStatus(item.state))
                    )
                    // Type 0 from getTypeByStatus uses qd_base_color_6F7E95, and every other type
                    // uses qd_base_color_FDA413. The background comes from getLabelBg for the same
                    // type.
                    if (MainUtils.getTypeByStatus(item.state) == 0) {
                        binding?.tvState?.setTextColor(Utils.getApp().resources.getColor(com.taldabex.property.main.R.color.qd_base_color_6F7E95))
                    } else {
                        binding?.tvState?.setTextColor(Utils.getApp().resources.getColor(com.taldabex.property.main.R.color.qd_base_color_FDA413))
                    }
                }
            }
        }

    }


}
