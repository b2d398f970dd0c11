/*
 * Retrofit endpoints for the phone book: list an organisation's contacts, fetch one colleague by
 * employee id, or search by keyword. Each is a suspend GET that sends its one argument as a query
 * parameter and is answered as a Result.
 */
package com.taldabex.property.phonebook.api

import app.result.Result
import com.taldabex.property.phonebook.bean.PersonInfoRes
import com.taldabex.property.phonebook.bean.PhoneBookRes
import retrofit2.http.GET
import retrofit2.http.Query

interface PhoneBookService {

    //查找通讯录
    @GET("/qdp2-housekeeper/v1/api/address/list")
    suspend fun getAddressList(
        @Query("orgId")
        orgId: String
    ): Result<PhoneBookRes>

    //查找同事工号信息
    @GET("/qdp2-housekeeper/v1/api/user/getEmpInfo")
    suspend fun getEmpInfo(
        @Query("empId")
        empId: String
    ): Result<PersonInfoRes>

    //搜索同事
    @GET("/qdp2-housekeeper/v1/api/address/search")
    suspend fun searchAddressList(
        @Query("keyword")
        keyword:String
    ):Result<PhoneBookRes>

}
