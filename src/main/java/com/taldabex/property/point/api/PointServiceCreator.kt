/*
 * Builds the PointApiService once, lazily on first access, through ServiceFactory with the host
 * from AppConfig2.
 */
package com.taldabex.property.point.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

internal object PointServiceCreator {

    val pointApiService: PointApiService by lazy {
        ServiceFactory<PointApiService>().createService(
            PointApiService::class.java,
            AppConfig2.getInstance().host.host
        )
    }

}
