/*
 * Keeps the last known location address as one string under a fixed key in a cache file.
 */
package com.taldabex.commonlib.util

import app.core.storage.cache.CacheStore
import com.blankj.utilcode.util.LogUtils

object LocationCacheUtil {
    private const val KEY_LOCATION_CACHE_FILE = "key_location_cache_file"
    private const val KEY_LOCATION_CACHE_ADDRESS = "key_location_cache_address"

    /**
     * Null or empty addresses are ignored, so a failed lookup never erases the cached one. An
     * unchanged address is not written again.
     */
    fun saveLocationAddress(address: String?) {
        if (address.isNullOrEmpty()) {
            return
        }
        if (address == getLocationAddress()) {
            return
        }
        LogUtils.e("upImg", "更新地理位置缓存")
        CacheStore.putString(KEY_LOCATION_CACHE_FILE, KEY_LOCATION_CACHE_ADDRESS, address)
    }

    fun getLocationAddress(): String? {
        return CacheStore.getString(KEY_LOCATION_CACHE_FILE, KEY_LOCATION_CACHE_ADDRESS)
    }
}
