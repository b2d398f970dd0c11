/*
 * Holds a list of ClientItem name/value rows and an adapter built over that list. Rows of type 2
 * treat value as an image address and show it circle-cropped; every other row shows value as text.
 * cleared empties the list and drops the adapter.
 */
package com.taldabex.property.main.viewmodel

import android.view.View
import app.base.repo.BaseViewModel2
import picture.GlideImageEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.BaseAdapter
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.ClientItem
import com.taldabex.property.main.databinding.QdMainClientItemInfoBinding

class ClientInfoFragmentViewModel : BaseViewModel<BaseViewModel2>() {


    var data: ArrayList<ClientItem> = ArrayList()

    var mAdapter: ClientInformationAdapter? = ClientInformationAdapter(data)

    /**
     * After the view model is cleared, mAdapter is null, so any later access has to handle null.
     */
    override fun cleared() {
        super.cleared()
        data.clear()
        mAdapter = null

    }

    class ClientInformationAdapter(mList: ArrayList<ClientItem>) :
        BaseAdapter<ClientItem, QdMainClientItemInfoBinding>(
            mList,
            R.layout.qd_main_client_item_info
        ) {

        override fun onBindItem(
            binding: QdMainClientItemInfoBinding?,
            item: ClientItem,
            holder: BaseViewHolder
        ) {


            binding?.tvType?.text = item.name
            binding?.tvTypeValue?.text = item.value
            // For type 2 the photo view is shown and the text hidden, and Glide loads value into
            // tvPhotoValue with a 15000 ms timeout and a circle crop.
            if (item.type == 2) {
                binding?.tvPhotoValue?.visibility = View.VISIBLE
                binding?.tvTypeValue?.visibility = View.GONE
                binding?.tvPhotoValue?.apply {
                    GlideImageEngine.createGlideEngine().run {
                        Glide.with(binding.root.context)
                            .load(item.value)
                            .timeout(15000)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(this@apply)
                    }
                }
            } else {
                // This branch resets both visibilities, because a recycled holder may last have
                // shown a photo row.
                binding?.tvPhotoValue?.visibility = View.GONE
                binding?.tvTypeValue?.visibility = View.VISIBLE
            }
        }
    }
}
