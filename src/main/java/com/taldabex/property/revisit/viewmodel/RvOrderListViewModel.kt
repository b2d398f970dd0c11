/*
 * Backs the revisit order list. loadData shows loading, fetches a page through the repository,
 * shows content and posts the result on liveEvent as Message2(7, it). Tapping a row opens that
 * order's detail by its id. Each timingRefresh call redraws only the time-out views of rows now on
 * screen, using a layout manager cached on first use.
 */
package com.taldabex.property.revisit.viewmodel

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.command.Message2
import app.router.OrderRouter
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.adapter.RvOrderListAdapter
import com.taldabex.property.revisit.bean.RvOrderBean
import com.taldabex.property.revisit.repository.RvOrderListRepository
import com.taldabex.property.revisit.request.ReqVisitPage

class RvOrderListViewModel : BaseViewModel<RvOrderListRepository>() {
    var data = ArrayList<RvOrderBean>()
    val mAdapter = RvOrderListAdapter(data)
    /**
     * On the first timingRefresh with rows, this is read from the adapter's RecyclerView, so the
     * adapter must be attached by then.
     */
    private var layoutManager: LinearLayoutManager? = null

    init {
        mAdapter?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<RvOrderBean> {
            override fun onItemClick(item: RvOrderBean, position: Int) {
                OrderRouter.openRvOrderDetail(item.id)
            }
        })
    }

    fun loadData(req: ReqVisitPage) {
        showLoading()
        repository.postVisitDgjDetail(req) {
            showContent()
            liveEvent.value = Message2(7, it)
        }
    }

    // Refreshes the time-out views of the rows currently on screen
    fun timingRefresh() {
        // The emptiness check reads mAdapter.data, but the loop indexes this view model's data.
        val size = mAdapter.data.size
        if (size > 0) {
            if (layoutManager == null) {
                layoutManager = mAdapter.recyclerView.layoutManager as LinearLayoutManager
            }
            var first = layoutManager?.findFirstVisibleItemPosition()
            var last = layoutManager?.findLastVisibleItemPosition()
            // Each position is -1 when no row is visible, and then nothing is refreshed.
            if (first!! >= 0 && last!! >= 0) {
                // The range is inclusive, so first 3 and last 7 refresh rows 3 through 7.
                for (it in first..last) {
                    // Can be null for a position without a view; setView then gets null views.
                    var item = layoutManager?.findViewByPosition(it)
                    // Skips positions past the end of data.
                    if (it < data.size) {
                        var bean = data[it]
                        mAdapter.setView(bean,
                            item?.findViewById<LinearLayout>(R.id.qd_ll),
                            item?.findViewById<LinearLayout>(R.id.qd_ll_time_out),
                            item?.findViewById<TextView>(R.id.tv_time_out),
                            item?.findViewById<TextView>(R.id.tv_no_time_out))
                    }
                }
            }
        }
    }

    /**
     * Does nothing beyond the base cleanup.
     */
    override fun cleared() {
        super.cleared()

    }
}
