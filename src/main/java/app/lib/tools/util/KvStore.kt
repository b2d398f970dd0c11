package app.lib.tools.util

import com.blankj.utilcode.util.SPUtils

/**
 * The app's default key-value preferences (UtilCode SPUtils' default file).
 */
object KvStore {

    /**
     * The stored string, or null when the key has none.
     */
    fun getString(key: String): String? = SPUtils.getInstance().getString(key, null)
}
