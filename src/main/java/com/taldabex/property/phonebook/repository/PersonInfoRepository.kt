/*
 * Loads one employee's details through the shared phone-book API service. Callers must run it
 * inside a coroutine, and the inherited base hooks are left empty.
 */
package com.taldabex.property.phonebook.repository

import app.base.load.LoadCallback
import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.phonebook.api.PhoneBookServiceCreator
import com.taldabex.property.phonebook.bean.PersonInfoRes

class PersonInfoRepository : BaseViewModel2() {

    /**
     * Hands back the service's Result unchanged, so PersonInfoViewModel does the success and
     * failure branching.
     */
    suspend fun getEmpInfo(userId: String): Result<PersonInfoRes> {
        return PhoneBookServiceCreator.bookApiService.getEmpInfo(userId)
    }

    override fun <DATA, ERROR> loadInitData(callback: LoadCallback<DATA, ERROR>?) {
    }

    override fun <DATA, ERROR> reloadData(callback: LoadCallback<DATA, ERROR>?) {
    }

    override fun clear() {
    }
}
