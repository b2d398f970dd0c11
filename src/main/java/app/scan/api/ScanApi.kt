/*
 * Declares the Retrofit suspend calls for QR code scanning, third-party binding, batch upload,
 * community and business-type lookups, and template queries, all under the qdp2-housekeeper API.
 * Retrofit builds the implementation, and each call must run inside a coroutine. GET calls send
 * their argument as a query parameter, and POST calls send a request bean as the body. Every
 * response is wrapped in Result, with the payload type given per method.
 */
package app.scan.api

import com.taldabex.commonlib.bean.Module
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.scanning.bean.BindDtoDataReq
import com.taldabex.scanning.bean.BindNodeBean
import com.taldabex.scanning.bean.BindQdCodeReq
import com.taldabex.scanning.bean.QrData
import com.taldabex.scanning.bean.SearchBindDtoDataReq
import com.taldabex.scanning.bean.SearchBindNodeBean
import com.taldabex.scanning.bean.TemplateData
import com.taldabex.scanning.bean.TemplateDetailData
import com.taldabex.scanning.request.ScanReqBindingThirdQr
import com.taldabex.scanning.request.ScanReqSelectTemplate
import com.taldabex.scanning.request.ScanReqUploadQrCode
import app.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with "/", so Retrofit resolves it from the host of the base URL and drops any
 * path in that base URL. Only scan/list, binding/third and template/page set a JSON Content-Type
 * header explicitly, while the other POST calls rely on the converter. getCommunityList is a POST
 * with no body.
 */
interface ScanApi {

    /**
     * scan
     */
    @GET("/qdp2-housekeeper/v1/api/qrcode/scan")
    suspend fun scanQrCode(@Query("qrCode") qrCode: String): Result<QrData>

    /**
     * bindThird
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-housekeeper/v1/api/qrcode/binding/third")
    suspend fun bindThirdParty(@Body data: ScanReqBindingThirdQr): Result<String>

    /**
     * upload
     */
    @Headers("Content-Type: application/json")
    @POST("/qdp2-housekeeper/v1/api/qrcode/scan/list")
    suspend fun uploadQrCodeList(@Body data: ScanReqUploadQrCode): Result<String>

    /**
     * 查询二维码对应物业服务
     */
    @POST("/qdp2-housekeeper/v1/api/qrcode/searchBindQrCodeDTO")
    suspend fun searchBindQrCode(@Body data: SearchBindDtoDataReq): Result<SearchBindNodeBean>

    /**
     * 绑定二维码
     */
    @POST("/qdp2-housekeeper/v1/api/qrcode/bindThirdPartQrCode")
    suspend fun bindQdCode(@Body data: BindQdCodeReq): Result<Any>


    /**
     * 查询二维码对应物业服务
     */
    @POST("/qdp2-housekeeper/v1/api/qrcode/getBindQrCodeDTOList")
    suspend fun getBindQrCodeList(@Body data: BindDtoDataReq): Result<ArrayList<BindNodeBean>>

    /**
     * 员工社区列表
     */
    @POST("/qdp2-housekeeper/v1/api/community/getCommunityByEmpId")
    suspend fun getCommunityList(): Result<ArrayList<OrderCommunityBean>>

    /**
     * 业务分类列表
     */
    @GET("/qdp2-housekeeper/v1/api/qrcode/businessTypeList")
    suspend fun getBusinessTypeList(): Result<ArrayList<Module>>


    /**
     * 获取模板分页列表
     */
    @POST("/qdp2-housekeeper/v1/api/qrcode/template/page")
    @Headers("Content-Type: application/json")
    suspend fun getTemplatePage(@Body data: ScanReqSelectTemplate): Result<TemplateData>

    /**
     * Returns the detail for one template, whose templateCode goes in the query string. Entries
     * listed by getTemplatePage can be expanded this way.
     */
    @GET("/qdp2-housekeeper/v1/api/qrcode/template/detail")
    suspend fun getQrCodeTemplateDetail(@Query("templateCode") templateCode: String): Result<TemplateDetailData>

}
