/*
 * Retrofit calls for revisit work: paging orders, follow-up detail, loading and saving execute
 * info, and fetching visit and evaluation questionnaires. Every call is a suspend function that
 * returns the shared Result wrapper, so callers await it inside a coroutine. POST calls send their
 * argument as the request body, and the GET sends the id as a query parameter. RvServiceCreator
 * builds the instance.
 */
package com.taldabex.property.revisit.api

import app.result.Result
import com.taldabex.property.revisit.bean.RvEvaluateQuesDetail
import com.taldabex.property.revisit.bean.RvOderDetailResult
import com.taldabex.property.revisit.bean.RvQuesReq
import com.taldabex.property.revisit.bean.RvVisitDetailBean
import com.taldabex.property.revisit.bean.RvVisitPageBean
import com.taldabex.property.revisit.bean.RvVisitQuesDetail
import com.taldabex.property.revisit.request.DgjDetailReq
import com.taldabex.property.revisit.request.ReqVisitPage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RvApiService {
    //回访分页列表
    @POST("/qdp2-saturn-web/v1/api/visit/page")
    suspend fun postVisitPage(@Body req: ReqVisitPage): Result<RvVisitPageBean>

    //待跟进详情查询
    @POST("/qdp2-saturn-web/v1/api/visit/dgjDetail")
    suspend fun postVisitDgjDetail(@Body req: DgjDetailReq): Result<RvOderDetailResult>

    //获取执行信息
    @GET("/qdp2-saturn-web/v1/api/visit/visitImp")
    suspend fun getExecuteDetail(@Query("id")id: String?): Result<RvVisitDetailBean>

    //保存执行回访结果
    @POST("/qdp2-saturn-web/v1/api/visit/saveVisitImp")
    suspend fun saveVisitImp(@Body detail: RvVisitDetailBean?): Result<String>

    //获取回访问卷题目
    @POST("/qdp2-saturn-web/v1/api/visit/getVisitAndScoreCustomDTOByVisitId")
    suspend fun getVisitQuesDetail(@Body req: RvQuesReq?): Result<RvVisitQuesDetail>

    //获取回访评价问卷题目
    @POST("/qdp2-saturn-web/v1/api/evaluate/getEvaluateDTOByOrderId")
    suspend fun getEvaluateQuesDetail(@Body req: RvQuesReq?): Result<RvEvaluateQuesDetail>


}
