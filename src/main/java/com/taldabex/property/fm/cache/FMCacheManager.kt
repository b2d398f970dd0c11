/*
 * Stores JSON strings as files under a subfolder of the offline data path for "S006", one
 * subfolder per dir argument. Every public method first calls getFMDirFile, which creates the
 * folder when nothing exists at that path, so the later exists checks fail only if that creation
 * failed. saveToFile replaces a file's content, readFromFile returns "" when the file is missing,
 * readFromDir reads every plain file in the folder, and deleteFromFile removes one file.
 */
package com.taldabex.property.fm.cache

import app.sync.OfflineFileUtil
import com.blankj.utilcode.util.FileIOUtils
import java.io.File

object FMCacheManager {
    /**
     * Ends with File.separator so it can be passed directly as the dir argument, and it is a var,
     * so any caller can reassign it.
     */
    var FM_CACHE_PLAN_EXECUTE_TEMPORARY = "executeTemp"+File.separator

    /**
     * 缓存目录：离线数据路径(S006)/dir，不存在时创建
     */
    private fun getFMDirFile(dir: String): File {
        // An existing plain file at this path is left as is, because mkdirs runs only when nothing
        // exists there.
        var file = File(OfflineFileUtil.getOfflineDataPath("S006") + File.separator + dir)
        if ((!file.exists())) {
            file.mkdirs()
        }

        return file
    }

    fun saveToFile(dir: String ,  fileName: String, json: String) {
        val file = File(getFMDirFile(dir),fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        // The blankj writer replaces the file's content rather than appending to it.
        FileIOUtils.writeFileFromString(file, json)
    }

    fun readFromFile(dir: String, fileName: String): String {
        val dirFile = getFMDirFile(dir)
        if ((!dirFile.exists())) {
            return ""
        }
        File(dirFile, fileName).apply {
            if (exists()) {
                val dataStr = FileIOUtils.readFile2String(this)
                return dataStr
            }
        }
        return ""
    }

    fun readFromDir(dir: String): ArrayList<String> {
        val dirFile = getFMDirFile(dir)
        if ((!dirFile.exists())) {
            return arrayListOf()
        }
        val list = arrayListOf<String>()
        // When the folder path is a plain file, its content comes back as a single-element list.
        if (dirFile.isFile) {
            val dataStr = FileIOUtils.readFile2String(dirFile)
            return arrayListOf(dataStr)
        } else {
            // listFiles returns null on an I/O error; subfolders are skipped, and the list order
            // follows the file system.
            dirFile.listFiles()?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                if (it.isFile) {
                    list.add(FileIOUtils.readFile2String(it))
                }
            }
        }
        return list
    }

    fun deleteFromFile(dir: String,fileName: String){
        val dirFile = getFMDirFile(dir)
        if ((!dirFile.exists())) {
            return
        }
        File(dirFile,fileName).apply {
            if (exists()) {
                delete()
            }
        }
    }
}
