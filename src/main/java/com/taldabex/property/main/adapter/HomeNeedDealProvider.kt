/*
 * Builds the home-screen to-do card and the adapter for its rows. The provider binds a
 * HomeWaitTask into the card: an optional tip banner, an "all" counter that opens
 * UpcomingActivity, and a nested vertical list backed by UpComingAdapter. Tapping a row routes to
 * that task's forwardUrl. UpComingAdapter lays out each WaitTaskBean two ways, keyed on
 * moduleType: an applicant view for type 1 and a community-plus-status view otherwise.
 */
package com.taldabex.property.main.adapter

import com.blankj.utilcode.util.ActivityUtils

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.EmptyViewHelper
import app.common.helper.TimeFormatUtils
import app.router.AppRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.UpcomingActivity
import com.taldabex.property.main.bean.HomeBaseBean
import com.taldabex.property.main.bean.HomeWaitTask
import com.taldabex.property.main.bean.WaitTaskBean
import com.taldabex.property.main.databinding.QdMainHomeUpcomingItemBinding
import com.taldabex.qdui.roundwidget.QDRoundTextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 *待办事项
 */
class HomeNeedDealProvider : BaseItemProvider<HomeBaseBean>() {
    /**
     * The multi-type home adapter hands this provider the items whose view type is 4.
     */
    override val itemViewType: Int get() = 4

    override val layoutId: Int get() = R.layout.qd_main_home_need_deal

    override fun convert(helper: BaseViewHolder, item: HomeBaseBean) {
        // Items of any other HomeBaseBean subtype leave the card unbound.
        if (item is HomeWaitTask) {
            LogUtils.e("baoJie","999---HomeNeedDealProvider ")
            helper.getView<TextView>(R.id.tv_count).setOnClickListener {
                ActivityUtils.startActivity(UpcomingActivity::class.java)
            }
            val tips = item.tips
            // A null or empty tip hides the banner rather than leaving an empty rounded box.
            if (tips.isNullOrEmpty()) {
                helper.getView<QDRoundTextView>(R.id.tv_content).visibility = View.GONE
            } else {
                helper.getView<QDRoundTextView>(R.id.tv_content).visibility = View.VISIBLE
                helper.getView<QDRoundTextView>(R.id.tv_content).setText(item.tips)
            }
            // The counter shows the task total, for example num = 3 gives "全部(3)".
            helper.setText(R.id.tv_count,"全部(${item.num})")
            helper.getView<RecyclerView>(R.id.rlv_todo).run {
                // Each bind creates a fresh layout manager and adapter, so a recycled card never
                // keeps the previous item's rows.
                layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
                // With a null taskList the adapter stays null, and the RecyclerView is left with
                // no adapter.
                val adapter = item.taskList?.let { UpComingAdapter(it) }
                setAdapter(adapter)
                adapter?.setOnItemClickListener { adapter, view, position ->
                    val url = item.taskList?.get(position)?.forwardUrl
                    url?.let { AppRouter.routeUrl(this@HomeNeedDealProvider.context, url) {
                    } }
                }
                // An adapter built from an empty list gets an empty view carrying the "no data"
                // string instead of a blank area.
                if (item.taskList.isNullOrEmpty() && adapter != null) {
                    adapter.setEmptyView(
                        EmptyViewHelper.createEmptyView(
                            layout = R.layout.layout_empty3,
                            content = this@HomeNeedDealProvider.context.resources.getString(R.string.qd_main_home_no_data)
                        )
                    )
                }
            }
        }
    }

    /**
     *即将到来的适配器
     */
    open class UpComingAdapter(var list:ArrayList<WaitTaskBean>): BaseAdapter<WaitTaskBean, QdMainHomeUpcomingItemBinding>(list,R.layout.qd_main_home_upcoming_item) {
        /**
         * Binds one task row; every binding access is null-guarded, so a null binding leaves the
         * row untouched.
         */
        override fun onBindItem(
            binding: QdMainHomeUpcomingItemBinding?,
            item: WaitTaskBean,
            holder: BaseViewHolder
        ) {
            binding?.tvTitle?.setText(item.taskName)
            // A null sortTime passes null to setText, which leaves the time empty.
            binding?.tvTime?.setText(item.sortTime?.let { TimeFormatUtils.formatPublishTime(it)})
            // The description label and its value are shown or hidden as a pair.
            if (item.descp.isNullOrEmpty()){
                binding?.tvDsc?.visibility = View.GONE
                binding?.tvDscValue?.visibility = View.GONE
            }else{
                binding?.tvDsc?.visibility = View.VISIBLE
                binding?.tvDscValue?.visibility = View.VISIBLE
                binding?.tvDscValue?.setText(item.descp)
            }
            // moduleType 1 hides the project row and reuses the state row as "申请人" with the
            // creator's name. Any other value shows the community and the task status under "状态".
            if (item.moduleType == 1){
                binding?.tvProject?.visibility = View.GONE
                binding?.tvProjectValue?.visibility = View.GONE
                binding?.tvState?.setText("申请人")
                binding?.tvStateValue?.setText(item.creatorName)
            }else{
                binding?.tvProject?.visibility = View.VISIBLE
                binding?.tvProjectValue?.visibility = View.VISIBLE
                binding?.tvProjectValue?.setText(item.communityName)
                binding?.tvState?.setText("状态")
                binding?.tvStateValue?.setText(item.taskStatus)
            }
        }


    }

}
