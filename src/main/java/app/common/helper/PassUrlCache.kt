/*
 * Keeps a list of URL strings as JSON in CacheStore and holds a parsed copy in memory;
 * loadPassUrls parses lazily, and savePassUrls writes through and drops the copy.
 */
package app.common.helper

import app.json.toJsonTyped
import app.core.storage.cache.CacheStore
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@NBSInstrumented
object PassUrlCache {
    private const val PASS_URL_FILE_KEY = "main_mk_file_pass_url"
    private const val PASS_URL_KEY = "main_mk_key_pass_url"

    @Volatile
    private var cachedPassUrls: ArrayList<String>? = null

    fun loadPassUrls(): ArrayList<String>? {
        // An empty in-memory list counts as unloaded and is reread from storage.
        if (cachedPassUrls.isNullOrEmpty()) {
            val raw = CacheStore.getValue(PASS_URL_FILE_KEY, PASS_URL_KEY)
            // Nothing stored yields null rather than an empty list.
            if (raw.isEmpty()) {
                return null
            }
            val type = object : TypeToken<ArrayList<String>>() {}.type
            cachedPassUrls = Gson().fromJson<ArrayList<String>>(raw, type)
        }
        return cachedPassUrls
    }

    fun savePassUrls(data: ArrayList<String>) {
        // Empty lists aren't stored; a stored list clears the in-memory copy so the next load
        // rereads it.
        if (data.isNullOrEmpty()) {
            return
        }
        CacheStore.putValue(PASS_URL_FILE_KEY, PASS_URL_KEY, data.toJsonTyped())
        cachedPassUrls = null
    }
}
