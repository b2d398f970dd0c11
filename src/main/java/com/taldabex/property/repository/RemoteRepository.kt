/*
 * Keeps one FireRepository and one EnterpriseRepository, each constructed lazily on first access
 * and shared afterwards.
 */
package com.taldabex.property.repository

import com.taldabex.property.repository.enterprise.EnterpriseRepository
import com.taldabex.property.repository.fire.FireRepository

object RemoteRepository {
    /**
     * The renamed getter avoids a JVM signature clash with the explicit getFireRepository function
     * below; enterPriseRepository uses the same arrangement.
     */
    @get:JvmName("fireRepository")
    val fireRepository: FireRepository by lazy {
        FireRepository()
    }

    fun getFireRepository(): FireRepository = fireRepository

    @get:JvmName("enterPriseRepository")
    val enterPriseRepository: EnterpriseRepository by lazy {
        EnterpriseRepository()
    }

    fun getEnterPriseRepository(): EnterpriseRepository = enterPriseRepository
}
