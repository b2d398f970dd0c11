/*
 * Declares Retrofit suspend endpoints to page pass records, load one record's detail, and submit a
 * pass action, each answer wrapped in Result.
 */
package com.taldabex.property.open.api

import com.taldabex.property.open.bean.OpDetailResultBean
import com.taldabex.property.open.bean.OpListBean
import com.taldabex.property.open.request.OpReqDetail
import com.taldabex.property.open.request.OpReqDetailPass
import com.taldabex.property.open.request.OpReqList

import app.result.Result

import retrofit2.http.Body
import retrofit2.http.POST

interface OpenApiService {

    /**------------------------------ 我的访客-临时车（待审核、已审核、历史通行、历史拒绝）开始 ------------------------------*/
    /**获取访客或者临时车的待审核记录、已审核记录、历史通行记录、历史拒绝记录*/
    @POST("/qdp2-mars-app/v1/api/itemPass/page")
    suspend fun postOpenList(@Body  req: OpReqList) : Result<OpListBean>

    /**获取访客或者临时车的待审核记录、已审核记录、历史通行记录、历史拒绝记录 - 详情*/
    @POST("/qdp2-mars-app/v1/api/itemPass/queryDetail")
    suspend fun getOpenDetail(@Body req: OpReqDetail) : Result<OpDetailResultBean>


    /**提交通行操作*/
    @POST("/qdp2-mars-app/v1/api/itemPass/pass")
    suspend fun postSubmitData(@Body req: OpReqDetailPass?): Result<String>

    /**------------------------------ 我的访客-临时车（待审核、已审核、历史通行、历史拒绝）结束 ------------------------------*/

}
