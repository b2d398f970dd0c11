package com.taldabex.property

import app.env.AppConfig2
import com.taldabex.property.api.HostApi

/**
 * The legacy shell's host: the HostApi entry of the environment AppConfig2 picked (DEV, QA or PROD).
 */
object Common {
    val mHost: HostApi
        get() = HostApi.valueOf(AppConfig2.host.name)
}
