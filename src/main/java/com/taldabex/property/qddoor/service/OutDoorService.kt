/*
 * Exposes door-access operations under a routing path and passes each call on to QdDoorManager.
 * Logging in also starts a device sync from the server right afterwards. setSDKHost turns a text
 * name into one of the SDK's host values.
 */
package com.taldabex.property.qddoor.service

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.commonlib.service.qddoor.DoorService
import com.taldabex.property.qddoor.QdDoorManager
import com.welvetec.opendoor.Host

@Route(path = "/door/OutDoorService")
class OutDoorService : DoorService {
    override fun init(context: Context?) {

    }

    override fun login(personId: String, tenantId: String) {
        QdDoorManager.login(personId, tenantId)
        // Runs after the manager's login, so a device sync follows every login.
        syncDeviceFromServerSyn()
    }

    override fun logout() {
        QdDoorManager.logout()
    }

    override fun qdDoorInit(application: Application) {
        QdDoorManager.init(application)
    }

    override fun setSDKHost(host: String) {
        // Only "qa", "dev" and "prod" are matched, and "prod" selects Host.API. Any other string
        // makes no call, so the host is left unchanged.
        when (host) {
            "qa" -> {
                QdDoorManager.setSDKHost(Host.QA)
            }
            "dev" -> {
                QdDoorManager.setSDKHost(Host.DEV)
            }
            "prod" -> {
                QdDoorManager.setSDKHost(Host.API)
            }
        }
    }

    override fun debugLog(debug: Boolean) {
        QdDoorManager.debugLog(debug)
    }

    override fun syncDeviceFromServerSyn() {
        QdDoorManager.syncDeviceFromServerSyn()
    }

}
