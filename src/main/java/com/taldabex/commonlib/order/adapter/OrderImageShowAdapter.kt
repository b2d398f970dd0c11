/*
 * Shows a list of images given as URL strings or LocalMedia objects, loads each one with
 * GlideImageEngine and opens OrderRouter's preview on tap. mediaList holds the same images as
 * LocalMedia for that preview; init builds it once and setList rebuilds it.
 */
package com.taldabex.commonlib.order.adapter

import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.databinding.OrderItemImageShowBinding

import app.router.OrderRouter
import picture.GlideImageEngine

class OrderImageShowAdapter(mList: List<Any>) : BaseDataBindingAdapter<Any, OrderItemImageShowBinding>(mList) {
    var mediaList: java.util.ArrayList<LocalMedia> = ArrayList()

    /**
     * Entries that are neither LocalMedia nor String are skipped, so a tap position matches its
     * mediaList index only while every entry is one of those two types.
     */
    init {
        for (item in mList) {
            if (item is LocalMedia) {
                mediaList.add(item)
            } else if (item is String) {
                val localMedia = LocalMedia()
                localMedia.path = item
                mediaList.add(localMedia)
            }
        }
    }
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.order_item_image_show
    }

    override fun onBindItem(binding: OrderItemImageShowBinding?, item: Any, holder: RecyclerView.ViewHolder) {
        //不走此方法
    }

    /**
     * All binding happens here because onBindItem is left empty; the tapped position is passed to
     * the preview together with mediaList.
     */
    override fun onBindItemWithPosition(binding: OrderItemImageShowBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        val item = mList[position]
        binding?.apply {
            if (item is String) {
                GlideImageEngine.getInstance().loadImage(root.context, item, itemImage)
            } else if (item is LocalMedia) {
                GlideImageEngine.getInstance().loadImage(root.context, item.path, itemImage)
            }
            itemImage.setOnClickListener {
                OrderRouter.openImagePreviewWithDelete(mediaList, position, false)
            }
        }
    }


    fun setList(imgList: java.util.ArrayList<AttachBean>) {
        mediaList.clear()
        for (item in imgList) {
            if (!TextUtils.isEmpty(item.url)) {
                val localMedia = LocalMedia()
                localMedia.path = item.url
                mediaList.add(localMedia)
            }
        }
        // From here on, mList and mediaList are the same list object, and attachments with an
        // empty URL are left out of both.
        mList = mediaList
        notifyDataSetChanged()
    }



}
