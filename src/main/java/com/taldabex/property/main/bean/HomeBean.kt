/*
 * Groups five section beans, each nullable with a null default, so HomeBean() starts with no
 * sections.
 */
package com.taldabex.property.main.bean

data class HomeBean(
        var tenantBean: TenantBean? = null,
        var bannerBean: BannerBean? = null,
        var functionBean: FunctionBean? = null,
        var noticeBean: NoticeBean? = null,
        var homeWaitTask: HomeWaitTask? = null
)
