/*
 * Builds watermarked image URLs for uploaded media and renders drawables into bitmaps.
 * uploadLocalMedia hands the media to an upload service found by router path. For each returned
 * item, generateWatermark appends one processing query that stacks a text watermark per line.
 * layoutText measures each line with a shared TextPaint and calls generateWatermarkParam to append
 * it to a single StringBuilder. The running y offset is passed back through these calls, so lines
 * must be laid out in order.
 */
package com.taldabex.commonlib.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.alibaba.android.arouter.launcher.ARouter
import foundation.platform.skin.resource.helper.SkinResourceManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

object ImageTransformUtil {

   /**
    * Appends the query with & when the URL already has a ?, so "a.jpg?v=1" becomes
    * "a.jpg?v=1&x-oss-process=image/watermark,..." and "a.jpg" becomes
    * "a.jpg?x-oss-process=image/watermark,...".
    */
   private fun generateWatermark(localMedia: LocalMedia, communityInfo: String?, imageWidth: Int, imageHeight: Int): String {
        val width = imageWidth
        val url = StringBuilder().run {
            append(if (localMedia.imageUrl.contains("?")) "&x-oss-process" else "?x-oss-process")
            append("=image")
        }
        val param = StringBuilder(url)
        //颜色
        val colorInt = SkinResourceManager.getColor(Utils.getApp(), R.color.qd_base_c3)
        val colorR = Color.red(colorInt)
        val colorG = Color.green(colorInt)
        val colorB = Color.blue(colorInt)
        // Six lowercase hex digits with no '#', e.g. red 255, green 0, blue 16 gives ff0010.
        val color = "%02x%02x%02x".format(colorR, colorG, colorB)
        //字段大小
        ScreenUtils.getScreenHeight(ActivityUtils.getTopActivity())
        val screenWidth = ScreenUtils.getScreenWidth(ActivityUtils.getTopActivity())
        // Scales a 22 px base by image width over screen width, e.g. a 2160 px wide image on a
        // 1080 px screen gives 44. A zero image width gives 0, which the next check replaces with
        // 30.
        var fontSize = 22 * (width * 1.0f / screenWidth) * 1.0f
        if (fontSize == 0f) {
            fontSize = 30f
        }
        val tp = TextPaint()
        tp.textSize = fontSize
        //逐一拼接地址、时间、用户、小区信息
        var textHeight = 30
        // Lines stack in this order: location, the time as yyyy-MM-dd HH:mm:ss, the user, then the
        // community info only when it is non-empty. The loop skips empty entries.
        val imgWaterMarkList = ArrayList<String?>()
        imgWaterMarkList.add(localMedia.locationInfo)
        imgWaterMarkList.add(TimeUtils.millis2String(localMedia.timeInfo, "yyyy-MM-dd HH:mm:ss"))
        imgWaterMarkList.add(localMedia.userInfo)
        if (!TextUtils.isEmpty(communityInfo)) {
            imgWaterMarkList.add(communityInfo)
        }
        // textHeight starts at 30 and grows by each line's height plus 15, so every line gets a
        // larger y offset than the one before.
        for (waterMark in imgWaterMarkList) {
            var content = waterMark
            if (content!!.isNotEmpty()) {
                //限制字符长度
                if (content.length > 40) {
                    content = content.substring(0, 40)
                }
                // A 45-character entry is first cut to 40 characters. Its characters 20 to 39 are
                // laid out at the current offset, then its first 20 characters at the next offset,
                // giving two lines.
                if (content.length > 20) {
                    //获取超出的字符
                    val longContent = content.substring(20, content.length)
                    textHeight += layoutText(longContent, tp, fontSize, color, param, textHeight)
                    //一行展示不下，换行
                    content = content.substring(0, 20)
                }
                //一行写上的字符
                textHeight += layoutText(content, tp, fontSize, color, param, textHeight)
            }
        }
        val processUrl = localMedia.imageUrl + param
        LogUtils.e("baoJie","url=url==${processUrl}")
        return processUrl
    }

    /**
     *
     * 拼接一行文字水印的图片处理参数
     *
     * @param text 绘制的文字
     * @param textHeight 文字的纵向偏移距离
     * @param fontSize 绘制的文字的大小
     * @param color 绘制的文字的颜色
     * @param param 组成图片处理参数的链接
     */

