/*
 * Binds the home dashboard banner pages, one DashBoardBean per page, into the layout inflated by
 * onCreateHolder. onBindView picks one of four states from the bean: failed hides everything, and
 * no week or month data shows a spinner. Dashboard code 8 shows a single money amount with a
 * detail link, and any other code shows three title/value pairs from either the week or the month
 * data. The week/month choice lives in the bean's isWeekCheck flag, so tapping a tab flips the
 * flag and rebinds every page through notifyDataSetChanged rather than editing views in place.
 */
package com.taldabex.property.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.DashBoardBean
import com.taldabex.property.main.utils.MainUtils
import com.taldabex.qdui.banner.adapter.BannerAdapter
import app.binding.convert.convertToTypeface
import app.common.helper.ViewStyleHelper
import app.web.nav.WebNavigator
import java.math.BigDecimal

class HomeBannerInnerAdapter(dataList: List<DashBoardBean>?) :
    BannerAdapter<DashBoardBean, BaseViewHolder>(dataList) {

    var showToday = true//是否显示今日
    var clickBean: ClickListener? = null

    interface ClickListener {
        fun clickToday()
        fun clickMonth()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.qd_main_ad_banner, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Converts an amount in hundredths to a decimal string by exact division, e.g. 12345 becomes
     * "123.45" and 100 becomes "1". Dividing by 100 always terminates, so no rounding mode is
     * needed.
     */
    private fun changeF2Y(money: Long): CharSequence {
        return BigDecimal.valueOf(money).divide(BigDecimal(100)).toString()
    }

    fun setClickListener(clickListener: ClickListener) {
        clickBean = clickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(
        helper: BaseViewHolder?, dashBoardBean: DashBoardBean?, position: Int,
        size: Int
    ) {
        // Banner callbacks may pass null for either argument; nothing is bound then.
        if (dashBoardBean == null || helper == null) {
            return
        }

        val dashboard = helper.getView<LinearLayout>(R.id.dashboard)
        val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
        helper.setText(R.id.tv_title, dashBoardBean.dashboardType?.dashboardName)
        val tvToday = helper.getView<TextView>(R.id.tv_today)
        val viewMiddle = helper.getView<View>(R.id.view_middle)
        val tvMonth = helper.getView<TextView>(R.id.tv_month)
        val llCarContent = helper.getView<LinearLayout>(R.id.ll_car_content)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvShowDetail = helper.getView<TextView>(R.id.tv_show_detail)

        //加载失败的时候
        if (dashBoardBean.isFailed) {
            progressBar.visibility = View.GONE
            dashboard.visibility = View.GONE
            llCarContent.visibility = View.GONE
            // Returning here also skips the card background applied at the end of this method.
            return
        }
        //都等于null时 显示加载中
        if (dashBoardBean.weekDashboard == null && dashBoardBean.monthDashboard == null) {
            // The detail row and three-column block stay hidden until at least one of the two
            // datasets arrives.
            dashboard.visibility = View.GONE
            llCarContent.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
            // Code 8 uses a different layout: the today tab and divider are hidden, and only the
            // month tab remains, shown in the selected colour.
            if (dashBoardBean.dashboardType?.dashboardCode == 8) {
                dashboard.visibility = View.GONE
                tvToday.visibility = View.GONE
                viewMiddle.visibility = View.GONE
                llCarContent.visibility = View.VISIBLE

                tvMonth.setTextColor(
                    tvToday.context.resources.getColor(R.color.qd_base_c3)
                )
                // Only monthDashboard feeds this layout; weekDashboard is ignored for code 8.
                val visitorBiz = dashBoardBean.monthDashboard
                if (visitorBiz != null) {
                    // Prefixed with the yuan sign, e.g. money 12345 shows as ￥123.45.
                    tvPrice.text = "￥${changeF2Y(visitorBiz.money)}"
                    tvShowDetail.setOnClickListener {
                        // The link opens only when the data allows it and carries a non-empty URL;
                        // otherwise the tap does nothing.
                        if (visitorBiz.isSkip && visitorBiz.skipUrl.isNotEmpty()) {
                            WebNavigator.openWebPage(it.context, visitorBiz.skipUrl)
                        }
                    }
                }
            } else {
                dashboard.visibility = View.VISIBLE
                tvToday.visibility = View.VISIBLE
                viewMiddle.visibility = View.VISIBLE
                llCarContent.visibility = View.GONE
                // isWeekCheck true reads weekDashboard and false reads monthDashboard; a null pick
                // leaves the six text views unchanged.
                val dashboardData =
                    if (dashBoardBean.isWeekCheck) dashBoardBean.weekDashboard else dashBoardBean.monthDashboard
                if (dashboardData != null) {
                    // The dashboard code is passed as a string, and MainUtils fills the titles and
                    // values through the six-argument callback.
                    MainUtils.setHomeBannerText(
                        dashBoardBean.dashboardType?.dashboardCode.toString(),
                        dashboardData
                    ) { title1, value1, title2, value2, title3, value3 ->
                        helper.getView<TextView>(R.id.tv_one).let {
                            it.text = title1
                            helper.getView<TextView>(R.id.tv_two).text = title2
                            helper.getView<TextView>(R.id.tv_three).text = title3

                            helper.getView<TextView>(R.id.tv_one_value).let { v ->
                                v.text = value1
                                // Each value view gets the typeface named by the font_bold string
                                // resource.
                                v.typeface =
                                    it.context.resources.getString(R.string.font_bold).convertToTypeface()
                            }

                            helper.getView<TextView>(R.id.tv_two_value).let { v ->
                                v.text = value2
                                v.typeface =
                                    it.context.resources.getString(R.string.font_bold).convertToTypeface()
                            }

                            helper.getView<TextView>(R.id.tv_three_value).let { v ->
                                v.text = value3
                                v.typeface =
                                    it.context.resources.getString(R.string.font_bold).convertToTypeface()
                            }
                        }
                    }
                }

                // Tapping the already selected tab does nothing. Otherwise the flag flips, the
                // colours swap and the whole banner rebinds so the other dataset is shown.
                tvToday.setOnClickListener {
                    if (!dashBoardBean.isWeekCheck) {
                        dashBoardBean.isWeekCheck = true
                        tvToday.setTextColor(
                            tvToday.context.resources.getColor(R.color.qd_base_c3)
                        )
                        tvMonth.setTextColor(
                            tvToday.context.resources.getColor(R.color.qd_base_c5)
                        )
                        notifyDataSetChanged()
                    }
                }
                tvMonth.setOnClickListener {
                    if (dashBoardBean.isWeekCheck) {
                        dashBoardBean.isWeekCheck = false
                        tvToday.setTextColor(
                            tvToday.context.resources.getColor(R.color.qd_base_c5)
                        )
                        tvMonth.setTextColor(
                            tvToday.context.resources.getColor(R.color.qd_base_c3)
                        )
                        notifyDataSetChanged()
                    }
                }
                // Colours are reset from the flag on every bind, since a reused holder may still
                // carry the other tab's colours; c3 marks the selected tab and c5 the other.
                if (dashBoardBean.isWeekCheck) {
                    tvToday.setTextColor(
                        tvToday.context.resources.getColor(R.color.qd_base_c3)
                    )
                    tvMonth.setTextColor(
                        tvToday.context.resources.getColor(R.color.qd_base_c5)
                    )
                } else {
                    tvToday.setTextColor(
                        tvToday.context.resources.getColor(R.color.qd_base_c5)
                    )
                    tvMonth.setTextColor(
                        tvToday.context.resources.getColor(R.color.qd_base_c3)
                    )
                }
            }
        }
        //给每个Item加背景
        helper.getView<LinearLayout>(R.id.item_root).let {
            // Applies the shared card style, with the qd_base_px15 dimension truncated to whole
            // pixels by toInt(), to loading and loaded pages alike.
            ViewStyleHelper.applyCardStyle(
                it,
                it.context.resources.getDimension(com.taldabex.commonlib.R.dimen.qd_base_px15).toInt()
            )
        }
    }

}
