/*
 * Binds the banner row of a multi-type home list. Each BannerBean's contents list feeds a QDBanner
 * through a HomeBannerInnerAdapter. When a page is selected, that page's missing week or month
 * dashboard is fetched from HomeRepository and written into the shared DashBoardBean in place. The
 * provider keeps the last inner adapter it created in homeBannerInnerAdapter, so the repository
 * callback can make the banner rebind after it changes a bean.
 */
package com.taldabex.property.main.adapter

import com.taldabex.qdui.banner.listener.OnPageChangeListener
import app.result.Result
import skin.support.widget.SkinCompatHelper
import foundation.platform.skin.resource.helper.SkinResourceManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.BannerBean
import com.taldabex.property.main.bean.DashBoardBean
import com.taldabex.property.main.bean.HomeBaseBean
import com.taldabex.property.main.repository.HomeRepository
import com.taldabex.qdui.banner.QDBanner
import com.taldabex.qdui.banner.indicator.CircleIndicator
import com.blankj.utilcode.util.LogUtils

class HomeBannerProvider : BaseItemProvider<HomeBaseBean>() {

    /**
     * Replaced on every convert call, so the dashboard callback refreshes whichever adapter is
     * stored here when it runs, not necessarily the one for the banner that asked.
     */
    var homeBannerInnerAdapter: HomeBannerInnerAdapter? = null

    private var homeRepository: HomeRepository? = null

    override val layoutId: Int
        get() {
            return R.layout.qd_main_home_banner
        }

    override fun convert(helper: BaseViewHolder, item: HomeBaseBean) {

        if (item is BannerBean) {
            val qdBanner = helper.getView<QDBanner>(R.id.qd_banner)
            LogUtils.e("baoJie", "999---HomeBannerProvider qdBanner=$qdBanner")

            qdBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    LogUtils.e("baoJie", "999---p0=$position")
                    // Passes the same contents list the inner adapter displays, so fetched
                    // dashboards land in the objects that adapter binds.
                    getDashBoardData(position, item.contents)
                }

            })
            // also stores the new adapter before setAdapter receives it, so homeBannerInnerAdapter
            // is already set when the first page is selected.
            qdBanner.setAdapter<BannerBean, HomeBannerInnerAdapter>(
                HomeBannerInnerAdapter(item.contents).also { homeBannerInnerAdapter = it })
                .setIndicator(CircleIndicator(qdBanner.context))


            val qdBaseC8 = R.color.qd_base_c8
            // The selected-indicator color is overridden only when the skin helper resolves a
            // nonzero id for qd_base_c8; otherwise the indicator keeps its default color.
            if(SkinCompatHelper.checkResourceId(qdBaseC8)!=0){
                qdBanner.setIndicatorSelectedColor(SkinResourceManager.getColor(qdBanner.context,qdBaseC8))

            }
        }
    }

    /**
     * Fetches only when either period is missing. On success it copies both periods into the
     * existing bean and clears isFailed. On failure it sets isFailed. Either way the inner adapter
     * is notified to rebind. A null list or an out-of-range position is skipped: position 3 with 3
     * entries does nothing.
     */
    private fun getDashBoardData(
        currentPosition: Int,
        dataList: ArrayList<DashBoardBean>?
    ) {
        if (homeRepository == null) {
            homeRepository = HomeRepository()
        }
        if (dataList != null && currentPosition < dataList.size) {
            val dashboard = dataList[currentPosition]
            // 周看板或月看板缺失时重新请求
            if (dashboard.weekDashboard == null || dashboard.monthDashboard == null) {
                homeRepository?.getDashboard(
                    dashboard.dashboardType?.dashboardCode.toString(),
                    result = { result ->
                        if (result is Result.Success) {
                            val bean = result.getDataValue() as DashBoardBean
                            dashboard.weekDashboard = bean.weekDashboard
                            dashboard.monthDashboard = bean.monthDashboard
                            dashboard.isFailed = false
                            homeBannerInnerAdapter?.notifyDataSetChanged()
                        } else if (result is Result.Failure) {
                            dashboard.isFailed = true
                            homeBannerInnerAdapter?.notifyDataSetChanged()
                        }
                    })
            }
        }
    }

    /**
     * Type 0 is the value the multi-type adapter uses to send banner items here; the data report
     * and function providers return 3 and 1.
     */
    override val itemViewType: Int
        get() {
            return 0
        }
}