    private fun generateWatermarkParam(text: String?, textHeight: Int, fontSize: Float, color: String, param: StringBuilder) {
        //拼接字体颜色
        param.append("/watermark,color_").append(color)
        //拼接文字内容
        param.append(",text_")
        // Encodes the text's bytes (UTF-8, Android's default charset) as Base64 with NO_WRAP. It
        // then maps + to - and / to _ and drops the = padding, so the text can sit inside the
        // query.
        val longText = text!!.toByteArray()
        var textBase64 = Base64.encodeToString(longText, Base64.NO_WRAP)
        textBase64 = textBase64.replace("+", "-")
        textBase64 = textBase64.replace("/", "_")
        textBase64 = textBase64.replace("=", "")
        param.append(textBase64)
        //起始点
        param.append(",g_se")
        //字体大小
        param.append(",size_").append(fontSize.toInt())
        //距离左侧的偏移量
        param.append(",x_20")
        //纵向的偏移距离
        param.append(",").append("y_").append(textHeight)
    }

    /**
     * Appends the line at offset textHeight, then returns its glyph-bounds height at tp's size
     * plus 15 for the caller to add. For example, a 30 px tall line moves the next offset up by
     * 45.
     */
    private fun layoutText(text: String, tp: TextPaint, fontSize: Float, color: String, param: StringBuilder, textHeight: Int): Int {
        tp.measureText(text)
        //单行文字的宽高
        val bounds = Rect()
        tp.getTextBounds(text, 0, text.length, bounds)


        generateWatermarkParam(text, textHeight, fontSize, color, param)
        //返回文字的高度以及文字之间的间距
        return bounds.height() + 15
    }

    /**
     * Used only to detect an empty list before uploading.
     */
    private fun localMedia2String(mutableList: ArrayList<LocalMedia>): ArrayList<String> {
        val imagePathList = ArrayList<String>()
        mutableList.forEach {
            imagePathList.add(it.path)
        }
        return imagePathList
    }

    private fun string2AttachList(mutableList: List<String>): ArrayList<AttachBean> {
        val imagePathList = ArrayList<AttachBean>()
        mutableList.forEach {
            imagePathList.add(AttachBean(url = it))
        }
        LogUtils.e("upImg", "string2AttachList: $imagePathList")
        return imagePathList
    }

    /**
     * Draws the drawable onto a new ARGB_8888 bitmap of its intrinsic size. The drawable must
     * report a positive intrinsic width and height, since Bitmap.createBitmap rejects zero or
     * negative sizes.
     */
    fun getBitmapByVectorDrawable(context: Context, drawable: Drawable): Bitmap? {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * A BitmapDrawable returns the bitmap it already holds. Platform or compat vector drawables
     * are drawn onto a new bitmap of their intrinsic size. Any other drawable type, or a missing
     * drawable, gives null.
     */
    fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if ((drawable is VectorDrawable) || drawable is VectorDrawableCompat) {
            val bitmap: Bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * With no media it returns without calling either callback. Otherwise each item in the success
     * list becomes a watermarked URL built from that item's own width and height. These are
     * delivered as AttachBeans in order, and failure messages go straight to error.
     */
    fun uploadLocalMedia(imgList: ArrayList<LocalMedia>,communityInfo: String?, uploadResult: (imgList: ArrayList<AttachBean>) -> Unit, error: (errorMsg: String) -> Unit) {
        val imgListString = localMedia2String(imgList)
        if (imgListString.isEmpty()) {
            return
        }
        (ARouter.getInstance().build("/uploadImage/uploadImageService").navigation() as UploadImageService).uploadImageByBean(
            imgList,
            {
                LogUtils.e("upImg", "得到的上传结果是==$it")
                val urlList = ArrayList<String>()
                it.forEach { localMedia ->
                    urlList.add(generateWatermark(localMedia,communityInfo, localMedia.width, localMedia.height))
                }
                LogUtils.e("upImg", "urlList=${urlList}")
                uploadResult.invoke(string2AttachList(urlList))
            },
            {
                error.invoke(it)
            }
        )
    }
}
