package app.update

import android.content.Context
import android.os.Environment
import app.network.client.RetrofitHolder
import app.update.core.UpdateApi
import app.update.dialog.DownloadProgressDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * App update: compares version names, downloads the new package with a progress dialog and hands
 * a downloaded APK to the system installer.
 */
object UpdateManager {

    private val scope = MainScope()

    /**
     * Compares dotted version names part by part as numbers ("1.10.0" > "1.9.3"); a missing part
     * counts as 0, a non-numeric one as 0. Positive when [newVersion] is newer.
     */
    fun compare(newVersion: String?, curVersion: String?): Int {
        val a = newVersion.orEmpty().trim().removePrefix("V").removePrefix("v").split(".")
        val b = curVersion.orEmpty().trim().removePrefix("V").removePrefix("v").split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /**
     * A web address is downloaded first; a local file path is installed at once.
     */
    fun installApk(context: Context, uri: String) {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            startDownload(context, uri, "apk")
        } else {
            AppUtils.installApp(uri)
        }
    }

    fun startDownload(context: Context, url: String, fileType: String) {
        scope.launch { download(context, url, fileType) }
    }

    /**
     * Downloads [url] into the app's download folder, showing the progress; an APK is installed
     * when complete.
     */
    suspend fun download(context: Context, url: String, fileType: String = "apk") {
        val dialog = DownloadProgressDialog(context)
        dialog.show()
        val file = try {
            withContext(Dispatchers.IO) { fetch(context, url, fileType) { p -> scope.launch { dialog.setProgress(p) } } }
        } catch (e: Exception) {
            LogUtils.e("UpdateManager", "download failed", e)
            null
        }
        dialog.dismiss()
        if (file == null) {
            ToastUtils.showShort("Download failed")
            return
        }
        if (fileType.equals("apk", ignoreCase = true)) {
            AppUtils.installApp(file)
        }
    }

    private suspend fun fetch(context: Context, url: String, fileType: String, onProgress: (Int) -> Unit): File? {
        val response = RetrofitHolder.createRetrofit().create(UpdateApi::class.java).downloadFile(url)
        val body = response.body() ?: return null
        if (!response.isSuccessful) return null
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val file = File(dir, "update.$fileType")
        val total = body.contentLength()
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                var last = -1
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    if (total > 0) {
                        val p = (done * 100 / total).toInt()
                        if (p != last) {
                            last = p
                            onProgress(p)
                        }
                    }
                }
            }
        }
        onProgress(100)
        return file
    }
}
