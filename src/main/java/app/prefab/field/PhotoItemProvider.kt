/*
 * Shows a field's title and its photos in a three-column grid. The paths in `optionLimitArray` are
 * turned into `LocalMedia` entries, with a limit of `lengthLimit`, or 10 when that is missing.
 * Once the image adapter reports a selection, `PhotoSelectListener` rebuilds both `imgUrls` and
 * `optionLimitArray` from the chosen paths.
 */
package app.prefab.field

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.OptionLimitData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.enterprise.R
import com.chad.library.adapter.base.provider.BaseItemProvider

class PhotoItemProvider : BaseItemProvider<PrefabField>() {
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.ep_item_photo
    }

    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        helper.setText(R.id.tv_title, item.name)
        val pics = helper.getView<RecyclerView>(R.id.rlv_photo)
        pics.layoutManager = GridLayoutManager(pics.context, 3)
        val mediaList = mutableListOf<LocalMedia>()
        // Falls back to 10 when the field value, its limit object or the length limit is null.
        val maxCount = item.fieldValue?.optionLimit?.lengthLimit?:10
        item.fieldValue?.optionLimitArray?.forEach {
            val media = LocalMedia()
            media.path = it.optionNum
            mediaList.add(media)
        }
        // A new adapter with the delete control hidden is made on every bind, so the grid always
        // reflects the item's current paths.
        var photoItemAdapter = CommonImageAdapter(mediaList, maxCount, true)
        photoItemAdapter.onPictureSelectListener = PhotoSelectListener(item)
        photoItemAdapter.setShowDelete(false)
        pics.adapter = photoItemAdapter
    }

    class PhotoSelectListener(val item: PrefabField) : CommonImageAdapter.OnPictureSelectListener{
        override fun onPictureSelect(data: List<LocalMedia>?) {
            // Both lists are cleared first; a null selection leaves `imgUrls` empty and
            // `optionLimitArray` null, and a null `imgUrls` list keeps no URLs while
            // `optionLimitArray` is still rebuilt.
            item.fieldValue?.imgUrls?.clear()
            item.fieldValue?.optionLimitArray = null
            data?.let {
                item.fieldValue?.imgUrls?.addAll(it.map { media ->
                    media.path
                })
                item.fieldValue?.optionLimitArray = it.map { media ->
                    val data = OptionLimitData()
                    data.optionNum = media.path
                    data
                }
            }
        }
    }
}
