/*
 * Persists the meter module's order filter as a JSON string in CacheStore, under one file name and
 * a key suffixed with OrderModule.METER. saveOrderFilter serializes the filter with Gson and
 * getOrderFilter reads it back, so both must use the same file and key for the filter to
 * round-trip.
 */
package com.taldabex.property.meter.utils

import android.text.TextUtils
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.commonlib.order.bean.MeterFilterBean
import com.google.gson.Gson
import app.core.storage.cache.CacheStore
import app.order.model.OrderModule

@NBSInstrumented
object MeterOrderCacheUtil {
    private const val KEY_FILTRATE = "key_filtrate_"
    private const val KEY_ORDER_FILTRATE_FILE = "key_order_filtrate_file"

    fun getOrderFilter(): MeterFilterBean {
        val filter: String = CacheStore.getString(
            KEY_ORDER_FILTRATE_FILE,
            KEY_FILTRATE + OrderModule.METER, ""
        )
        val orderFilter: MeterFilterBean
        // An empty or never-saved entry, or JSON that fails to parse, yields a default
        // MeterFilterBean, so this never returns null.
        if (!TextUtils.isEmpty(filter)) {
            orderFilter = try {
                NBSGsonInstrumentation.fromJson(Gson(), filter, MeterFilterBean::class.java)
            } catch (e: Exception) {
                MeterFilterBean()
            }
        } else {
            orderFilter = MeterFilterBean()
        }
        return orderFilter
    }

    fun saveOrderFilter(meterFilterBean: MeterFilterBean) {
        val jsonStr: String =  NBSGsonInstrumentation.toJson(Gson(), meterFilterBean)
        CacheStore.putString(KEY_ORDER_FILTRATE_FILE, KEY_FILTRATE + OrderModule.METER, jsonStr)
    }
}
