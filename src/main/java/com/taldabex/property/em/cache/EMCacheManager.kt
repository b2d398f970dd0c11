/*
 * Stores and reads whole-string files in subdirectories of an offline data root, one file per
 * name. Each operation first resolves its subdirectory through getEMDirFile, which creates the
 * directory when it is absent. Because of that, readers and writers can be called in any order.
 */
package com.taldabex.property.em.cache

import app.sync.OfflineFileUtil
import com.blankj.utilcode.util.FileIOUtils

import java.io.File

/**
 * desc   : 订单数据本地缓存
 */
object EMCacheManager {

    var EM_CACHE_PLAN_EXECUTE_TEMPORARY = "executeTemp${File.separator}"

    /** 获取缓存目录（离线存储根目录+业务目录），不存在时创建 */
    private fun getEMDirFile(dir: String): File {
        // The subdirectory sits under the offline path returned for "S016", with dir appended
        // after a separator.
        val emCachePath = OfflineFileUtil.instance.getOfflineDataPath("S016") + File.separator + dir
        val file = File(emCachePath)
        if (!file.exists())
            file.mkdirs()
        return file
    }

    /**删除数据*/
    fun deleteFromFile(dir: String, fileName: String) {
        val emCacheDir = getEMDirFile(dir)
        // getEMDirFile has just tried to create the directory, so this returns early only if that
        // creation failed.
        if (!emCacheDir.exists())
            return
        val file = File(emCacheDir, fileName)
        if (file.exists())
            file.delete()
    }

    /**读取目录下所有文件的数据*/
    fun readFromDir(dir: String): ArrayList<String> {
        val list = ArrayList<String>()
        val emCacheDir = getEMDirFile(dir)
        if (!emCacheDir.exists())
            return list
        //文件
        if (emCacheDir.isFile) {
            val json = FileIOUtils.readFile2String(emCacheDir)
            return arrayListOf(json)
        }
        //目录文件夹
        val listFiles = emCacheDir.listFiles()
        // Subdirectories are not descended into. Only direct regular files are read, in listFiles
        // order, which is unsorted.
        if (!listFiles.isNullOrEmpty()) {
            for (file in listFiles) {
                if (file.isFile) {
                    val json = FileIOUtils.readFile2String(file)
                    list.add(json)
                }
            }
        }
        return list
    }

    /**读取文件数据*/
    fun readFromFile(dir: String, fileName: String): String {
        val emCacheDir = getEMDirFile(dir)
        if (!emCacheDir.exists())
            return ""
        val file = File(emCacheDir, fileName)
        // A missing file gives an empty string, the same as an empty file.
        if (!file.exists())
            return ""
        return FileIOUtils.readFile2String(file)
    }

    /**保存数据到目录文件*/
    fun saveToFile(dir: String, fileName: String, json: String) {
        val emCacheDir = getEMDirFile(dir)
        val file = File(emCacheDir, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        FileIOUtils.writeFileFromString(file, json)
    }

}
