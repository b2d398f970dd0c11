/*
 * Lists the sections of the app editing screen, mapping "often_use" to type 0 and "basic_type" to
 * type 1, and passes each click callback to exactly one provider. The providers are kept as public
 * fields, so the screen can reach them after construction; EditAppChildProvider reports type 1.
 */
package com.taldabex.property.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.bean.AppBaseBean

/**
 * Name : EditAppAdapter
 * Package : com.taldabex.property.main.adapter
 * Description : 编辑应用adapter
 */
class EditAppAdapter(
        private val oftenItemClick: (Int) -> Unit,
        private val onItemClick: (AppDataItem) -> Unit
    ) : BaseProviderMultiAdapter<AppBaseBean>() {

        var editAppUseChildProvider = EditAppUseChildProvider(oftenItemClick)

        val editAppChildProvider  = EditAppChildProvider(onItemClick)
        init {
            addItemProvider(editAppUseChildProvider)
            addItemProvider(editAppChildProvider)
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
