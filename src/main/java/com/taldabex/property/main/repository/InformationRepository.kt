/*
 * Wraps three message API calls, for listing a page, deleting and marking as read, in coroutines
 * on the inherited scope, and hands each raw response to a callback.
 */
package com.taldabex.property.main.repository

import app.base.repo.BaseViewModel2
import com.taldabex.property.main.http.MainServerCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InformationRepository : BaseViewModel2() {

    /**
     * Arguments reach the API in a different order, `type` before `pageNum`, and the page size is
     * fixed at "10".
     */
    private suspend fun getMessage(pageNum: String, type: String) =
            MainServerCreator.mainApiService.getMessage(type, pageNum, "10")
    
    private suspend fun getMessageDelete(messageId: Long) =
            MainServerCreator.mainApiService.getMessageDelete(messageId)
    
    private suspend fun getMessageRead(messageId: Long) =
            MainServerCreator.mainApiService.setNoticeRead(messageId)

    /**
     * The result callback is invoked on the main thread with the raw response.
     */
    fun getData(pageNum: String, type: String, result: (Any?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            result(getMessage(pageNum, type))
        }
    }
    
    /**
     * Like the others, no result unwrapping happens here; the callback receives whatever the API
     * returns.
     */
    fun getDeleteMsg(messageId: Long,result: (Any?) -> Unit){
        scope.launch(Dispatchers.Main) {
            result(getMessageDelete(messageId))
        }
    }
    
    fun readMsg(messageId: Long,result: (Any?) -> Unit){
        scope.launch(Dispatchers.Main) {
            result(getMessageRead(messageId))
        }
    }

    override fun clear() {
    }
}
