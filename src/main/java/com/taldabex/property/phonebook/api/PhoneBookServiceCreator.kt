package com.taldabex.property.phonebook.api

import com.taldabex.property.main.utils.AppConfig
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
