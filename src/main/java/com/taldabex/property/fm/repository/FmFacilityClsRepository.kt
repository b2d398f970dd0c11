/*
 * Declares a second-level facility classification lookup taking a leaf classification id,
 * community ids and a callback, launched on the main dispatcher.
 */
package com.taldabex.property.fm.repository

import app.base.repo.BaseViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Describe 设施分类仓库
 */
class FmFacilityClsRepository : BaseViewModel2() {
    //获取二级分类
    fun getSecondFacilityCls(allLeafFacilityClsId: String?, communityIds: MutableList<String>?, result: (data: Any) -> Unit) {
        scope.launch(Dispatchers.Main) {
        }
    }
}
