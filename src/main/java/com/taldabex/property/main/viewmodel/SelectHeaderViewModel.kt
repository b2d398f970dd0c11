/*
 * Lets the user pick an avatar from the camera or the gallery through a bottom sheet, then uploads
 * it. clickHeader builds the sheet when needed and shows it. createAlbum maps each sheet item to a
 * picker. Each picker callback shows the picked image's path in userAvatar at once, then passes
 * its real path to uploadHead. uploadHead resolves the upload service through ARouter, shows
 * loading, and on success stores the returned URL in headUrl. clickNext forwards headUrl to the
 * age screen.
 */
package com.taldabex.property.main.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import app.base.repo.BaseViewModel2
import app.picture.helper.PictureHelper
import app.router.OrderRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.taldabex.property.main.R
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet

/**
 * 选择头像
 */
class SelectHeaderViewModel : BaseViewModel<BaseViewModel2>() {
    /**
     * 展示的头像
     */
    var userAvatar = ObservableField<String>()

    /**
     * 默认头像
     */
    val defaultImg = R.drawable.head
    /**
     * Held so later clicks can reuse the sheet instead of rebuilding it.
     */
    var albumDialog: QDBottomSheet? = null
    /**
     * The context the current sheet was built with. clickHeader compares it to decide whether to
     * rebuild.
     */
    private var albumContext: Context? = null
    /**
     * Changes only when an upload succeeds. Calling clickNext before that forwards the initial
     * value.
     */
    var headUrl = ""
    private fun createAlbum(view: View) {
        albumContext = view.context
        albumDialog = QDBottomSheet.Builder(view.context)
            .setGravityCenter(false)
            .setAddCancelBtn(true)
            .setCancelText("取消")
            .setBackgroundColor(R.color.qd_base_color_f5f5f5)
            .setRadius(20)
            .setGravityCenter(true)
            .setItemBackgroundColor(R.color.qd_base_color_f5f5f5)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Position 0 is "拍照", the first item added. Any other position opens the gallery.
                if (position == 0) {
                    // The clicked view's context is cast to Activity for the picker.
                    PictureHelper.openCamera2(
                            view.context as Activity?,
                            1,
                            null
                        ) {
                            // The preview uses path, while the upload below uses realPath. If
                            // there is no realPath, nothing is uploaded and headUrl keeps its
                            // previous value.
                            userAvatar.set(it?.get(0)?.path)
                            it?.get(0)?.realPath?.let { path -> uploadHead(path) }
                        }

                } else {
                    PictureHelper.openGallery2(
                        view.context as Activity?,
                        1,
                        null
                    ) {
                        userAvatar.set(it?.get(0)?.path)
                        it?.get(0)?.realPath?.let { path -> uploadHead(path) }
                    }
                }

            }.addItem("拍照")
            .addItem("本地相册")
            .build()
    }

    /**
     * Loading is shown here. Both the success callback and the error callback call showContent, so
     * it ends either way.
     */
    private fun uploadHead(path: String) {
        showLoading()
        var uploadService =
            ARouter.getInstance().build("/uploadImage/uploadImageService").navigation() as UploadImageService;
        // On error, the message from the service is shown as a short toast.
        uploadService.uploadImage(
            path,
            backResult = {
                headUrl = it
                showContent()
            }, error = {
                showContent()
                ToastUtils.showShort(it)
            })
    }

    /**
     * 点击头像
     * @param view View
     */
    fun clickHeader(view: View) {
        // The sheet is built from the clicked view's context and reused on later clicks while
        // that context stays the same.
        if (albumDialog == null || albumContext !== view.context) {
            createAlbum(view)
        }
        albumDialog?.show()
    }

    /**
     * 点击下一步
     * @param view View
     */
    fun clickNext(view: View) {
        // Passes whatever headUrl holds at the moment of the click.
        OrderRouter.openSelectAge(headUrl)
    }
}
