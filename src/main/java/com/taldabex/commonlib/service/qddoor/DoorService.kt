/*
 * ARouter provider contract: SDK init with an Application, host and debug settings, device sync,
 * and login or logout.
 */
package com.taldabex.commonlib.service.qddoor

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

interface DoorService : IProvider {
    fun syncDeviceFromServerSyn()
    fun setSDKHost(host: String)
    fun debugLog(debug: Boolean)
    fun qdDoorInit(application: Application)
    fun login(personId: String, tenantId: String)
    fun logout()
}
