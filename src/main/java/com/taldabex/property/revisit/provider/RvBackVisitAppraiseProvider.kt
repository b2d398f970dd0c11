/*
 * Binds the appraisal card of a revisit order detail list. It shows when the appraisal was last
 * modified and opens the evaluation question detail on tap. It also rebuilds one row per custom
 * visit rule inside a linear container, where each row is freshly inflated and shows either a star
 * bar or a text score depending on the rule type.
 */
package com.taldabex.property.revisit.provider

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kaelli.niceratingbar.NiceRatingBar
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvAppraiseInfoBean
import com.taldabex.property.revisit.bean.RvOderDetailBaseBean

import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import com.taldabex.property.revisit.constant.RvOderDetailType
import com.taldabex.property.revisit.constant.RvQuestionType

class RvBackVisitAppraiseProvider : BaseItemProvider<RvOderDetailBaseBean>() {
    override val itemViewType: Int = RvOderDetailType.RV_APPRAISE_TYPE
    override val layoutId: Int = R.layout.rv_item_visit_appraise

    /**
     * Items that are not an RvAppraiseInfoBean leave the recycled view untouched.
     */
    override fun convert(helper: BaseViewHolder, item: RvOderDetailBaseBean) {
        if (item is RvAppraiseInfoBean) {
            helper.getView<View>(R.id.sc_detail).setOnClickListener {
                OrderRouter.openRvQuestionDetail(item.orderId,RvQuestionType.QUESTION_TYPE_EVALUATE)
            }
            // Every "-" in the time becomes "/", so a value such as "a-b-c" shows as "a/b/c".
            helper.getView<TextView>(R.id.tv_appraise_time).text = item.modifiedTime.replace("-", "/")

            // The container is cleared before rows are added, because a recycled holder still
            // carries the previous item's rows and they would otherwise pile up.
            val listView = helper.getView<View>(R.id.ll_appraise_list)
            (listView as LinearLayout).removeAllViews()
            val size: Int = item.customVisitList?.size ?: 0

            item.customVisitList?.forEach {
                val view: View = OrderViewHelper.inflateView(R.layout.rv_include_star)
                val bar = view.findViewById<NiceRatingBar>(R.id.bar_star)
                val tvStar = view.findViewById<TextView>(R.id.tv_star)

                view.findViewById<TextView>(R.id.tv_name).text = it.name
                // Rule type "1" shows the star bar and hides the text score, and any other value
                // does the reverse.
                if (it.rulesType == "1") {
                    //评分
                    bar.visibility = View.VISIBLE
                    tvStar.visibility = View.GONE
                    try {
                        // A null score falls back to one star. A score that fails to parse is
                        // swallowed, leaving the freshly inflated bar at its layout default.
                        bar.rating = it.rulesScore?.toFloat() ?: 1f
                    } catch (e: Exception) {
                    }
                } else {
                    //打分
                    bar.visibility = View.GONE
                    tvStar.visibility = View.VISIBLE
                    // The score is shown as its text followed by the unit string resource.
                    tvStar.text = it.rulesScore.toString() + context.getString(R.string.qd_rv_detail_fen)
                }
                listView.addView(view)
            }
        }
    }
}
