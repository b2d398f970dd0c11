package app.update.core

import android.net.Uri

import java.io.File
import java.io.OutputStream

/** 下载输出目标：输出流及可选的文件与 Uri */
internal class OutputTarget(
    val outputStream: OutputStream?,
    val file: File? = null,
    val uri: Uri? = null
)
