/*
 * Lists app sections and picks each row's layout from the bean's code. "often_use" becomes type 0
 * and "basic_type" becomes type 1, and each is drawn by an AppChildProvider built with that type
 * number. Any other code yields -1, and no provider is registered for -1.
 */
package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taldabex.property.main.bean.AppBaseBean

/**
 * Name : AppAdapter
 * Package : com.taldabex.property.main.adapter
 * Description : 应用adapter
 */
class AppAdapter : BaseProviderMultiAdapter<AppBaseBean>() {

    init {
        addItemProvider(AppChildProvider(0))
        addItemProvider(AppChildProvider(1))
    }


    //这里进行区分type的条件，一般由后台给定的数据决定
    override fun getItemType(data: List<AppBaseBean>, position: Int): Int {
        val itemData = data[position]
        return when (itemData.code) {
            "often_use" -> 0
            "basic_type" -> 1
            else -> -1
        }
    }
}
