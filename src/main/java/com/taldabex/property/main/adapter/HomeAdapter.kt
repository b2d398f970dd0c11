/*
 * Home screen list adapter that registers five section providers and routes each HomeBaseBean to
 * an item type chosen from its code string.
 */
package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taldabex.property.main.bean.HomeBaseBean

class HomeAdapter : BaseProviderMultiAdapter<HomeBaseBean>() {

    var homeNeedDealProvider: HomeNeedDealProvider? = null
    var homeFunctionProvider: HomeFunctionProvider? = HomeFunctionProvider()

    init {
        addItemProvider(HomeBannerProvider())
        addItemProvider(homeFunctionProvider!!)
        addItemProvider(HomeNoticeProvider())
        addItemProvider(HomeNeedDealProvider())
        addItemProvider(HomeDataReportProvider())
    }

    /**
     * The match is exact and case-sensitive, so "data_report" must arrive in lower case; any code
     * not listed gets -1.
     */
    override fun getItemType(data: List<HomeBaseBean>, position: Int): Int = when (data[position].code) {
        "DASHBOARD" -> 0
        "FUNC_LIST" -> 1
        "NOTICE" -> 2
        "TODO_LIST" -> 4
        "data_report" -> 3
        else -> -1
    }
}
