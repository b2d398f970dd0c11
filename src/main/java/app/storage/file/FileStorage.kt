/*
 * Reads, writes and deletes text files inside subdirectories of the offline data path for code
 * "S006". Each method first resolves the subdirectory, which creates it if it is missing.
 */
package app.storage.file

import app.sync.OfflineFileUtil
import com.blankj.utilcode.util.FileIOUtils
import java.io.File

object FileStorage {
    var tempDirectory: String = "executeTemp${File.separator}"

    /**
     * Any missing directory is created here, so the existence checks in callers only fail when
     * creation fails.
     */
    private fun resolveDirectory(directory: String): File {
        val rootPath = OfflineFileUtil.getOfflineDataPath("S006")
        val dir = File(rootPath + File.separator + directory)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun readAllFiles(directory: String): java.util.ArrayList<String> {
        val result = arrayListOf<String>()
        val dir = resolveDirectory(directory)
        if (!dir.exists()) return result
        // If the path is a plain file, its content is returned as the only element.
        if (dir.isFile) {
            return arrayListOf<String>(FileIOUtils.readFile2String(dir))
        } else {
            // listFiles can return null, so that case is checked. Nested directories are skipped,
            // not read recursively.
            val files = dir.listFiles()
            if (null != files && files.isNotEmpty()) {
                for (file in files) {
                    if (file.isFile) {
                        result.add(FileIOUtils.readFile2String(file))
                    }
                }
            }
            return result
        }
    }

    /**
     * It returns an empty string when the file is missing, which callers cannot tell apart from an
     * empty file.
     */
    fun readFile(directory: String, fileName: String): String {
        val dir = resolveDirectory(directory)
        if (!dir.exists()) {
            return ""
        }
        val file = File(dir, fileName)
        if (!file.exists()) return ""
        return FileIOUtils.readFile2String(file)
    }

    /**
     * Writing replaces any earlier content of the file.
     */
    fun writeFile(directory: String, fileName: String, writingContent: String) {
        val dir = resolveDirectory(directory)
        val file = File(dir, fileName)
        if (!file.exists()) file.createNewFile()
        FileIOUtils.writeFileFromString(file, writingContent)
    }

    fun deleteFile(directory: String, fileName: String) {
        val dir = resolveDirectory(directory)
        if (!dir.exists()) {
            return
        }
        val file = File(dir, fileName)
        if (file.exists()) {
            file.delete()
        }
    }
}
