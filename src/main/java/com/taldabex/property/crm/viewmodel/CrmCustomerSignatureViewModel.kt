/*
 * Backs the customer signature screen, where button clicks clear the attached signature view, skip
 * signing, or save what was drawn. Saving compresses the view's bitmap to a JPEG in the CRM
 * signature cache directory. It then announces the file path on a LiveBus key and raises the back
 * event. Skipping announces a timestamp on a different key instead. The view must be assigned
 * before clicks can reach the confirm branch.
 */
package com.taldabex.property.crm.viewmodel

import android.graphics.Bitmap
import android.view.View
import app.command.Command
import app.core.base.command.Message
import app.common.helper.ToastHelper
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.crm.R
import com.taldabex.property.crm.cache.CrmCacheManager
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.widget.CrmSignatureView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.io.FileOutputStream

/**
 * @desc: 客人签名ViewModel
 */
class CrmCustomerSignatureViewModel : BaseViewModel<CrmMainRepository>() {

    /**
     * Set from outside. While it is null, re-sign does nothing and confirm neither saves nor
     * closes the screen.
     */
    var crmSignatureView: CrmSignatureView? = null

    /**
     * 点击
     */
    val onBtnClick = Command<View> { it ->
        when(it.id){
            R.id.btn_re_sign->{
                crmSignatureView?.clear()
            }
            R.id.btn_no_sign->{
                // The value is only the current time in milliseconds, so each skip posts a fresh
                // value to observers of this key.
                LiveBus.getInstance().getOrCreate("key_live_bus_sign_back", Long::class.java).value = System.currentTimeMillis()
                backEvent.value = Message(2)
            }
            R.id.btn_confirm->{
                crmSignatureView?.let { it ->
                    if(it.isTouched){
                        // Only a touched pad is saved. Confirming an untouched pad closes the
                        // screen without publishing any path.
                        saveSignImg(it.saveBitmap())
                    }else{
                        backEvent.value = Message(2)
                    }
                }
            }
        }
    }

    /**
     * 存储签名部分图片
     */
    private fun saveSignImg(bitmap: Bitmap?){
        // A null bitmap shows the failure toast and leaves the screen open.
        if (bitmap == null) {
            ToastHelper.showText(StringUtils.getString(R.string.crm_order_toast_customer_signature_save_failure))
            return
        }
        var out: FileOutputStream? = null
        var saved = false

        val signatureImgFile: File = CrmCacheManager.getCrmDirFile(CrmCacheManager.CRM_CACHE_ORDER_SIGNATURE_IMAGE)
        // The file is named by the current time in milliseconds, so an existing file is replaced
        // only when two saves fall in the same millisecond.
        val imgFile = File(signatureImgFile, "${TimeUtils.getNowMills()}.jpg")
        if (imgFile.exists()) {
            imgFile.delete()
        }
        try {
            out = FileOutputStream(imgFile)
            // Quality 100 is the highest JPEG setting. A failure here, or while opening the
            // stream, leaves saved false, so only the toast is shown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            saved = true
        } catch (e: Exception) {
            ToastHelper.showText(StringUtils.getString(R.string.crm_order_toast_customer_signature_save_failure))
            e.printStackTrace()
        } finally {
            out?.close()

            // The bitmap is recycled here once written; the path is published and the screen closed
            // only if the image was saved.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            if (saved) {
                LogUtils.i("---------签名文件保存路径为："+imgFile.absolutePath)
                LiveBus.getInstance().getOrCreate("key_live_bus_crm_signature_success", String::class.java).value = imgFile.absolutePath
                backEvent.value = Message(2)
            }
        }
    }

}
