/*
 * Binds the home announcement strip from a NoticeBean. The title is the notice name with HTML tags
 * stripped, or the default content when there is no name. Tapping the strip opens the notice's
 * skipModel page, and tapping "more" opens skpUrl; both open through WebNavigator.
 */
package com.taldabex.property.main.adapter

import android.text.Html
import android.widget.LinearLayout
import app.web.nav.WebNavigator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.HomeBaseBean
import com.taldabex.property.main.bean.NoticeBean
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 公告
 */
class HomeNoticeProvider : BaseItemProvider<HomeBaseBean>() {
    /**
     * The home adapter routes view type 2 to this provider.
     */
    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.qd_main_home_notice

    override fun convert(helper: BaseViewHolder, item: HomeBaseBean) {
        if (item is NoticeBean) {
            if (item.content?.noticeDTO?.name.isNullOrEmpty()) {
                // Html.fromHtml drops the markup and trim removes the leading and trailing
                // whitespace it leaves. A null defaultContent becomes an empty title.
                helper.setText(R.id.tv_title,(Html.fromHtml(item.content?.defaultContent?:"")).trim())
            }else{
                //去掉html标签
                helper.setText(R.id.tv_title,(Html.fromHtml(item.content?.noticeDTO?.name?:"")).trim())
            }
            helper.getView<LinearLayout>(R.id.layout_tips).setOnClickListener {
                // A null skipModel makes the tap a no-op.
                item.content?.noticeDTO?.skipModel?.let {
                    WebNavigator.openWebPage(context,
                        it
                    )
                }
            }
            helper.getView<LinearLayout>(R.id.ll_more).setOnClickListener {
                // A null skpUrl makes the tap a no-op.
                item.content?.skpUrl?.let {
                    WebNavigator.openWebPage(context,
                        it
                    )
                }
            }
        }
    }
}
