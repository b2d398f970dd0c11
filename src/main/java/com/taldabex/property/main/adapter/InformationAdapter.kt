/*
 * Lists information records, showing a title, an HTML-stripped body and a formatted publish time
 * for each row.
 */
package com.taldabex.property.main.adapter

import android.text.Html
import app.common.helper.TimeFormatUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.adapter.BaseQuickAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.Record
import com.taldabex.property.main.databinding.QdMainInformationItemBinding
import com.blankj.utilcode.util.LogUtils

class InformationAdapter(var list : List<Record>): BaseQuickAdapter<Record, QdMainInformationItemBinding>(list,R.layout.qd_main_information_item) {
    override fun onBindItem(
        binding: QdMainInformationItemBinding?,
        item: Record,
        holder: BaseViewHolder
    ) {
        // A null binding skips the whole row.
        binding?.let {
            val content = item.content
            // A null content leaves the title and body as they are, while the time below is still
            // set.
            content?.let {
                // Any exception while setting the title or converting the HTML body is logged and
                // the row keeps whatever text it had.
                try {
                    binding.itemTitle.setText(content.title)
                    binding.itemContent.setText((Html.fromHtml(content.content)).trim())
                }catch (e:Exception){
                    LogUtils.e("baoJie","exception="+e.message)
                }
            }
            // The publish time is set for every record, whether or not content is present.
            binding.itemTime.setText(TimeFormatUtils.formatPublishTime(item.createTime))
        }
    }
}
