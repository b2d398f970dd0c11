/*
 * Reads, writes, lists and deletes text files in named subfolders of the "S006" offline data path.
 * Every method first calls ensureDir, which creates the subfolder if it is absent. Reads from an
 * unknown folder therefore return empty results.
 */
package app.storage.files

import app.sync.OfflineFileUtil
import com.blankj.utilcode.util.FileIOUtils
import java.io.File

object TempFileStore {
    private fun ensureDir(dir: String): File {
        val path = OfflineFileUtil.getOfflineDataPath("S006") + File.separator + dir
        return File(path).apply { if (!exists()) mkdirs() }
    }

    fun writeFile(dir: String, fileName: String, json: String) {
        val f = File(ensureDir(dir), fileName)
        if (!f.exists()) f.createNewFile()
        FileIOUtils.writeFileFromString(f, json)
    }

    fun readFile(dir: String, fileName: String): String {
        val d = ensureDir(dir)
        // ensureDir has just tried to create the folder, so this guard fires only when mkdirs
        // failed.
        if (!d.exists()) return ""
        val f = File(d, fileName)
        if (!f.exists()) return ""
        return FileIOUtils.readFile2String(f)
    }

    fun readAllFiles(dir: String): ArrayList<String> {
        val res = arrayListOf<String>()
        val d = ensureDir(dir)
        if (!d.exists()) return res
        // When a plain file sits at the folder path, its content is returned as the single entry.
        if (d.isFile) {
            val str = FileIOUtils.readFile2String(d)
            res.addAll(arrayOf(str))
            return res
        }

        val files = d.listFiles()
        if (files.isNullOrEmpty()) return res
        for (file in files) if (file.isFile) res.add(FileIOUtils.readFile2String(file))
        return res
    }

    fun deleteFile(dir: String, fileName: String) {
        val d = ensureDir(dir)
        if (!d.exists()) return
        val f = File(d, fileName)
        if (f.exists()) f.delete()
    }

    var tempDir = "executeTemp" + File.separator


}
