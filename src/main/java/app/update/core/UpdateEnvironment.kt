/*
 * Base for download environments: subclasses must supply a Context and may override the file, file
 * name or Uri.
 */
package app.update.core

import android.content.Context
import android.net.Uri

import java.io.File

/** 下载环境：提供 Context，以及可选的文件、文件名与 Uri */
abstract class UpdateEnvironment {
    abstract fun getContext(): Context

    open fun getFile(): File? = null

    open fun getFileName(): String? = null

    open fun getUri(contentType: String): Uri? = null
}
