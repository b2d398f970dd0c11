/*
 * Shows a work order's custom fields as data-bound rows. Each row gets its field object, a key
 * column of fixed width, and either the text area or a photo grid. The key width is measured from
 * one label string so that the keys in every row line up with their values.
 */
package com.taldabex.property.crm.adapter

import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmItemOrderInfoBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils

/*
工单流转中，工单信息展示当中使用的adapter
*/
class CrmOrderInfoItemAdapter(list: MutableList<WorkOrderCustomField>) :
    BaseDataBindingAdapter<WorkOrderCustomField, CrmItemOrderInfoBinding>(list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.crm_item_order_info
    }

    override fun onBindItem(
        binding: CrmItemOrderInfoBinding?,
        item: WorkOrderCustomField,
        holder: RecyclerView.ViewHolder
    ) {
        // A null binding leaves the row untouched.
        binding?.let {
            // 赋值
            it.customField = item
            // 测量key的长度，让其与value对齐
            val textPaint = TextPaint()
            textPaint.textSize =
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.qd_base_sp_16)
                    .toFloat()
            textPaint.color = ColorUtils.getColor(R.color.qd_base_c4)
            textPaint.style = Paint.Style.FILL
            textPaint.isAntiAlias = true
            // The width is the pixel length of this one label at the 16sp dimension. The same
            // string is measured for every row, so every key column gets the same width whatever
            // its own text is.
            val width = textPaint.measureText(StringUtils.getString(R.string.crm_report_location))
            // If the measurement gives zero, the layout's own params are kept.
            if (width > 0) {
                it.llCustomText.layoutParams =
                    LinearLayout.LayoutParams(width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            }


            // 处理自定义字段
            if (item.operateType == 4) {
                // 上报图片处理
                it.llCustomField.visibility = View.GONE
                // Both branches set every visibility explicitly, because a recycled row may still
                // show the state of the other field type.
                if (item.attachFileBOList.isNullOrEmpty()) {
                    it.llCustomPhoto.visibility = View.GONE
                } else {
                    it.llCustomPhoto.visibility = View.VISIBLE
                    // Three columns. A new image adapter is built on every bind, with one
                    // LocalMedia per attachment and its url used as the path.
                    it.rvAddPhoto.layoutManager =
                        GridLayoutManager(holder.itemView.context, 3)
                    // 数据做映射
                    item.attachFileBOList?.let { data ->
                        it.rvAddPhoto.adapter = CommonImageAdapter(
                            mutableListOf<LocalMedia>().apply {
                                data.forEach {
                                    this.add(LocalMedia().apply { this.path = it.url })
                                }
                            },
                            data.size,
                            false
                        )
                    }
                }
            } else {
                it.llCustomField.visibility = View.VISIBLE
                it.llCustomPhoto.visibility = View.GONE
            }
        }
    }

}
