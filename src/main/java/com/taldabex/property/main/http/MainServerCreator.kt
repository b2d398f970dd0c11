package com.taldabex.property.main.http

import app.env.AppConfig2
import app.network.client.ServiceFactory

/**
 * Each service is built on first access and then cached. The base URL is read only at that moment,
 * so later URL changes in AppConfig2 are not seen.
 */
object MainServerCreator {

    val mainApiService: MainApiService by lazy {
        ServiceFactory().createService(MainApiService::class.java, AppConfig2.instance.getMainUrl())
    }


    val mainApiBase: MainApiBase by lazy {
        ServiceFactory().createService(MainApiBase::class.java, AppConfig2.instance.getMainUrl())
    }

    val loginApiBase: MainApiBase by lazy {
        ServiceFactory().createService(MainApiBase::class.java, AppConfig2.instance.getLoginUrl())
    }

    val loginApiService: MainApiService by lazy {
        ServiceFactory().createService(MainApiService::class.java, AppConfig2.instance.getLoginUrl())
    }
}
