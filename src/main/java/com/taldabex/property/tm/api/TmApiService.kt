/*
 * Declares the Retrofit POST endpoints for loading the task module tabs and for paging through the
 * work order list.
 */
package com.taldabex.property.tm.api

import app.result.Result
import com.taldabex.property.tm.bean.TmOrderReq
import com.taldabex.property.tm.bean.TmOrderResBean
import com.taldabex.property.tm.bean.TmTaskTabBean
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.ArrayList

/**
 * Both calls are suspend functions, so they must be invoked from a coroutine.
 */
interface TmApiService {

    //任务模块tab
    @POST("/qdp2-venus-app/v1/api/common/taskTabList")
    suspend fun getTaskTabList(): Result<ArrayList<TmTaskTabBean>>

    //通用接口-任务列表查询
    @POST("/qdp2-venus-app/v1/api/workOrder/page")
    suspend fun getOrderList(@Body req: TmOrderReq): Result<TmOrderResBean>

}
