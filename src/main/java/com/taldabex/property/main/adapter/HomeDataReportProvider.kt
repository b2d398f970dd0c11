/*
 * Binds a data report card by showing the item's text. On tap, when the item has a url, it tells
 * the repository the card was read and opens the url as a web page. When readCard calls back, it
 * posts true on the data_report_click_refresh LiveBus key, so observers of that key can refresh.
 */
package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.DataReportBean
import com.taldabex.property.main.bean.HomeBaseBean
import com.taldabex.property.main.repository.HomeRepository
import com.taldabex.qdui.roundwidget.QDRoundRelativeLayout
import app.web.nav.WebNavigator

class HomeDataReportProvider : BaseItemProvider<HomeBaseBean>(){

    private var homeRepository: HomeRepository? = null
    override val layoutId: Int
        get() {
            return R.layout.qd_main_home_data_report
        }

    override fun convert(helper: BaseViewHolder, item: HomeBaseBean) {
        if (item is DataReportBean) {
            val text = item.text
            // Null and empty text both clear the view, so a recycled holder never keeps the
            // previous item's text.
            if (text.isNullOrEmpty()) {
                helper.setText(R.id.tv_text, "")
            } else {
                helper.setText(R.id.tv_text, text)
            }
            helper.getView<QDRoundRelativeLayout>(R.id.layout_card).setOnClickListener{
                val url = item.url
                // A card without a url ignores taps and sends no read report.
                if (url != null) {
                    reportDataClick()
                    WebNavigator.openWebPage(context, url)
                }
            }
        }
    }
    /**
     * View type 3 sends DataReportBean rows to this provider.
     */
    override val itemViewType: Int
        get() {
            return 3
        }
    private fun reportDataClick() {
        // Created lazily on the first tap and then reused for later taps.
        if (homeRepository == null) {
            homeRepository = HomeRepository()
        }
        homeRepository?.readCard(result = {
            LiveBus.get().with(
                "data_report_click_refresh",
                Boolean::class.java
            ).setValue(true)
        })
    }
}
