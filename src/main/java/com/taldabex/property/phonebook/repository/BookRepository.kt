/*
 * Fetches an organization's address list by passing orgId straight to the shared phone-book API
 * service. Callers must run it inside a coroutine, and the inherited load, reload and clear hooks
 * do nothing.
 */
package com.taldabex.property.phonebook.repository

import app.base.load.LoadCallback
import app.base.repo.BaseViewModel2
import com.taldabex.property.phonebook.api.PhoneBookServiceCreator

class BookRepository : BaseViewModel2() {

    suspend fun getAddressList(orgId: String) =
        PhoneBookServiceCreator.bookApiService.getAddressList(orgId)

    override fun <DATA, ERROR> loadInitData(callback: LoadCallback<DATA, ERROR>?) {

    }

    override fun <DATA, ERROR> reloadData(callback: LoadCallback<DATA, ERROR>?) {

    }

    override fun clear() {

    }
}
