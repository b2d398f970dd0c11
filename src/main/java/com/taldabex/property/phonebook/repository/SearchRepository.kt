/*
 * Runs a keyword search of the address list through the shared phone-book API service. Callers
 * must run it inside a coroutine, and the inherited base hooks do nothing.
 */
package com.taldabex.property.phonebook.repository

import app.base.load.LoadCallback
import app.base.repo.BaseViewModel2
import com.taldabex.property.phonebook.api.PhoneBookServiceCreator

class SearchRepository : BaseViewModel2() {

    suspend fun searchAddressList(keyword: String) =
        PhoneBookServiceCreator.bookApiService.searchAddressList(keyword)

    override fun <DATA, ERROR> loadInitData(callback: LoadCallback<DATA, ERROR>?) {

    }

    override fun <DATA, ERROR> reloadData(callback: LoadCallback<DATA, ERROR>?) {

    }

    override fun clear() {

    }
}
