/*
 * Binds an image-type form item: a title, a required-field tip and a three-column photo grid. In
 * edit mode the grid gets a CommonImageAdapter filled from the bean's localMediaList, and each
 * selection change is written back into that list, so the bean holds the latest picks. In
 * read-only mode the grid shows the URLs of subsidiaryDTO.attachFiles, and tv_content takes its
 * place when there are none. The grid adapter is built once per bound bean, keyed by the
 * RecyclerView tag.
 */
package com.taldabex.property.revisit.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.order.adapter.OrderImageShowAdapter
import com.taldabex.commonlib.order.adapter.OrderImageSpacingItemDecoration
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.constant.RvFormOperateType

/**
 *
 * @desc : 图片
 */
class RvFormItemImageProvider(var canEdit: Boolean = true) :
    BaseItemProvider<RvFormBean>() {
    /**
     * The multi-type adapter sends items of this view type to this provider and inflates layoutId
     * for them.
     */
    override val itemViewType: Int
        get() = RvFormOperateType.TYPE_IMAGE

    override val layoutId: Int
        get() = R.layout.rv_form_item_image_layout

    override fun convert(helper: BaseViewHolder, item: RvFormBean) {
        var title: String? = item.name
        // Read-only rows are numbered from their adapter position, e.g. position 0 with name
        // "Photos" shows "1.Photos".
        if (!canEdit) {
            title = "${helper.adapterPosition + 1}.${item.name}"
        }
        helper.getView<TextView>(R.id.tv_title).text = title
        // The tip shows only when isRequired is exactly 1; null or any other value hides it.
        helper.getView<TextView>(R.id.tv_tip).visibility =
            if (item.isRequired != null && item.isRequired == 1) View.VISIBLE else View.GONE

        val mTvContent = helper.getView<TextView>(R.id.tv_content)
        val mIMRv = helper.getView<RecyclerView>(R.id.rv_add_photo)
        val wordNum = item.subsidiaryDTO?.wordNum ?: 0
        // Setup runs on a holder's first bind and whenever it is bound to a different item.
        // Later binds of the same item keep the adapter already attached.
        if (mIMRv.adapter == null || mIMRv.tag !== item) {
            mIMRv.tag = item
            if (canEdit) {
                // The adapter gets a copy of the bean's list, and a null list becomes an empty
                // one; wordNum is 0 when subsidiaryDTO or its wordNum is null.
                var mAdapter = CommonImageAdapter(ArrayList(item.localMediaList ?: ArrayList()), wordNum, true)
                mAdapter.apply {
                    onPictureSelectListener = object : CommonImageAdapter.OnPictureSelectListener {
                        override fun onPictureSelect(selectList: List<LocalMedia>?) {
                        if (item.localMediaList == null) {
                            item.localMediaList = ArrayList<LocalMedia>()
                        }
                        // Clearing and refilling keeps the bean's own list object; a null
                        // selection leaves it empty.
                        item.localMediaList!!.clear()
                        selectList?.let {
                            item.localMediaList!!.addAll(it)
                        }
                    }}
                    setShowDelete(false)
                    // Picture mode is "1" only when subsidiaryDTO.type equals 1, otherwise "0".
                    if (item.subsidiaryDTO?.type != null && item.subsidiaryDTO?.type == 1) {
                        setPicMode("1")
                    } else {
                        setPicMode("0")
                    }
                }

                mIMRv.layoutManager = GridLayoutManager(context, 3)
                mIMRv.adapter = mAdapter
            } else {
                var mPicList = ArrayList<String>()
                item.subsidiaryDTO?.attachFiles?.forEach {
                    mPicList.add("${it.url}")
                }
                if (mPicList.isEmpty()) {
                    mTvContent.visibility = View.VISIBLE
                    mIMRv.visibility = View.GONE
                } else {
                    mTvContent.visibility = View.GONE
                    mIMRv.visibility = View.VISIBLE
                    mIMRv.layoutManager = GridLayoutManager(context, 3)
                    val mAdapter = OrderImageShowAdapter(mPicList)
                    // The decoration is added only if none exists, so a recycled RecyclerView does
                    // not stack spacing on each setup.
                    if (mIMRv.itemDecorationCount == 0) mIMRv.addItemDecoration(
                        OrderImageSpacingItemDecoration(3)
                    )
                    mIMRv.adapter = mAdapter
                }
            }

        }
    }
}
