/*
 * Shows a grid of chosen images, capped at maxImageCount, with an add tile at the end while there
 * is room. The add tile opens the camera or a pick dialog, and the result replaces the contents of
 * mList. Before that, images without user info are stamped with the time, user name and cached
 * location. setMediaList and the per-image delete icon also change mList in place. Every change
 * ends in notifySelectChanged, which refreshes the grid and passes mList to
 * onPictureSelectListener.
 */
package com.taldabex.commonlib.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.picture.helper.PictureHelper
import app.router.OrderRouter
import app.store.UserStore
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.commonlib.databinding.CommonItemImgLayoutBinding
import com.taldabex.commonlib.util.LocationCacheUtil
import com.taldabex.commonlib.util.LocationUtils
import com.blankj.utilcode.util.LogUtils
import picture.GlideImageEngine

class CommonImageAdapter : BaseDataBindingAdapter<LocalMedia, CommonItemImgLayoutBinding> {
    var onPictureSelectListener: OnPictureSelectListener? = null
    
    /**
     * Caps the tiles shown and is the limit handed to the picker. With 0, tapping the add tile
     * does nothing.
     */
    var maxImageCount = 3
    private var addEnable = true
    /**
     * "0" opens the camera. Any other value, null included, opens the pick dialog.
     */
    private var picMode: String? = "1"
    private var showDeleteIcon = true
    private var showDelete = false

    /**
     * Starts location when no address is cached, so later picks can be stamped with one. If no fix
     * has arrived by pick time, fillMediaInfo stores whatever the cache returns.
     */
    constructor(mList: List<LocalMedia>) : super(mList) {
        if (LocationCacheUtil.getLocationAddress().isNullOrEmpty()) {
            LogUtils.e("upImg", "CommonImageAdapter开启定位")
            LocationUtils.startLocation()
        }
    }

    /**
     * A null maxImageCount keeps the default of 3.
     */
    constructor(mList: List<LocalMedia>, maxImageCount: Int?, showDeleteIcon: Boolean) : this(mList) {
        maxImageCount?.let { this.maxImageCount = it }  // 设置最大图片数
        this.showDeleteIcon = showDeleteIcon
    }

    constructor(
        mList: List<LocalMedia>,
        addEnable: Boolean,
        picMode: String?,
        picNum: Int?,
        showDelete: Boolean
    ) : this(mList) {
        // addEnable false makes the add tile ignore taps and hides the delete icon on image tiles.
        this.addEnable = addEnable
        this.picMode = picMode
        this.showDelete = showDelete
        picNum?.let { maxImageCount = it }
    }

    /**
     * Only entries with empty userInfo are stamped, so images that already carry info keep their
     * original time, user and location.
     */
    private fun fillMediaInfo(list: MutableList<LocalMedia>?) {
        list?.forEachIndexed { index, media ->
            if (TextUtils.isEmpty(media.userInfo)) {
                media.timeInfo = System.currentTimeMillis()
                media.userInfo = UserStore.name
                media.locationInfo = LocationCacheUtil.getLocationAddress()  // 设置位置
                list[index] = media
            }
        }
    }

    private fun onImagesPicked(
        adapter: CommonImageAdapter?,
        result: MutableList<LocalMedia>?
    ) {
        // 填充媒体信息
        adapter?.fillMediaInfo(result)
        (adapter?.mList as? ArrayList<LocalMedia>)?.apply {
            clear()  // 清空当前列表
            addAll(result!!)  // 加入新增的图片
        }
        adapter?.notifySelectChanged()  // 通知图片发生变化
    }

    private fun onImagesTaken(
        adapter: CommonImageAdapter?,
        result: MutableList<LocalMedia>?
    ) {
        // 填充媒体信息
        adapter?.fillMediaInfo(result)
        (adapter?.mList as? ArrayList<LocalMedia>)?.apply {
            clear()  // 清空当前列表
            addAll(result!!)  // 加入新增的图片
        }
        adapter?.notifySelectChanged()  // 通知图片发生变化
    }

    fun setPicMode(picMode: String?) {
        this.picMode = picMode
    }

    fun getPicMode(): String? {
        return picMode
    }

    fun setShowDeleteIcon(showDeleteIcon: Boolean) {
        this.showDeleteIcon = showDeleteIcon
    }

