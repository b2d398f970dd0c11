/*
 * Loads the age options and sends profile edits; both are suspend calls, so the caller's coroutine
 * picks the thread and handles the Result.
 */
package com.taldabex.property.main.repository

import app.base.repo.BaseViewModel2
import app.json.toJsonTyped
import app.result.Result
import com.taldabex.property.main.bean.AgeBean
import com.taldabex.property.main.http.MainServerCreator
import okhttp3.MediaType
import okhttp3.RequestBody

class SelectAgeRepository : BaseViewModel2() {

    suspend fun getAgeData(): Result<List<AgeBean>> {
        return MainServerCreator.mainApiService.getAgeData()
    }

    /**
     * The three values go into a map serialized as a JSON request body; HashMap keeps no key
     * order, which a JSON object does not need.
     */
    suspend fun modifyEmpInfo(ageType: Int,avatar:String,gender:Int): Result<Boolean>{
        val map = HashMap<String, Any>()
        map.put("ageType", ageType)
        map.put("avatar", avatar)
        map.put("gender", gender)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toJsonTyped())
        return MainServerCreator.mainApiService.modifyEmpInfo(body)
    }

}
