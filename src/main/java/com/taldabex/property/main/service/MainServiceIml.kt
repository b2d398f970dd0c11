/*
 * Implements the shared MainService contract, registered with ARouter under the path on the class.
 * Each id getter reads the MineData cached under "QD_USER" for the current user id and takes one
 * field from its empInfoDTO. Skin config and notice dialogs are passed straight to
 * AppServiceConfig and NoticeDialogUtils.
 */
package com.taldabex.property.main.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.taldabex.commonlib.bean.NoticeDialogBean
import com.taldabex.commonlib.service.main.MainService
import com.taldabex.property.main.bean.MineData
import com.taldabex.property.main.global.AppServiceConfig
import com.taldabex.property.main.utils.NoticeDialogUtils
import app.store.UserStore
import app.core.storage.cache.CacheStore
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope

@Route(path = "/main/MainServiceIml")
class MainServiceIml : MainService {


    /**
     * Needs no setup, because every getter reads the cache again on each call and nothing is kept
     * in the instance.
     */
    override fun init(context: Context?) {

    }

    override fun getEmpId(): String {
        val mineData = CacheStore.getCache("QD_USER", UserStore.instance.getUserId(), MineData::class.java)
        LogUtils.i("mineData: "+JSON.toJSONString(mineData))
        // Returns an empty string rather than null when there is no cached entry, no empInfoDTO or
        // no empId.
        return mineData?.empInfoDTO?.empId ?:""
    }

    override fun getTenantId(): String {
        val mineData = CacheStore.getCache("QD_USER", UserStore.instance.getUserId(), MineData::class.java)
        return mineData?.empInfoDTO?.tenantId ?:""
    }

    override fun getTenantName(): String {
        val mineData = CacheStore.getCache("QD_USER", UserStore.instance.getUserId(), MineData::class.java)
        return mineData?.empInfoDTO?.tenantName ?:""
    }

    override fun getSkinConfig(scope: CoroutineScope) {
        AppServiceConfig.getSkinConfig(scope)
    }

   override fun showNoticeDialog(noticeDialogBean: NoticeDialogBean, knowClick: () -> Unit) {
        NoticeDialogUtils.showNoticeDialog(noticeDialogBean,knowClick)
    }
}
