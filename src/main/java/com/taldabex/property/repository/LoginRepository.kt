/*
 * Extends BaseViewModel2, but clear, loadInitData and reloadData all have empty bodies, so these
 * calls do nothing and never invoke the callback.
 */
package com.taldabex.property.repository

import app.base.load.LoadCallback
import app.base.repo.BaseViewModel2

class LoginRepository : BaseViewModel2(){

    override fun clear() {
    }

    override fun <DATA, ERROR> loadInitData(callback: LoadCallback<DATA, ERROR>?) {

    }

    override fun <DATA, ERROR> reloadData(callback: LoadCallback<DATA, ERROR>?) {
    }


}
