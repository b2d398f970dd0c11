/*
 * Fetches one page of operation log records for an equipment id and shows them as a vertical
 * timeline. loadData switches to the loading state and calls the repository. In the callback it
 * restores content, then posts the result on liveEvent as Message2 with code 7. The adapter is
 * built over the data list. Only the first row is marked differently: it has no line above it and
 * shows the large dot instead of the small one.
 */
package com.taldabex.property.fm.viewmodel

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.fm.R
import com.taldabex.property.fm.api.OperateLogReq
import com.taldabex.property.fm.bean.OperateRecord
import com.taldabex.property.fm.databinding.FmActivityScrapLogItemBinding
import com.taldabex.property.fm.repository.FmScrapLogRepository
import app.command.Message2

class FmScrapLogVm :BaseViewModel<FmScrapLogRepository>(){

    var headText:TextView?=null

    val data = arrayListOf<OperateRecord>()
    var mAdapter: ScrapLogAdapter? = ScrapLogAdapter(data)
    /**
     * Not read or changed in this class; loadData takes its page as an argument instead.
     */
    var currentPage = 1

    fun loadData(equipmentId: String, page: Int) {
        showLoading()
        repository.getOperateLog(OperateLogReq(refId = equipmentId, current = page)){
            showContent()
            liveEvent.value = Message2(7, it)
        }
    }


    class ScrapLogAdapter(mList: ArrayList<OperateRecord>) :
        BaseAdapter<OperateRecord, FmActivityScrapLogItemBinding>(mList, R.layout.fm_activity_scrap_log_item) {
        override fun onBindItem(binding: FmActivityScrapLogItemBinding?, item: OperateRecord, holder: BaseViewHolder) {
            binding?.run {
                // INVISIBLE keeps the top line's space, so the first row is laid out like the
                // others.
                tvTopLine.visibility = if (holder.layoutPosition == 0) View.INVISIBLE else View.VISIBLE
                if (holder.layoutPosition == 0) {
                    tvDot.visibility = View.VISIBLE
                    llSmallDot.visibility = View.GONE
                } else {
                    tvDot.visibility = View.GONE
                    llSmallDot.visibility = View.VISIBLE
                }
                // Every hyphen becomes a slash; a null time stays null.
                tvTime.text = item.createTime?.replace("-", "/")
                tvContent.text = item.content
                tvPerson.text = item.creatorName

            }

        }

    }

}
