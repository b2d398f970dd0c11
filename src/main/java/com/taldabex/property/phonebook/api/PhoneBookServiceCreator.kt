package com.taldabex.property.phonebook.api

import app.env.AppConfig
import app.network.client.ServiceFactory

object PhoneBookServiceCreator {
    /**
     * Created on first access, so the host is read only once.
     */
    val bookApiService by lazy {
        ServiceFactory().createService(
            PhoneBookService::class.java,
            AppConfig.getHost().url
    )
    }
}
