/*
 * Lays out and handles the on-disk store for offline sync data. An order source code picks a
 * per-source folder name, and CommonFileUtil.getOfflinePath turns that name into a base path. An
 * offlineData or syncData segment is then appended to that base path. Path strings should go
 * through createDirectory before writeJsonFile, since writing needs an existing parent directory.
 * The delete and read helpers return quietly when the directory is missing, and the readers hand
 * back file contents as strings.
 */
package app.sync

import com.taldabex.commonlib.util.CommonFileUtil

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils

import java.io.File

/**
 * 离线数据文件工具
 */
object OfflineFileUtil {

    // Callers reach this object as OfflineFileUtil.instance.
    val instance: OfflineFileUtil
        get() = this

    /**
     * 删除目录
     */
    fun deleteDirectory(dirFile: File) {
        if (!dirFile.exists()) return
        // Removes the directory together with everything inside it; a path that does not exist is
        // simply ignored.
        FileUtils.delete(dirFile)
    }

    /**
     * 清空目录
     */
    fun clearDirectory(dirFile: File) {
        if (!dirFile.exists()) return
        // Unlike deleteDirectory, the directory itself is kept and only its contents are removed.
        FileUtils.deleteAllInDir(dirFile)
    }

    /**
     * 删除文件
     */
    fun deleteFile(dirFile: File, fileName: String) {
        if (!dirFile.exists()) return
        val file = File(dirFile, fileName)
        if (file.exists()) file.delete()
    }

    /**
     * 获取离线数据路径
     * @param orderSourceCode 订单类型code
     *
     */
    fun getOfflineDataPath(orderSourceCode: String): String {
        // Example: S002 selects the qmOffline folder, so the result is that folder's offline path
        // followed by the separator and offlineData.
        return CommonFileUtil.getOfflinePath(getOfflineFolderName(orderSourceCode)) + "${File.separator}offlineData"
    }

    /**
     * 获取同步数据路径
     */
    fun getSyncDataPath(orderSourceCode: String): String {
        return CommonFileUtil.getOfflinePath(getOfflineFolderName(orderSourceCode)) + "${File.separator}syncData"
    }

    fun getOfflineFolderName(orderSourceCode: String): String {
        // Every code not listed falls through to defaultOffline, so all unknown sources share one
        // folder.
        return when (orderSourceCode) {
            "S001" -> {
                "pointOffline" //巡检
            }

            "S002" -> {
                "qmOffline" //质检
            }

            "S003" -> {
                "specialOffline" //专项
            }

            "S004" -> {
                "checkOffline" //定期
            }

            "S005" -> {
                "scOffline" //投诉
            }

            "S006" -> {
                "fmOffline" //据点
            }
            "S016" -> {
                "emOffline" // 设备保养
            }

            else -> {
                "defaultOffline" //默认
            }
        }
    }


    /**
     * 读取文件内容并以String返回
     * 只解析目录下的文件
     */
    fun readFileContents(dirFile: File): ArrayList<String> {
        return collectFileContents(dirFile, false)
    }

    /**
     * 读取文件内容并以String返回
     * @param isRecursive 是否读取子目录
     */
    fun collectFileContents(dirFile: File, isRecursive: Boolean): ArrayList<String> {
        val fileContents = arrayListOf<String>()
        if (!dirFile.exists()) return fileContents

        // A plain file passed in yields a one-element list holding just its contents.
        if (dirFile.isFile) {
            val dataStr = FileIOUtils.readFile2String(dirFile)
            fileContents.addAll(arrayOf(dataStr))
            return fileContents
        }

        val subFiles = dirFile.listFiles()
        // listFiles returns null when the directory cannot be listed, which this check covers; its
        // entries come in no guaranteed order, so the returned list is not sorted.
        if (subFiles.isNullOrEmpty()) return fileContents
        subFiles.forEach { file ->
            if (file.isFile) {
                fileContents.add(FileIOUtils.readFile2String(file))
            } else if (isRecursive) {
                fileContents.addAll(readFileContents(file))
            }
        }
        return fileContents
    }

    /**
     * 读取文件内容
     */
    fun readNamedFile(dirFile: File, fileName: String): String? {
        // A missing directory and a missing file both give an empty string rather than null.
        if (!dirFile.exists()) return ""
        val file = File(dirFile, fileName)
        if (!file.exists()) return ""
        return FileIOUtils.readFile2String(file)
    }

    fun writeJsonFile(dir: File, fileName: String, json: String) {
        val file = File(dir, fileName)
        // createNewFile throws when the parent directory does not exist, so the directory should
        // come from createDirectory first.
        if (!file.exists()) file.createNewFile()
        FileIOUtils.writeFileFromString(file, json)
    }

    fun createDirectory(dir: String): File {
        val file = File(dir)
        // mkdirs also creates any missing parent directories.
        if (!file.exists()) file.mkdirs()
        return file
    }
}
