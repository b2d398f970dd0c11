/*
 * Lazily creates one QdLoginService on first access. Common.mHost is read only at that moment, so
 * later changes are ignored.
 */
package com.taldabex.property.api

import app.network.client.ServiceFactory
import com.taldabex.property.Common
import com.taldabex.property.login.api.QdLoginService

object ServiceCreator {

    val qdApiService: QdLoginService by lazy { ServiceFactory<QdLoginService>().createService(QdLoginService::class.java, Common.mHost.host) }
}
