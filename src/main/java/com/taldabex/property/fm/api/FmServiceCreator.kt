/*
 * Builds, on first use, two FmApiService clients through ServiceFactory that differ only in base
 * host: appApiService uses AppConfig2's host and fmApiService uses its fmHost.
 */
package com.taldabex.property.fm.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

/**
 * description  网络数据请求实例
 */
object FmServiceCreator {

    /**
     * 平台服务
     */
    val appApiService by lazy {
        // Kotlin's default lazy is synchronized, so the host is read once and later host changes
        // are not seen.
        ServiceFactory<FmApiService>().createService(
            FmApiService::class.java,
            AppConfig2.getInstance().host.host
        )
    }

    /**
     * 维修服务
     */
    @get:JvmName("fmApiService")
    val fmApiService by lazy {
        // The JvmName on this getter keeps it from clashing on the JVM with the explicit
        // getFmApiService() below.
        ServiceFactory<FmApiService>().createService(
            FmApiService::class.java,
            AppConfig2.getInstance().host.fmHost
        )
    }

    // Some repositories ask for the service as getFmApiService().
    fun getFmApiService(): FmApiService = fmApiService
}
