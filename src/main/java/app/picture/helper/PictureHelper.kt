/*
 * Opens the picture-selector library for images, from either the gallery or the camera, and routes
 * each result through PictureResultCallback to the caller's PictureSelectCallback. showPickDialog
 * is the usual entry: it shows a bottom sheet with two items, and the tapped index is handed to
 * onSheetItemClick, which closes the sheet and picks the camera for index 0 or the gallery for any
 * other index. openGallery2 and openCamera2 can also be called directly. Each variant passes the
 * caller's current list so the picker knows what is already chosen.
 */
package app.picture.helper

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import picture.GlideImageEngine
import app.config3.picture.PictureSelectCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.R
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet

object PictureHelper {
    /**
     * 打开普通图片选择
     */
    private fun openImageGallery(activity: Activity, maxSelectNum: Int, list: List<LocalMedia>?, callBackListener: PictureSelectCallback) {
        // Multi-select from 1 up to maxSelectNum images, with a camera button, GIFs shown,
        // compression for files over 100 KB, and the items in list passed in as already selected.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideImageEngine.getInstance()) // 设置图片选择加载引擎
            .theme(R.style.qd_picture_picture_white_style) // 设置主题
            .isWeChatStyle(false) // 是否开启仿微信风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .setLanguage(0) // 设置语言类型
            .isWithVideoImage(false)
            .maxSelectNum(maxSelectNum) // 设置图片或视频最大选取张数
            .minSelectNum(1) // 设置图片或视频最小选取张数
            .maxVideoSelectNum(1) // 设置视频最大选取数
            .imageSpanCount(4) // 设置横向显示数
            .isReturnEmpty(false) // 未选择图片时点击确定按钮是否关闭界面
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 横竖屏
            .isOriginalImageControl(false) // 是否显示原图复选框
            .selectionMode(PictureConfig.MULTIPLE) // 多选和单选模式，PictureConfig.SINGLE为单选，PictureConfig.MULTIPLE为多选
            .isSingleDirectReturn(true) // 单选模式下是否选择一张图片就直接跳转到剪裁页或返回结果
            .previewImage(true) // 是否可预览图片
            .previewVideo(true) // 是否可预览视频
            .enablePreviewAudio(true) // 是否可播放音频
            .isCamera(true) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .enableCrop(false) // 是否裁剪
            .compress(true) // 是否压缩
            .synOrAsy(true) // 同步or异步压缩
            .withAspectRatio(1, 1) // 裁剪比例
            .hideBottomControls(true) // 是否隐藏uCrop工具栏
            .isGif(true) // 是否显示gif
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
            .circleDimmedLayer(false) // 圆形裁剪
            .showCropFrame(true) // 是否显示裁剪框
            .showCropGrid(true) // 是否显示网格
            .openClickSound(false) // 是否开启点击声音
            .selectionMedia(list) // 是否传入已选图片
            .cutOutQuality(90)
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .forResult(PictureResultCallback(callBackListener))
    }

    /***
     * 选择类型
     */
    private fun onSheetItemClick(context: Activity, maxSelectNum: Int, list: List<LocalMedia>?, callBackListener: PictureSelectCallback, dialog: QDBottomSheet, view: View, which: Int, string: String) {
        // Closes the sheet before the picker is launched.
        dialog.dismiss()
        // which is the zero-based index in addItem order, so 0 is 拍照 and any other index,
        // including 1 for 本地相册, opens the gallery.
        if (which == 0) { // 拍照
            openCamera2(context, maxSelectNum, list, callBackListener)
        } else { // 相册
            openGallery2(context, maxSelectNum, list, callBackListener)
        }
    }

    /**
     * 打开本地图库
     */
    fun openGallery2(activity: Activity?, maxSelectNum: Int, list: List<LocalMedia?>?, callBackListener: PictureSelectCallback) {
        // Gallery-only variant: the camera button and GIFs are hidden, the default style is used,
        // and list is passed through selectionData so the picker starts with those items selected.
        // The result is compressed above 100 KB and comes back through PictureResultCallback.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideImageEngine.getInstance())
            .theme(R.style.picture_default_style) // 设置主题
            .isWeChatStyle(false) // 是否开启仿微信风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .maxSelectNum(maxSelectNum) // 设置图片或视频最大选取张数
            .imageSpanCount(4) // 设置横向显示数
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 横竖屏
            .isOriginalImageControl(false) // 是否显示原图复选框
            .selectionMode(PictureConfig.MULTIPLE) // 多选和单选模式，PictureConfig.SINGLE为单选，PictureConfig.MULTIPLE为多选
            .isSingleDirectReturn(true) // 单选模式下是否选择一张图片就直接跳转到剪裁页或返回结果
            .isCamera(false) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .enableCrop(false) // 是否裁剪
            .compress(true) // 是否压缩
            .synOrAsy(true) // 同步or异步压缩
            .withAspectRatio(1, 1) // 裁剪比例
            .isGif(false)
            .selectionData(list) //是否传入已选图片
            .cutOutQuality(90)
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .forResult(PictureResultCallback(callBackListener))
    }

    /**
     * 打开相机，只拍照
     */
    fun openCamera2(activity: Activity?, maxSelectNum: Int, list: List<LocalMedia?>?, callBackListener: PictureSelectCallback) {
        // Goes straight to the camera instead of a grid; the photo gets the same compression
        // settings and returns through the same callback wrapper as the gallery variant.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .maxSelectNum(maxSelectNum) // 设置图片或视频最大选取张数
            .compress(true) // 是否压缩
            .synOrAsy(true) // 同步or异步压缩
            .selectionData(list)
            .cutOutQuality(90)
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .forResult(PictureResultCallback(callBackListener))
    }


    /**
     * 弹出拍照或本地相册的选择菜单
     */
    fun showPickDialog(context: Activity, maxSelectNum: Int, list: List<LocalMedia>?, callBackListener: PictureSelectCallback) {
        // The order of the addItem calls sets the index that onSheetItemClick receives, so
        // swapping them swaps the camera and gallery actions.
        QDBottomSheet.Builder(context)
            .setGravityCenter(true)
            .setAddCancelBtn(true)
            .setCancelText("取消")
            .setCancelDividerColor(R.color.qd_mine_c_F5F5F5)
            .setCancelDividerHeight(20)
            .setItemDividerColor(R.color.qd_mine_c_F5F5F5)
            .setOnSheetItemClickListener { dialog, view, which, string -> onSheetItemClick(context, maxSelectNum, list, callBackListener, dialog, view, which, string) }
            .addItem("拍照")
            .addItem("本地相册")
            .build()
            .show()
    }
}
