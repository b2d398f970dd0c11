/*
 * Exposes one shared PhoneBookService for the configured host.
 */
package com.taldabex.property.phonebook.api

import app.env.AppConfig2
import app.network.client.ServiceFactory

object PhoneBookServiceCreator {
    /**
     * Built on first access and then reused, so the host is read only once.
     */
    val bookApiService by lazy {
        ServiceFactory<PhoneBookService>().createService(
            PhoneBookService::class.java,
            AppConfig2.getHost().host
    )
    }
}
