/*
 * Builds offline-data folders, split by environment and by user, under the app's external files
 * directory. init derives cacheRootPath from the stored environment key and creates that folder.
 * getOfflinePath then nests the user id and a caller folder beneath that root, so init must run
 * before it.
 */
package com.taldabex.commonlib.util

import android.content.Context
import android.text.TextUtils
import app.env.Environment2
import app.store.UserStore
import com.blankj.utilcode.util.SPUtils
import java.io.File

object CommonFileUtil {

    /**
     * Empty until init runs; after init it ends with a separator.
     */
    var cacheRootPath = ""

    private var mBaseFile: File? = null

    private const val CACHE_ROOT_OFFlINE = "AppOffline"

    /**
     * Appends each name in order and creates any missing level. Null or empty input returns the
     * root itself without creating it.
     */
    private fun createDir(dirs: Array<String>?): File {
        var path = cacheRootPath
        var dirFile = File(path)
        if (dirs == null || dirs.isEmpty()) {
            return dirFile
        }
        for (dir in dirs) {
            path += File.separator + dir
            dirFile = File(path)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
        }
        return dirFile
    }

    /**
     * Example: userId "42" and dir "img" give <root>/42/img. A missing or empty user id uses the
     * "-1" folder instead.
     */
    fun getOfflinePath(dir: String): String {
        var path = UserStore.instance.userId
        if (TextUtils.isEmpty(path)) {
            path = "-1"
        }
        val dirFile = createDir(
            arrayOf<String>(
                path!!,
                dir
            )
        )
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        return dirFile.absolutePath
    }

    fun init(context: Context) {
        val externalFilesDir =
            context.getExternalFilesDir(CACHE_ROOT_OFFlINE)
        val cachePath = externalFilesDir?.absolutePath
        val ENV_KEY = SPUtils.getInstance().getString("KEY_ENV")
        // The stored KEY_ENV is compared with the lowercased environment names. Any other value,
        // or no value, uses the "api" folder.
        cacheRootPath = if (ENV_KEY == Environment2.DEV.name.lowercase()) {
            cachePath + File.separator + "dev" + File.separator
        } else if (ENV_KEY == Environment2.QA.name.lowercase()) {
            cachePath + File.separator + "qa" + File.separator
        } else if (ENV_KEY == Environment2.PROD.name.lowercase()) {
            cachePath + File.separator + "prod" + File.separator
        }else{
            cachePath + File.separator + "api" + File.separator
        }

        mBaseFile = File(cacheRootPath)
        if (!mBaseFile!!.exists()) {
            mBaseFile!!.mkdirs()
        }
    }
}
