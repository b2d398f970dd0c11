/*
 * Caches the scan module list and the selected module as JSON strings under two keys of one cache
 * file. Both are written with Gson through the instrumented wrapper. The list is read back with
 * Moshi and the selected module with Gson, so Module must map the same way in both libraries.
 */
package com.taldabex.commonlib.util

import app.json.MoshiHolder
import app.core.storage.cache.CacheStore
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.commonlib.bean.Module
import com.squareup.moshi.Types

@NBSInstrumented
object ScanModuleCacheUtil {

    private const val SCAN_MODULE_CACHE_FILE = "scan_module_cache_file"
    private const val SCAN_KEY_MODULE_LIST = "scan_key_module_list"
    private const val SCAN_KEY_MODULE_SELECTED = "scan_key_module_selected"

    /**
     * Removes both keys at once.
     */
    fun clear() {
        CacheStore.clear(SCAN_MODULE_CACHE_FILE)
    }

    fun getScanModuleList(): List<Module>? {
        val json = CacheStore.getString(SCAN_MODULE_CACHE_FILE, SCAN_KEY_MODULE_LIST)
        // An empty string, which saveScanModuleList stores for a null list, reads back as null.
        // JSON that parses to null gives an empty list instead.
        if (json.isNullOrEmpty()) {
            return null
        }
        return MoshiHolder.fromJson(
            json,
            Types.newParameterizedType(MutableList::class.java, Module::class.java)
        ) as MutableList<Module>? ?: ArrayList()
    }

    fun saveScanModuleList(list: List<Module>?) {
        // Stores an empty string rather than removing the key, which getScanModuleList then reads
        // as null.
        if (list == null) {
            CacheStore.putString(SCAN_MODULE_CACHE_FILE, SCAN_KEY_MODULE_LIST, "")
            return
        }
        val json = NBSGsonInstrumentation.toJson(Gson(), list)
        CacheStore.putString(SCAN_MODULE_CACHE_FILE, SCAN_KEY_MODULE_LIST, json)
    }

    fun saveSelectModule(module: Module) {
        val json = NBSGsonInstrumentation.toJson(Gson(), module)
        CacheStore.putString(SCAN_MODULE_CACHE_FILE, SCAN_KEY_MODULE_SELECTED, json)
    }

    fun getSelectModule(): Module? {
        val json = CacheStore.getString(SCAN_MODULE_CACHE_FILE, SCAN_KEY_MODULE_SELECTED)
        // Returns null when nothing has been saved or after clear.
        if (json.isNullOrEmpty()) {
            return null
        }
        return NBSGsonInstrumentation.fromJson(Gson(), json, Module::class.java)
    }
}
