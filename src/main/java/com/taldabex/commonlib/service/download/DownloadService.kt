/*
 * ARouter provider contract for app updates: check or request update info, show an update dialog,
 * download an APK by URL and install it from a file path.
 */
package com.taldabex.commonlib.service.download

import android.content.Context
import app.result.Result
import com.alibaba.android.arouter.facade.template.IProvider
import com.taldabex.commonlib.bean.AppUpdate

interface DownloadService : IProvider {
    fun downloadApk(context: Context, title: String, url: String)
    fun showUpdateDialog(appUpdate: AppUpdate, mContext: Context, isNetWork: Boolean)
    suspend fun checkAppUpdate(context: Context, isNetWork: Boolean)
    fun installApk(context: Context, filePath: String)
    suspend fun requestAppUpdate(context: Context): Result<AppUpdate>?
}
