/*
 * ARouter-registered DownloadService that fetches upgrade info through Retrofit, decides how to
 * present it, and forwards download and install requests to UpdateManager. checkAppUpdate drives
 * the flow. With showIgnore it skips versions the user has silenced and queues the update in
 * BeanQueue; otherwise it opens the dialog or shows a toast saying no new version exists.
 * showUpdateDialog wires up the dialog buttons. Its no-notify button writes the per-version
 * SPUtils flag that checkAppUpdate later reads, so both must build the same key.
 */
package app.update.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.bean.AppUpdate
import com.taldabex.commonlib.service.download.DownloadService
import com.taldabex.function.downloadapk.R

import app.network.client.RetrofitHolder
import app.result.Result
import app.store.BeanQueue
import app.update.UpdateManager
import app.update.core.UpdateApi
import app.update.dialog.UpgradeDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

/** 下载服务实现：版本检查、更新弹窗与下载安装 */
@Route(path = "/download/DownloadServiceIml")
class DownloadServiceImpl : DownloadService {

    override fun init(context: Context?) {

    }

    override fun downloadApk(context: Context, url: String, fileType: String) {
        UpdateManager.startDownload(context, url, fileType)
    }

    override fun installApk(context: Context, uri: String) {
        UpdateManager.installApk(context, uri)
    }

    /**
     * Opens the dialog only when UpdateManager.compare returns a positive value for the server
     * versionCode against the installed version name, then returns that value unchanged.
     */
    private fun compareVersion(update: AppUpdate, topContext: Context, showIgnore: Boolean): Int {
        val newVersion = update.versionCode
        val curVersion: String = AppUtils.getAppVersionName()
        val compare = UpdateManager.compare(newVersion, curVersion)
        if (compare > 0) {
            showUpdateDialog(update, topContext, showIgnore)
        }
        return compare
    }

    override suspend fun requestAppUpdate(context: Context): Result<AppUpdate> {
       return RetrofitHolder.createRetrofit().create(UpdateApi::class.java).fetchUpdate()
    }

    override fun showUpdateDialog(updateBean: AppUpdate, context: Context, showIgnore: Boolean) {
        val dialog = UpgradeDialog(context)
        dialog.setNoNotifyVisible(showIgnore)
        dialog.setVersion("V${updateBean.versionCode}")
        dialog.setContent(updateBean.upgradeDesc)
        if (updateBean.forcedToUpgrade == 1) {
            dialog.hideOptionalViews()
        }
        dialog.getTvDownload().setOnClickListener {
            dialog.dismiss()
            // Only the showIgnore path posts to BeanQueue, matching checkAppUpdate, which queues
            // the update only in that mode.
            if (showIgnore) {
                BeanQueue.postResourceShow()
            }
            UpdateManager.installApk(context, updateBean.upgradeUrl)
        }

        dialog.getTvNoNotify().setOnClickListener {
            // Stores 1 under "key_update" plus the versionCode, the same key checkAppUpdate reads,
            // so in showIgnore mode this version is no longer queued.
            SPUtils.getInstance().put("key_update" + updateBean.versionCode, 1)
            dialog.dismiss()
            BeanQueue.postResourceShow()
        }
        dialog.show()
    }

    override suspend fun checkAppUpdate(context: Context, showIgnore: Boolean) {
        val result: Result<AppUpdate> = requestAppUpdate(context)
        if (result is Result.Success) {
            val update = result.dataValue
            LogUtils.dTag("Download", JSON.toJSONString(update))

            if (showIgnore) {
                // A missing key yields 0, so only versions explicitly silenced with 1 are skipped.
                val version: Int = SPUtils.getInstance().getInt("key_update" + update.versionCode, 0)
                if (version != 1) {
                    if (update.upgradeFlag) {
                        update.index = 1
                        BeanQueue.add(update)
                    }

                }
            } else {
                if (update.upgradeFlag) {
                    showUpdateDialog(update, context, showIgnore)
                } else {
                    // An explicit check that finds no newer version shows a toast instead of
                    // staying silent.
                    ToastUtils.showShort(context.getString(R.string.download_no_new_version))
                }
            }
        } else if (result is Result.Failure) {
            // Failures are only logged, so no dialog or toast appears.
            LogUtils.dTag("Download", result.toString())
        }
    }

    suspend fun download(context: Context, url: String) {
        UpdateManager.download(context, url)
    }
}
