/*
 * Multi-type list adapter that sends each RvFormBean to one of six item providers according to its
 * type field. Every provider is built with the adapter's canEdit flag, and addItemProvider records
 * each provider's view type in typeList. getItemType then uses that list to fall back for types
 * that have no provider.
 */
package com.taldabex.property.revisit.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.constant.RvFormOperateType

/**
 * canEdit is only read when the providers are created in init, so changing it afterwards does not
 * reach providers that already exist.
 */
class RvFormAdapter(var canEdit: Boolean = true) : BaseProviderMultiAdapter<RvFormBean>() {
    private val typeList: ArrayList<Int> = arrayListOf()

    private var textProvider: RvFormItemTextProvider? = null

    private var radioProvider: RvFormItemRadioProvider? = null

    private var multiChoiceProvider: RvFormItemMultiChoiceProvider? = null

    private var imageProvider: RvFormItemImageProvider? = null

    private var evaluateProvider: RvFormItemEvaluateProvider? = null
    private var noneProvider: RvFormItemNoneProvider? = null

    init {
        textProvider = RvFormItemTextProvider(canEdit)
        radioProvider = RvFormItemRadioProvider(canEdit)
        multiChoiceProvider = RvFormItemMultiChoiceProvider(canEdit)
        imageProvider = RvFormItemImageProvider(canEdit)
        evaluateProvider = RvFormItemEvaluateProvider(canEdit)
        noneProvider= RvFormItemNoneProvider()

        addItemProvider(noneProvider!!)
        addItemProvider(textProvider!!)
        addItemProvider(radioProvider!!)
        addItemProvider(multiChoiceProvider!!)
        addItemProvider(imageProvider!!)
        addItemProvider(evaluateProvider!!)
    }

    override fun addItemProvider(provider: BaseItemProvider<RvFormBean>) {
        super.addItemProvider(provider)
        // Recording the view type here lets getItemType tell registered types from unknown ones
        // without asking the base adapter.
        typeList.add(provider.itemViewType)
    }

    /**
     * A registered type maps to itself. TYPE_MULTI_TEXT, unless some provider registers it, is
     * drawn by the text provider. Any other type, such as one outside the six registered, goes to
     * the none provider, so no item is left without a view type.
     */
    override fun getItemType(data: List<RvFormBean>, position: Int): Int {
        return when {
            typeList.contains(data[position].type) -> data[position].type
            data[position].type == RvFormOperateType.TYPE_MULTI_TEXT -> RvFormOperateType.TYPE_TEXT
            else -> RvFormOperateType.TYPE_NONE
        }
    }
}
