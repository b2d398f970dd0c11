/*
 * Shows the photo card of a pass detail, either as a picker when passStatus is "3" or as a
 * read-only grid otherwise. The constructor's type both goes to the base adapter and picks the
 * content. A type of 2 means vehicle photos with the extra divider and subtitle, and 3 means item
 * photos. Any other value shows the item-photo title and, in the read-only case, an empty grid.
 * Photos picked in picker mode are kept on the item itself, in localMediaList.
 */
package com.taldabex.property.open.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.adapter.BaseBindingItemProviderAdapter
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.order.adapter.OrderImageShowAdapter
import com.taldabex.commonlib.order.adapter.OrderImageSpacingItemDecoration
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailBaseBean
import com.taldabex.property.open.bean.OpDetailCarPhotoInfo
import com.taldabex.property.open.databinding.OpItemProviderCarPhotoBinding

class OpPhotoInfoProvider(
    private val type: Int
) : BaseBindingItemProviderAdapter<OpDetailBaseBean, OpItemProviderCarPhotoBinding>(
    type,
    R.layout.op_item_provider_car_photo,
) {

    override fun onBindItem(
        binding: OpItemProviderCarPhotoBinding?,
        item: OpDetailBaseBean,
        holder: BaseViewHolder
    ) {
        if (item is OpDetailCarPhotoInfo) {
            binding?.run {
                tvTitle.text = context.getString(
                    if (type == 2) {
                        R.string.qd_open_car_photo
                    } else {
                        R.string.qd_open_thing_photo
                    }
                )
                vLine.visibility =
                    if (type == 2) View.VISIBLE else View.GONE
                tvTitle1.visibility =
                    if (type == 2) View.VISIBLE else View.GONE
                val passInfo = item.data
                if (passInfo?.passStatus == "3") {
                    // The adapter starts from a new empty list on each bind, so earlier picks live
                    // only in item.localMediaList, not in the grid.
                    val imageSelectList = ArrayList<LocalMedia>()
                    val imageAdapter = CommonImageAdapter(
                        imageSelectList,
                        3,
                        true
                    )
                    // Picks are appended, not replaced, and the list is created on first use, so
                    // every selection made while the card is shown adds to what the item already
                    // holds.
                    imageAdapter.onPictureSelectListener = (object : CommonImageAdapter.OnPictureSelectListener {
                        override fun onPictureSelect(data: List<LocalMedia>?) {
                            if (item.localMediaList == null) {
                                item.localMediaList = ArrayList()
                            }
                            if (data != null) {
                                item.localMediaList?.addAll(data)
                            }
                        }
                    })
                    imageAdapter.setShowDelete(false)
                    imageAdapter.setPicMode("1")

                    rvAddPhoto.layoutManager = GridLayoutManager(
                        context,
                        3
                    )
                    rvAddPhoto.adapter = imageAdapter
                } else {
                    //其他状态相应的展示图片逻辑
                    var list = ArrayList<String>()

                    // Without any pass records the list stays empty and the grid shows nothing.
                    if (type == 2) {
                        if ((item.data?.passRecordsDTOList?.size
                                ?: 0) > 0
                        ) {
                            // Only the first pass record is read. The comma-separated string is
                            // split and empty pieces are dropped, so "a.jpg,,b.jpg," gives two
                            // entries; a null string gives an empty list.
                            list = ArrayList(item.data?.passRecordsDTOList?.get(0)?.vehiclePic?.split(
                                ","
                            )
                                ?.filter { it.isNotEmpty() } ?: emptyList())
                        }
                    }
                    if (type == 3) {
                        if ((item.data?.passRecordsDTOList?.size
                                ?: 0) > 0
                        ) {
                            list = ArrayList(
                                item.data?.passRecordsDTOList?.get(0)?.itemPic?.split(",")
                                    ?.filter { it.isNotEmpty() } ?: emptyList())
                        }
                    }
                    val adapter = OrderImageShowAdapter(list)
                    rvAddPhoto.layoutManager = GridLayoutManager(
                        context,
                        3
                    )
                    // The view is reused across binds, so the spacing decoration is added only
                    // when none is present; adding it on every bind would stack the gaps.
                    if (rvAddPhoto.itemDecorationCount == 0) {
                        rvAddPhoto.addItemDecoration(
                            OrderImageSpacingItemDecoration(
                                3
                            )
                        )
                    }
                    rvAddPhoto.adapter = adapter
                }
            }
        }
    }
}
