/*
 * Detects new screenshots by watching MediaStore's external images through a ContentObserver on
 * the main looper. Each change queries the changed uri, or the whole collection when none is
 * given, newest first by DATE_ADDED. It reads the DATA path of the first row. The listener is
 * called when that path, lowercased, contains "screenshot" and differs from the last reported
 * path. startListener registers at most once until stopListener unregisters. instance builds a new
 * object on each call.
 */
package com.taldabex.property.main.screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * 截屏监听：观察媒体库中新增的图片，文件路径或名称含 "screenshot" 时回调其路径。
 */
class ScreenShotListener private constructor(private val context: Context) {

    interface OnScreenShotListener {
        fun onScreenShot(picPath: String)
    }

    private var listener: OnScreenShotListener? = null

    private var observer: ContentObserver? = null

    /**
     * 上一次回调的路径，同一张截图只回调一次
     */
    private var lastPath: String? = null

    fun setListener(listener: OnScreenShotListener) {
        this.listener = listener
    }

    fun startListener() {
        // Prevents a second registration, which would deliver each change twice.
        if (observer != null) return
        val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                // A change with no uri falls back to querying the whole collection.
                handleMediaChange(uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            }
        }
        // With notifyForDescendants true, inserts under individual image uris also trigger
        // onChange.
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
        observer = contentObserver
    }

    fun stopListener() {
        // Clearing observer lets a later startListener register again.
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        observer = null
    }

    private fun handleMediaChange(uri: Uri) {
        // onChange runs on the main looper, so this query runs on the main thread. Any exception,
        // such as a denied read, ends the check with no callback.
        try {
            context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // A row with a null path returns without calling back.
                    val path = cursor.getString(0) ?: return
                    // For example "/DCIM/Screenshots/Screenshot_1.png" lowercases to contain
                    // "screenshot". A repeat notification for the same file is skipped because
                    // lastPath already equals it.
                    if (path.lowercase().contains("screenshot") && path != lastPath) {
                        lastPath = path
                        listener?.onScreenShot(path)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Holding the application context keeps the observer from retaining an activity.
         */
        fun instance(context: Context): ScreenShotListener = ScreenShotListener(context.applicationContext)
    }
}
