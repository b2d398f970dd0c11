/*
 * Binds follow-up step records into a vertical timeline. Each row shows a title; a subtitle with
 * extra text that moves to its own line when the two do not fit together; content with masked,
 * tappable phone numbers; a formatted creation time; and a nested list of custom fields. A dot and
 * a connecting line are sized by step type. getHighlightPhoneSpan builds the content text, and
 * setLayoutParams resizes the dot and line. Only the row at adapter position 0 shows the divider
 * and hides the top line.
 */
package com.taldabex.property.crm.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.FollowItemBean
import com.taldabex.property.crm.databinding.CrmItemStepInfoBinding
import app.common.helper.OrderViewHelper
import app.order.action.StringFormatUtils
import foundation.platform.skin.resource.helper.SkinResourceManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.util.ArrayList
import java.util.regex.Pattern

class CrmStepInfoAdapter(list: List<FollowItemBean>) :
    BaseDataBindingAdapter<FollowItemBean, CrmItemStepInfoBinding>(list) {

    /**
     * Masks phone numbers followed by "】", colours them and makes them clickable to dial the real number.
     */
    private fun getHighlightPhoneSpan(context: Context, content: String?): SpannableString? {
        // Null or empty content yields an empty span rather than null.
        if (content.isNullOrEmpty()) return SpannableString("")
        var content: String = content
        // The pattern matches 11 digits that start with 1 and a second digit from 3 to 9,
        // immediately followed by "】". The bracket is part of the match and is stripped below.
        val ID_NUMBER = "[1][3-9]\\d{9}】"
        // Two-character backslash-n sequences become real line breaks before matching, so the
        // spans are placed on the text as it is displayed.
        content = content.replace("\\n", "\n")
        val matcher = Pattern.compile(ID_NUMBER).matcher(content)
        val replaceList: MutableList<String> = ArrayList()
        val realList: MutableList<String> = ArrayList()
        var contentReplace = content
        while (matcher.find()) {
            val group = matcher.group()
            // Drops the trailing bracket; for example, the match "13900000000】" gives real
            // "13900000000".
            val real = group.substring(0, group.length - 1)
            val replace = StringFormatUtils.maskMiddle(real)
            replaceList.add(replace)
            realList.add(real)
            // String.replace masks every occurrence of those digits in the text, including copies
            // not followed by the bracket.
            contentReplace = contentReplace.replace(real, replace)
        }
        val string = SpannableString(contentReplace)
        var lastEnd = 0
        val size = replaceList.size
        // Locates each masked string in match order, searching on from where the previous one
        // ended, so repeated numbers each get their own spans.
        for (index in 0 until size) {
            val replace = replaceList[index]
            val start = contentReplace.indexOf(replace, lastEnd)
            val end = contentReplace.indexOf(replace, lastEnd)
            lastEnd = end + replace.length
            val onlySpan = ForegroundColorSpan(
                SkinResourceManager.getColor(
                    context,
                    R.color.qd_base_c8
                )
            )
            string.setSpan(onlySpan, start, start + replace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val real = realList[index]
            // Each span holds the unmasked number at the same index, so a tap dials the real
            // digits while only the masked form is shown.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    OrderViewHelper.dialPhone(widget.context, real)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Removes the default link underline and keeps only the colour span's look.
                    ds.isUnderlineText = false
                }
            }
            // The clickable range starts one character before the masked digits, when there is one.
            string.setSpan(
                clickableSpan,
                maxOf(start - 1, 0),
                start + replace.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    /**
     * Makes the dot a square whose side is value pixels. The line gets a width of 1dp and a height
     * of tvTopLineValue pixels. Both views must have RelativeLayout.LayoutParams, or the casts
     * throw.
     */
    private fun setLayoutParams(tvDot: View, tvTopLine: View, value: Float, tvTopLineValue: Float) {
        var lp = tvDot.layoutParams as RelativeLayout.LayoutParams
        lp.width = value.toInt()
        lp.height = lp.width
        tvDot.layoutParams = lp
        // 设置修改竖线高度
        lp = tvTopLine.layoutParams as RelativeLayout.LayoutParams
        lp.width = Utils.getApp().resources.getDimension(R.dimen.qd_common_default_1dp).toInt()
        lp.height = tvTopLineValue.toInt()
        tvTopLine.layoutParams = lp
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.crm_item_step_info
    }

    override fun onBindItem(
        binding: CrmItemStepInfoBinding?,
        data: FollowItemBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.run {
            stepInfo = data
            if(holder.adapterPosition == 0) {
                dividerItem.visibility = View.VISIBLE
            } else {
                dividerItem.visibility = View.GONE
            }
            // Posting defers the check until the container is laid out and has a real width. The
            // container width minus its left and right margins is compared with the measured width
            // of subtitle plus contentExt. For example, with a 300px container and a 320px
            // measurement, contentExt moves to the new-line view.
            rlSubTitleContainer.post {
                val containerWidth = rlSubTitleContainer.width - ((rlSubTitleContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - ((rlSubTitleContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
                val measureText = (tvStepSubtitle.paint.measureText("${data.subtitle}${data.contentExt}"))
                tvStepSubtitle.text = data.subtitle
                if(measureText>containerWidth) {
                    tvContentExt.visibility = View.GONE
                    tvContentExtNewLine.visibility = View.VISIBLE
                    tvContentExtNewLine.text = data.contentExt
                } else {
                    tvContentExt.visibility = View.VISIBLE
                    tvContentExtNewLine.visibility = View.GONE
                    tvContentExt.text = data.contentExt
                }
            }
            tvStepTitle.text = data.title
            // LinkMovementMethod is what lets the ClickableSpans in the content receive taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = getHighlightPhoneSpan(holder.itemView.context, data.content)
            // createTime is parsed as a number and read as epoch milliseconds.
            tvCreateTime.text =
                TimeUtils.millis2String(
                    data.createTime.toLong(),
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                )
            val mutableList = data.workOrderCustomFields
            if (mutableList.isNullOrEmpty()) {
                rvList.visibility = View.GONE
            } else {
                rvList.visibility = View.VISIBLE
                // A new layout manager and nested adapter are created on every bind of a row that
                // has custom fields.
                rvList.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
                rvList.adapter = CrmOrderCustomFieldInfoAdapter(mutableList)
            }
            // Type "4" gets the completion icon with a 19dp dot and a 16dp line; every other type
            // gets a gray 7dp dot and a 22dp line.
            if (data.type == "4") {
                tvDot.setImageResource(R.drawable.common_icon_order_complete)
                setLayoutParams(
                    tvDot,
                    tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_19dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_16dp)
                )
            } else {
                tvDot.setImageResource(R.drawable.common_shape_gray_dot_width7)
                setLayoutParams(
                    tvDot,
                    tvTopLine,
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_7dp),
                    Utils.getApp().resources.getDimension(R.dimen.qd_common_default_22dp)
                )
            }
            if (holder.adapterPosition == 0) {
                // INVISIBLE rather than GONE keeps the line's space, so the first row's dot lines
                // up with the dots below it.
                tvTopLine.visibility = View.INVISIBLE
            } else {
                tvTopLine.visibility = View.VISIBLE
            }
        }
    }

}
