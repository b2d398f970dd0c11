/*
 * Routes a scanned QR code for an order to the next screen. With no scan code it opens the point
 * selection list. Otherwise it looks for an unfinished standard (resultState 0) whose qrCode
 * equals the scan and opens ScStandardUndoneActivity with it. If none matches, it shows a mismatch
 * toast and may open the finish screen. When isSort is 1, only the first unfinished standard may
 * match.
 */
package com.taldabex.property.sc.utils

import android.content.Context
import android.content.Intent
import app.common.helper.ToastHelper
import app.router.OrderRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.R
import com.taldabex.property.sc.activity.ScStandardUndoneActivity

object JumpUtil {
    fun startSignActivity(
        context: Context,
        scanCode: String?,
        commonOrderDetailData: CommonOrderDetailData?,
        editable: Boolean,
        isSort: Int,
        // 扫码不匹配时是否跳转到完成页
        autoGoFinishActivity: Boolean? = false,
        forceInOffline: Boolean = false
    ) {
        // A null commonOrderDetailData makes the whole call a no-op; inside the block,
        // standardList and module come from it, and this is the order itself.
        commonOrderDetailData?.run {
            // 扫描结果为空
            if (scanCode.isNullOrEmpty()) {
                OrderRouter.openScSelectPointList(commonOrderDetailData, editable, isSort, forceInOffline)
                return
            }

            var usefulStandard : Standard? = null
            // 有序时只校验第一个未完成的点
            if (isSort == 1) {
                // standardList must be non-null or !! throws. With states [1,0,0] and codes A,B,C,
                // only B is accepted, and scanning C is rejected even though C is also unfinished.
                val firstOrderStandard = standardList!!.firstOrNull { it.resultState == 0 }
                if (firstOrderStandard == null || firstOrderStandard.qrCode != scanCode) {
                    ToastHelper.showText(Utils.getApp().getString(R.string.sc_qr_code_does_not_match))
                    // Only an explicit true opens the finish screen; false or null just returns
                    // after the toast.
                    if (autoGoFinishActivity == true) {
                        OrderRouter.openSmOrderFinish(commonOrderDetailData.id, commonOrderDetailData, true, forceInOffline)
                    }
                    return
                }
                usefulStandard = firstOrderStandard
            } else {
                // Without ordering, the first unfinished standard with a matching code is taken,
                // at any position in the list.
                usefulStandard = standardList!!.firstOrNull { it.resultState == 0 && it.qrCode == scanCode }
            }

            val intent = Intent()
            if (usefulStandard != null) {
                // 存在
                intent.setClass(context, ScStandardUndoneActivity::class.java)
                    .putExtra("intent_boolean_key", true)
                    .putExtra("intent_string_key", module)
                    .putExtra("intent_parcelable_key", usefulStandard)
                    .putExtra("intent_int_key", 1)
                    .putExtra("forceInOffline", forceInOffline)
                    .putExtra("intent_data", this)
               // The activity is launched through ActivityUtils, so context only serves as the
               // package source when the intent is built.
               ActivityUtils.startActivity(intent)
            } else {
                ToastHelper.showText(Utils.getApp().getString(R.string.sc_qr_code_does_not_match))
                // Uses the same rule as the ordered branch: null skips the finish screen.
                autoGoFinishActivity?.run {
                    if (this) OrderRouter.openSmOrderFinish(commonOrderDetailData.id,
                        commonOrderDetailData, true, forceInOffline)
                }
            }
        }
    }
}
