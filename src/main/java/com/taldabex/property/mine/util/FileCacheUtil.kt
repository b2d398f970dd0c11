/*
 * Measures and clears directory trees. getCacheSize adds up the byte lengths of every regular file
 * under a directory through the recursive getFolderSize, then passes the total to getFormatSize,
 * which renders it with two decimals in KB, MB, GB or TB. deleteFolderFile walks a path
 * depth-first and deletes children before their parent, so each directory is already empty when
 * its own delete is tried. Both walks catch and print exceptions instead of throwing, so a failure
 * partway leaves a partial size or a partly deleted tree.
 */
package com.taldabex.property.mine.util

import android.text.TextUtils
import java.io.File
import java.math.BigDecimal

object FileCacheUtil {

    /**
     * 获取文件大小
     */
    fun getCacheSize(file: File): String? {
        return getFormatSize(getFolderSize(file).toDouble())
    }

    /**
     * 删除文件夹下的文件，deleteThisPath 为 true 时连同空目录本身一起删除
     */
    fun deleteFolderFile(
        filePath: String,
        deleteThisPath: Boolean
    ) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                // 如果下面还有文件
                if (file.isDirectory) {
                    val files = file.listFiles()
                    for (child in files) {
                        // Children are always deleted with true, so the whole subtree goes; only
                        // the top path honours deleteThisPath.
                        deleteFolderFile(child.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) { // 如果是文件，删除
                        file.delete()
                    } else { // 目录
                        // A directory is removed only if nothing is left in it, so one child that
                        // failed to delete keeps every ancestor in place.
                        if (file.listFiles().size == 0) { // 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 取得文件夹大小
     */
    fun getFolderSize(f: File): Long {
        var size: Long = 0
        try {
            val flist = f.listFiles()
            // listFiles yields null for a plain file, so passing a single file returns 0 rather
            // than its length.
            if(flist!==null&&flist.isNotEmpty()) {
                for (i in flist.indices) {
                    if (flist[i].isDirectory()) {
                        size = size + getFolderSize(flist[i])
                    } else {
                        size = size + flist[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 转换文件大小
     */
    fun getFormatSize(
        size: Double
    ): String? {
        val kiloByte = size / 1024.0
        if (kiloByte < 1) {
            // Any total under 1024 bytes, including 0, is shown as "0.00MB" rather than in bytes
            // or KB.
            return "0.00MB"
        }
        val megaByte = kiloByte / 1024.0
        if (megaByte < 1) {
            // Going through the double's string form keeps its shortest decimal text before
            // rounding. For example, 1536 bytes gives kiloByte 1.5, which prints as "1.50KB".
            val kiloByteDecimal = BigDecimal(kiloByte.toString())
            return kiloByteDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024.0
        if (gigaByte < 1) {
            val megaByteDecimal = BigDecimal(megaByte.toString())
            return megaByteDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024.0
        if (teraBytes < 1) {
            val gigaByteDecimal =
                BigDecimal(gigaByte.toString())
            return gigaByteDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        // There is no unit above TB, so 2048 GB prints as "2.00TB" and larger sizes keep growing
        // in TB.
        val teraBytesDecimal =
            BigDecimal(teraBytes)
        return (teraBytesDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString()
                + "TB")
    }
}
