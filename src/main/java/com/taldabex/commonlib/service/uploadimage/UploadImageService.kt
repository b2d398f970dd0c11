/*
 * ARouter provider contract for image uploads: callback overloads take a Bitmap, one path, a path
 * list or LocalMedia items, and suspend variants return nullable results.
 */
package com.taldabex.commonlib.service.uploadimage

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.commonlib.bean.UploadResultBean

interface UploadImageService : IProvider {
    /**
     * compress defaults to false, so skipping it means passing backResult and error by name.
     */
    fun uploadImage(bit: Bitmap, compress: Boolean = false, backResult:(String)->Unit,error:(String)->Unit)
    fun uploadImage(pathList:List<String> ,backResult:(List<String>)->Unit,error:(String)->Unit)
    fun uploadImage(path:String,backResult:(String)->Unit,error:(String)->Unit)
    fun uploadImageByBean(pathList: List<LocalMedia>, backResult: (List<LocalMedia>) -> Unit, error: (String) -> Unit)
    suspend fun uploadImageSuspend(paths: List<String>): UploadResultBean?
    suspend fun uploadImageByBean(paths: List<LocalMedia>): List<LocalMedia>?
}
