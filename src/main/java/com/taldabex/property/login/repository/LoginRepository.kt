/*
 * Runs a login and turns its outcome into a route path. startLogin awaits loginEngine on the main
 * dispatcher, lets getPath store the session and choose the destination, and then hands the path
 * to the callback.
 */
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
     * On success, the login data is saved and the door service is logged in before a path is
     * chosen; every other result returns null.
     */
    private fun getPath(loginResult: Result<LoginData>): String? {
        var path: String? = null
        if (loginResult is Result.Success) {
            UserStore.saveLoginData(loginResult.data)
            ServiceLocator.getDoorService().login(loginResult.data.userId, loginResult.data.tenantId)

            // firstLogin is checked first, so firstLogin 1 with completeInfo 0 still goes to
            // ResetPsdActivity.
            path = if (loginResult.data.firstLogin == 1)
                "/login/ResetPsdActivity"
            else if (loginResult.data.completeInfo == 0)
                "/main/selectHeaderActivity"
            else
                "/main/MainActivity"
        } else if (loginResult is Result.Failure) {
            ToastHelper.showText(loginResult.errorMsgText)
        }
        return path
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
            val loginResult = login.loginEngine(countryCode, phone, psd)
            val path = getPath(loginResult)
            // Country code and phone are stored even when login failed and path is null.
            UserStore.setCountryCode(countryCode)
            UserStore.setPhone(phone)
            result(path)
        }
    }
}
