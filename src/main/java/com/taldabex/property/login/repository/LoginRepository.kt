package com.taldabex.property.login.repository

import app.base.repo.BaseViewModel2
import app.common.helper.ToastHelper
import app.result.Result
import app.router.ServiceLocator
import app.store.UserStore
import com.taldabex.commonlib.bean.LoginData
import com.taldabex.property.login.iInterface.Login
import com.taldabex.property.login.impl.LoginImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginRepository : BaseViewModel2(){
    private var login: Login = LoginImpl(scope)


    /**
     * Only Success saves the login data and calls doorService.login. The route is then chosen:
     * firstLogin == 1 goes to ResetPsdActivity even when info is incomplete. Failure shows a toast
     * and returns null.
     */
    private fun getPath(b1: Result<LoginData>): String? {
        var s: String? = null
        if (b1 is Result.Success) {
            UserStore.saveLoginData(b1.data)
            ServiceLocator.getDoorService().login(b1.data.userId, b1.data.tenantId)

            s = if (b1.data.firstLogin == 1)
                "/login/ResetPsdActivity"
            else if (b1.data.completeInfo == 0)
                "/main/selectHeaderActivity"
            else
                "/main/MainActivity"
        } else if (b1 is Result.Failure) {
            ToastHelper.showText(b1.errorMsgText)
        }
        return s
    }

    /**
     * 登录入口
     * @param countryCode String
     * @param phone String
     * @param psd String
     * @param result 登录后要跳转的路径, 失败时为 null
     */
    fun startLogin(countryCode: String, phone: String, psd: String, result: (String?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val b1 = login.loginEngine(countryCode, phone, psd)
            val s = getPath(b1)
            // Country code and phone are stored whatever the outcome, even after a failed login.
            UserStore.setCountryCode(countryCode)
            UserStore.setPhone(phone)
            result(s)
        }
    }
}
