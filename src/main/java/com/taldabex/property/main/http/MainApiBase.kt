/*
 * Declares one suspend Retrofit call that returns the employee tenant list inside a Result.
 */
package com.taldabex.property.main.http

import app.result.Result
import com.taldabex.commonlib.bean.Tenant
import retrofit2.http.GET

interface MainApiBase {


    @GET("/base-auth/v1/api/emp/tenant/list")
    suspend fun getTenantList(): Result<MutableList<Tenant>>

}
