/*
 * Binds one image-upload field of a report form: it colours the title by required state, loads any
 * images already stored in the field's value into a three-column grid, and leaves picking to a
 * CommonImageAdapter. When the picked list changes, the listener replaces the item's value with a
 * fresh CrmFormValue. If the owning adapter is a CrmReportCreateAdapter, it also saves the images
 * under the field's title, or drops that entry when none are left. isOnCommit must be set before
 * binding for the required check to appear.
 */
package com.taldabex.property.crm.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.property.crm.R
import com.taldabex.qdui.roundwidget.QDRoundTextView

import com.blankj.utilcode.util.LogUtils

class CrmReportItemImageProvider: BaseItemProvider<CrmFormBean>() {
    /**
     * Must match the item type the owning multi-type adapter reports for image fields, or those
     * items never reach this provider.
     */
    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.crm_report_item_image_layout
    var isOnCommit = false
    var isOnOffline = false
    @SuppressLint("RestrictedApi")
    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        // A required field is checked only after a commit attempt. It keeps the normal title
        // colour if at least one image is stored; otherwise the title switches to the
        // qd_base_color_FF3C64 resource.
        if(isOnCommit && item.isRequired == 1){
            if(item.value!= null && item.value!!.imageValue!= null && item.value!!.imageValue!!.isNotEmpty()){
                helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_c3)
            }else{
                helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_color_FF3C64)
            }
        }else{
            helper.getView<QDRoundTextView>(R.id.tv_title).setQdTextColor(R.color.qd_base_c3)
        }
        // The tip is hidden only when isRequired is exactly 0; any other value shows it.
        helper.setGone(R.id.tv_tip,item.isRequired == 0)
        helper.setText(R.id.tv_title,item.title)
        // A separate list is handed to the grid adapter, so it does not hold the item's own
        // imageValue list.
        var selectImgList = ArrayList<LocalMedia>()
        if(item.value!=null && item.value!!.imageValue!= null){
            if(item.value!!.imageValue!= null){
                selectImgList.clear()
                selectImgList.addAll(item.value!!.imageValue!!)
            }
        }
        var srAddImage = helper.getView<RecyclerView>(R.id.rv_add_photo)
        srAddImage.layoutManager = GridLayoutManager(context,3)
        var commonImageAdapter = CommonImageAdapter(selectImgList,item.optionContentDTO?.imgCountLimit,true)
        commonImageAdapter.onPictureSelectListener = (object : CommonImageAdapter.OnPictureSelectListener{
            override fun onPictureSelect(data: List<LocalMedia>?) {
                if(data!=null && data.isNotEmpty()){
                    var crmFormValue = CrmFormValue()
                    crmFormValue.imageValue = ArrayList()
                    crmFormValue.imageValue?.addAll(data)
                    // item.value is replaced rather than edited, so the stored list is a copy of
                    // data.
                    item.value = crmFormValue
                    LogUtils.e("upImg","LocalMedia change finish ${item.value!!.imageValue?.size} ")
                    if(getAdapter() is CrmReportCreateAdapter){
                        item.title?.let {
                            (getAdapter() as CrmReportCreateAdapter).saveImage(it,crmFormValue)
                        }
                    }
                }else{
                    // An empty or null selection still leaves a value with an empty image list, so
                    // a required field is flagged on the next commit check, and the title's saved
                    // entry is removed.
                    var crmFormValue = CrmFormValue()
                    crmFormValue.imageValue = ArrayList()
                    item.value = crmFormValue
                    LogUtils.e("upImg","LocalMedia change finish ${item.value!!.imageValue?.size} ")
                    if(getAdapter() is CrmReportCreateAdapter){
                        item.title?.let {
                            var remove = (getAdapter() as CrmReportCreateAdapter).getSaveImage().remove(it)
                        }
                    }
                }
            }
        })
        srAddImage.adapter = commonImageAdapter
        commonImageAdapter.setShowDelete(false)
        // Without a limit, maxImageCount is left as the adapter already has it.
        if(item.optionContentDTO?.imgCountLimit!=null){
            commonImageAdapter.maxImageCount = item.optionContentDTO?.imgCountLimit!!
        }
        // Mode "1" is used only when imgMode is 1; a missing optionContentDTO or any other mode
        // gives "0".
        if(item.optionContentDTO!=null && item.optionContentDTO!!.imgMode==1) {
            commonImageAdapter.setPicMode("1")
        }else{
            commonImageAdapter.setPicMode("0")
        }
    }
}
