/*
 * Lazily creates one ScanApi service on first use, pointed at the AppConfig2.mHost host.
 */
package com.taldabex.property.qm.api

import app.env.AppConfig2
import app.network.client.ServiceFactory
import app.scan.api.ScanApi

object ScanningServiceCreator {
    val scanApiService: ScanApi by lazy {
        ServiceFactory<ScanApi>().createService(
            ScanApi::class.java,AppConfig2.mHost.host
        )
    }


}