    fun getShowDeleteIcon(): Boolean {
        return showDeleteIcon
    }

    fun setShowDelete(show: Boolean) {
        this.showDelete = show
    }

    fun getShowDelete(): Boolean {
        return showDelete
    }

    fun setMediaList(list: ArrayList<*>) {
        // 设置选中回显的list
        val mediaList = ArrayList<LocalMedia>()
        list.forEach {
            if (it is LocalMedia) {
                mediaList.add(it)  // 添加图片到列表
            }
        }
        // mList is edited in place, so the list the adapter was built on (the one the screen
        // submits) keeps showing what the grid shows. Entries that are not LocalMedia are dropped.
        (mList as? ArrayList<LocalMedia>)?.apply {
            clear()
            addAll(mediaList)
        } ?: run { mList = mediaList }
        notifySelectChanged()
    }

    private fun notifySelectChanged() {
        // The grid is refreshed before the listener runs, so the listener sees mList as it is now
        // shown.
        notifyDataSetChanged()  // 通知 RecyclerView 数据发生变化
        // 发出选择改变的回调
        onPictureSelectListener?.onPictureSelect(mList)
    }

    override fun getItemCount(): Int {
        // With maxImageCount 3: empty gives 1 (only the add tile), 2 images give 3 (two images
        // plus add), and 3 or 5 images give 3 (no add tile, and only the first three are shown).
        return if (mList.isEmpty()) 1 else if (mList.size >= maxImageCount) maxImageCount else mList.size + 1
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.common_item_img_layout
    }

    override fun onBindItem(binding: CommonItemImgLayoutBinding?, item: LocalMedia, holder: RecyclerView.ViewHolder) {
        val image = binding?.image
        val imageLl = binding?.imageRl
        val imageAdd = binding?.imageAddLl
        val imageDelete = binding?.imageDelete
        val context = binding?.root?.context

        context?.let { GlideImageEngine.getInstance().loadImage(it, item.path, image) }
        imageAdd?.visibility = View.GONE
        imageLl?.visibility = View.VISIBLE
        if (showDeleteIcon) {
            imageDelete?.visibility = View.VISIBLE
        } else {
            imageDelete?.visibility = View.GONE
        }
        // Removes the bound item by equality rather than by position. If mList is not an
        // ArrayList, the tap changes nothing.
        imageDelete?.setOnClickListener {
            if (mList is java.util.ArrayList<*>) {
                (mList as java.util.ArrayList<LocalMedia>).remove(item)
                notifySelectChanged()
            }
        }
    }

    override fun onBindItemWithPosition(binding: CommonItemImgLayoutBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        val image = binding?.image
        val imageLl = binding?.imageRl
        val imageAdd = binding?.imageAddLl
        val imageDelete = binding?.imageDelete

        // position equal to mList.size is the add tile, which exists only when getItemCount
        // returned size + 1.
        if (position == mList.size) {
            imageAdd?.visibility = View.VISIBLE
            imageLl?.visibility = View.GONE
        } else {
            imageAdd?.visibility = View.GONE
            imageLl?.visibility = View.VISIBLE
            if (!addEnable) {
                imageDelete?.visibility = View.GONE  // 设置删除按钮不可见
            }
        }
        image?.setOnClickListener {
            // Opens the preview at this tile's position. showDelete is passed on to the preview.
            OrderRouter.openImagePreviewWithDelete(mList as java.util.ArrayList<LocalMedia>, position, showDelete)
        }

       imageAdd?.setOnClickListener { view ->
           if (addEnable) {
               if (maxImageCount != 0){
                   if (picMode.equals("0")){
                       // The current mList goes to the picker with the cap, and the callback feeds
                       // the result back through the same stamping and replacing path.
                       PictureHelper.openCamera2(view.context as Activity, maxImageCount, this.mList) { result ->
                           onImagesPicked(this, result) }
                   }else{
                       PictureHelper.showPickDialog(view.context as Activity, maxImageCount, this.mList) { result -> onImagesTaken(this, result) }
                   }
               }
           }
        }
    }

    interface OnPictureSelectListener {
        /**
         * data is the adapter's live mList, not a copy.
         */
        fun onPictureSelect(data: List<LocalMedia>?)
    }
}
