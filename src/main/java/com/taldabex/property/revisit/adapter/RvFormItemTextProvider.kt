/*
 * Binds a multi-line text form item. In edit mode it shows a MutTextLayout whose length limit
 * comes from subsidiaryDTO.wordNum and whose input is written to subsidiaryDTO.textDescription. In
 * read-only mode it hides the editor and shows the stored description in tv_content.
 */
package com.taldabex.property.revisit.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.widget.MutTextLayout
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.constant.RvFormOperateType

/**
 * @desc : 多行文字
 */
class RvFormItemTextProvider(var canEdit: Boolean = true) :
    BaseItemProvider<RvFormBean>() {
    override val itemViewType: Int
        get() = RvFormOperateType.TYPE_TEXT

    override val layoutId: Int
        get() = R.layout.rv_form_item_multitext_layout

    override fun convert(helper: BaseViewHolder, item: RvFormBean) {
        var title: String? = item.name
        if (!canEdit) {
            // Read-only rows are numbered from the adapter position, e.g. position 2 gives
            // "3.Name".
            title = "${helper.adapterPosition+1}.${item.name}"
        }
        helper.getView<TextView>(R.id.tv_title).text = title
        // The tip shows only when isRequired equals 1.
        helper.getView<TextView>(R.id.tv_tip).visibility =
            if (item.isRequired != null && item.isRequired == 1) View.VISIBLE else View.GONE
        val mRvLayout = helper.getView<MutTextLayout>(R.id.mtl_layout)
        val mTvContent = helper.getView<TextView>(R.id.tv_content)
        if (canEdit) {
            mRvLayout.visibility = View.VISIBLE
            mTvContent.visibility = View.GONE
            // The limit is wordNum only when it is above 0; null, 0 or a negative value falls back
            // to 50. E.g. wordNum 200 gives 200, and wordNum 0 gives 50.
            mRvLayout.setMaxSize(
                if (item.subsidiaryDTO != null && item.subsidiaryDTO?.wordNum != null && item.subsidiaryDTO?.wordNum!! > 0) item.subsidiaryDTO?.wordNum!! else 50
            )
            // Only the first child of the layout gets the white background.
            mRvLayout.getChildAt(0).setBackgroundResource(R.color.white)
            // Each input overwrites textDescription; with a null subsidiaryDTO the input is not
            // stored.
            mRvLayout.setEnabledWithListener(true, object : MutTextLayout.InputListener {
                override fun onInputListener(inputWord: String) {
                item.subsidiaryDTO?.textDescription = inputWord
            }})
            // Text is put into the editor only when a description exists. An empty description
            // clears the editor text.
            if (!item.subsidiaryDTO?.textDescription.isNullOrEmpty()) {
                mRvLayout.etText.setText(item.subsidiaryDTO?.textDescription.toString() + "")
            } else if (mRvLayout.etText.length() > 0) {
                mRvLayout.etText.setText("")
            }
        } else {
            mRvLayout.visibility = View.GONE
            mTvContent.visibility = View.VISIBLE
            // With no description, tv_content is cleared.
            if (!item.subsidiaryDTO?.textDescription.isNullOrEmpty()) {
                mTvContent.text = item.subsidiaryDTO?.textDescription.toString() + ""
            } else {
                mTvContent.text = ""
            }
        }
    }
}
