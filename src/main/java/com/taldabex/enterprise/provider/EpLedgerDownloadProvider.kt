/*
 * Renders one PrefabField as a titled block holding a four-column grid of downloadable files built
 * from the field's option list. convert binds the title, attaches a new inner adapter, turns each
 * option into a DownloadItem whose icon and extension come from the option type, and switches
 * between the grid and an empty-state view. Tapping a grid cell passes that item's URL and
 * extension to the download service.
 */
package com.taldabex.enterprise.provider

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.ServiceLocator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.bean.DownloadItem
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.enterprise.R

class EpLedgerDownloadProvider: BaseItemProvider<PrefabField>() {
    override fun convert(helper: BaseViewHolder, item: PrefabField) {
        helper.setText(R.id.tv_title,item.name)
        val rlv_download = helper.getView<RecyclerView>(R.id.rlv_download)
        rlv_download.layoutManager = GridLayoutManager(rlv_download.context,4)
        // A new inner adapter is created on every bind, so the grid only shows items of the field
        // currently being bound.
        val downloadAdapter = object : BaseQuickAdapter<DownloadItem,BaseViewHolder>(R.layout.ep_item_download) {
            override fun convert(holder: BaseViewHolder, item: DownloadItem) {
                holder.setText(R.id.tv_desc,item.name?:"")
                val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
                applyImageIcon(item,iv_icon)
            }
        }
        rlv_download.adapter = downloadAdapter
        val downLoadList = mutableListOf<DownloadItem>()
        downLoadList.clear()
        item.fieldValue?.optionLimitArray?.forEachIndexed { index, optionLimitData ->
            val downloadItem = DownloadItem(null, null, null, optionLimitData.optionNum)
            // Options without an id are named by their position, e.g. the third option with an
            // empty optionId is shown as "2".
            if (optionLimitData.optionId.isNullOrEmpty()) {
                downloadItem.name = index.toString()
            } else {
                downloadItem.name = optionLimitData.optionId
            }
            downloadItem.imgIcon = getFileIconRes(optionLimitData.optionType)
            downloadItem.fileType = getFileExtension(optionLimitData.optionType)
            downLoadList.add(downloadItem)
        }
        downloadAdapter.setList(downLoadList)
        // A null or empty option array leaves the list empty, so tv_no and v2 replace the grid and
        // v1.
        if (downLoadList.size > 0) {
            helper.setVisible(R.id.rlv_download,true)
            helper.setVisible(R.id.v1,true)
            helper.setVisible(R.id.tv_no,false)
            helper.setVisible(R.id.v2,false)
        } else {
            helper.setVisible(R.id.rlv_download,false)
            helper.setVisible(R.id.v1,false)
            helper.setVisible(R.id.tv_no,true)
            helper.setVisible(R.id.v2,true)
        }
        // The listener reads from the list built in this bind; items with a null downloadUrl are
        // ignored, and a missing file type is passed as an empty string.
        downloadAdapter.setOnItemClickListener { _, view, position ->
            val downLoadUrl = downLoadList[position].downloadUrl
            if (downLoadUrl != null) {
                ServiceLocator.getDownloadService().downloadApk(view.context,downLoadUrl,downLoadList[position].fileType?:"")
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.ep_item_download_layout

    /**
     * Fixed view type 5 identifies this provider among the adapter's item providers.
     */
    override val itemViewType: Int
        get() = 5

    /**
     * Type "4" gives the zip icon, "5" the rar icon; "1" to "3", any other code and null all give
     * the pdf icon.
     */
    private fun getFileIconRes(type: String?): Int {
        when (type) {
            "1" -> {
                return R.drawable.vd_wenjian_pdf
            }
            "2" -> {
                return R.drawable.vd_wenjian_pdf
            }
            "3" -> {
                return R.drawable.vd_wenjian_pdf
            }
            "4" -> {
                return R.drawable.vd_wenjian_zip
            }
            "5" -> {
                return R.drawable.vd_wenjian_rar
            }
            else -> {
                return R.drawable.vd_wenjian_pdf
            }
        }
    }

    /**
     * Uses the same type codes as getFileIconRes, so a cell's icon and its download extension stay
     * in step, e.g. "4" gives the zip icon and ".zip".
     */
    private fun getFileExtension(type: String?): String {
        when (type) {
            "1" -> {
                return ".pdf"
            }
            "2" -> {
                return ".pdf"
            }
            "3" -> {
                return ".pdf"
            }
            "4" -> {
                return ".zip"
            }
            "5" -> {
                return ".rar"
            }
            else -> {
                return ".pdf"
            }
        }
    }

    private fun applyImageIcon(bean: DownloadItem, iv_icon: ImageView) {
        // The condition reduces to imgIcon being non-null and not -1; in either case the ImageView
        // is left as it was.
        if (bean.imgIcon != null && (bean.imgIcon == null || bean.imgIcon != -1)) {
            val id = bean.imgIcon
            if (id != null) {
                iv_icon.setImageDrawable(iv_icon.context.resources.getDrawable(id))
            }
        }
    }

}
