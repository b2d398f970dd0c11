/*
 * ARouter provider contract: EmpId and tenant getters, a notice dialog with a knowClick callback,
 * and skin config fetched in a caller's CoroutineScope.
 */
package com.taldabex.commonlib.service.main

import com.alibaba.android.arouter.facade.template.IProvider
import com.taldabex.commonlib.bean.NoticeDialogBean
import kotlinx.coroutines.CoroutineScope

interface MainService : IProvider {
    fun getEmpId(): String
    fun getTenantName(): String
    fun getTenantId(): String
    fun showNoticeDialog(noticeDialogBean: NoticeDialogBean, knowClick: () -> Unit)
    fun getSkinConfig(scope: CoroutineScope)
}
