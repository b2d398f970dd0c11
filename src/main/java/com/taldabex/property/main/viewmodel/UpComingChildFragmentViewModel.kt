/*
 * Loads a module's pending tasks, and its finished tasks one page at a time, from the main API
 * service. It posts each result to the view through liveEvent as a Message2: code 5 for a fresh
 * load and code 1 for a further page. The same view model owns the adapter that renders task rows.
 * Each public query first sets the adapter's isWaitTask flag, which controls whether rows show
 * deadline and urge badges. It then shows loading and runs the request in a Main-dispatcher
 * coroutine. pageNum is reset by finishTaskQuery(moduleName) and advanced by
 * nextPageWaitTaskQuery, so paging starts from the reset call.
 */
package com.taldabex.property.main.viewmodel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.base.repo.BaseViewModel2
import app.command.Message2
import app.common.helper.TimeFormatUtils
import app.result.Result
import app.router.AppRouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.FinishTaskBean
import com.taldabex.property.main.bean.WaitTaskBean
import com.taldabex.property.main.databinding.QdMainUpcomingItemBinding
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.request.ReqFinishTask
import com.taldabex.property.main.request.ReqWaitTask
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpComingChildFragmentViewModel : BaseViewModel<BaseViewModel2>() {


    /**
     * Rows passed into the adapter's constructor; the click listener looks up the tapped row here
     * by its adapter position.
     */
    var data = ArrayList<WaitTaskBean>()
    var mAdapter: UpComingAdapter? = UpComingAdapter(data, R.layout.qd_main_upcoming_item)

    /**
     * Finished-task page to request. A fresh load sets it to 1, and each next-page call
     * pre-increments it first, so the next three calls request pages 2, 3 and 4.
     */
    var pageNum = 1

    init {
        // Tapping a row routes to that row's forwardUrl; a row with a null forwardUrl does
        // nothing, and the route callback is empty.
        mAdapter?.setOnItemClickListener { _, view, position ->
            data[position]?.let {
                it.forwardUrl?.let {
                    AppRouter.routeUrl(view.context, it) {

                    }
                }
            }
        }
    }

    /**
     * Shared by the fresh and next-page finished queries, which differ only in the page number and
     * in what backResult posts; the page size is always "20".
     */
    private fun finishTaskQuery(moduleName: String, pageNum: Int, backResult: (FinishTaskBean) -> Unit) {
        // Turns off the deadline and urge badges in onBindItem for finished tasks.
        mAdapter?.isWaitTask = false
        showLoading()
        this.viewModelScope.launch(Dispatchers.Main) {
            // Runs as soon as the coroutine starts, before the request suspends, so the loading
            // state is replaced at once.
            showContent()
            val result = MainServerCreator.mainApiService.finishTaskQuery(
                ReqFinishTask(
                    moduleName = moduleName, pageNum = pageNum, pageSize = "20"
                )
            )
            // A failure only shows its message as a toast and posts nothing; any other Result type
            // is ignored.
            when (result) {
                is Result.Success -> {
                    LogUtils.dTag("baoJie", "data=${result.getDataValue()}")
                    backResult.invoke(result.getDataValue())
                }
                is Result.Failure -> {
                    ToastUtils.showShort(result.getErrorMsgText())
                }
                else -> {}
            }

        }

    }

    /**
     * 增加分页
     */
    fun nextPageWaitTaskQuery(moduleName: String) {
        // Pre-increments pageNum, so the request asks for the page after the last one loaded, and
        // posts code 1, not 5, so the observer can tell a further page from a first page.
        finishTaskQuery(moduleName, ++pageNum) {
            liveEvent.value = Message2(1, it)
        }
    }

    /**
     * Fetches pending tasks without a page number, turns the adapter's badges on and posts code 5,
     * the same code as a fresh finished-task load.
     */
    fun waitTaskQuery(moduleName: String) {
        mAdapter?.isWaitTask = true
        showLoading()
        this.viewModelScope.launch(Dispatchers.Main) {
            showContent()
            val result = MainServerCreator.mainApiService.waitTaskQuery(
                ReqWaitTask(
                    moduleName = moduleName
                )
            )
            when (result) {
                is Result.Success -> {
                    LogUtils.dTag("baoJie", "data=${result.getDataValue()}")
                    liveEvent.value = Message2(5, result.getDataValue())
                }
                is Result.Failure -> {
                    ToastUtils.showShort(result.getErrorMsgText())
                }
                else -> {}
            }

        }
    }

    fun finishTaskQuery(moduleName: String) {
        // Resets paging so that later nextPageWaitTaskQuery calls continue from page 2.
        pageNum = 1
        finishTaskQuery(moduleName, 1) {
            liveEvent.value = Message2(5, it)
        }

    }

    /**
     * Binds WaitTaskBean rows into QdMainUpcomingItemBinding views; isWaitTask is set by the view
     * model before each query.
     */
    open class UpComingAdapter(
        var list: ArrayList<WaitTaskBean>, var resLayout: Int
    ) : BaseAdapter<WaitTaskBean, QdMainUpcomingItemBinding>(list, resLayout) {


        /**
         * 待处理的
         */
        var isWaitTask = true

        override fun onBindItem(binding: QdMainUpcomingItemBinding?, item: WaitTaskBean, holder: BaseViewHolder) {
            binding?.tvTitle?.text = item.taskName

            // A null or empty descp hides both the description label and its value.
            if (item.descp.isNullOrEmpty()) {
                binding?.tvDsc?.visibility = View.GONE
                binding?.tvDscValue?.visibility = View.GONE
            } else {
                binding?.tvDsc?.visibility = View.VISIBLE
                binding?.tvDscValue?.visibility = View.VISIBLE
                binding?.tvDscValue?.text = item.descp

            }
            // moduleType 1 hides the project row and shows "applicant" with creatorName; any other
            // value, including null, shows communityName and the status text.
            if (item.moduleType != null && item.moduleType == 1) {
                binding?.tvProject?.visibility = View.GONE
                binding?.tvProjectValue?.visibility = View.GONE
                binding?.tvState?.text = "申请人"
                binding?.tvStateValue?.text = item.creatorName
            } else {
                binding?.tvProject?.visibility = View.VISIBLE
                binding?.tvProjectValue?.visibility = View.VISIBLE
                binding?.tvProjectValue?.text = item.communityName
                binding?.tvState?.text = "状态"
                binding?.tvStateValue?.text = item.taskStatus
            }

            // A null sortTime sets the time text to null.
            binding?.tvTime?.text = item.sortTime?.let { TimeFormatUtils.formatPublishTime(it) }

            if (isWaitTask) {
                // Milliseconds left until overTime; a null overTime becomes -1, so it falls into
                // the overdue branch below.
                val time = item.overTime?.let {
                    it - System.currentTimeMillis()
                } ?: -1L
                if (time <= 0) {//已到截止时间
                    binding?.tvTimeNormal?.visibility = View.VISIBLE
                    binding?.tvTimeNormal?.text = Utils.getApp()
                        .getString(R.string.qd_main_upcoming_status4)
                    binding?.tvTimeNormal?.setBackgroundResource(R.drawable.qd_main_shape_ff3b30_radius2)
                    binding?.tvTimeNormal?.setTextColor(context.resources.getColor(R.color.white))
                } else if (time in 1L until 60 * 60 * 1000L) {//倒计时
                    val minutes = time / (60 * 1000)
                    val text = if (minutes < 10) {
                        "00:0$minutes"
                     } else {
                        "00:$minutes"

                    }
                    binding?.tvTimeNormal?.visibility = View.VISIBLE
                    binding?.tvTimeNormal?.text = text
                    binding?.tvTimeNormal?.setBackgroundResource(R.drawable.qd_main_stroke_ff3b30_radius2)
                    binding?.tvTimeNormal?.setTextColor(context.resources.getColor(R.color.qd_base_color_FF3B30))

                } else {//还剩1小时以上,不显示
                    binding?.tvTimeNormal?.visibility = View.GONE

                }

                // An overTime of exactly 0 produces a negative time and the overdue badge above,
                // so this later check hides that badge again.
                if (item.overTime != null && item.overTime == 0L) {//没有截止时间,不显示
                    binding?.tvTimeNormal?.visibility = View.GONE

                }

                // "1" shows one urge label and hides the time badge. "2" shows a different label
                // and keeps the time badge as set above. "0" and any other value hide the urge
                // label.
                when (item.operation) {
                    "0" -> {
                        binding?.tvTimeUrge?.visibility = View.GONE

                    }
                    "1" -> {
                        binding?.tvTimeUrge?.visibility = View.VISIBLE
                        binding?.tvTimeUrge?.text = Utils.getApp()
                            .getString(R.string.qd_main_upcoming_up)
                        binding?.tvTimeUrge?.setBackgroundResource(R.drawable.qd_main_shape_999db3_left_radius30)
                        binding?.tvTimeNormal?.visibility = View.GONE

                    }
                    "2" -> {
                        binding?.tvTimeUrge?.visibility = View.VISIBLE
                        binding?.tvTimeUrge?.text = Utils.getApp()
                            .getString(R.string.qd_main_upcoming_Urge)
                        binding?.tvTimeUrge?.setBackgroundResource(R.drawable.qd_main_shape_e95e90_left_radius30)

                    }
                    else -> {
                        binding?.tvTimeUrge?.visibility = View.GONE

                    }
                }
            }
        }
    }
}
