package com.taldabex.property.main.bean

/**
 * 首页banner
 */
data class BannerBean(
    val contents: ArrayList<DashBoardBean>?
) : HomeBaseBean()
