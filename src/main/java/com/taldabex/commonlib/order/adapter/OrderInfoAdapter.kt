/*
 * Shows a list of Standard rows in which each row's operateType picks the item provider that draws
 * it. The init block registers eleven providers, including a submit button wired to onSubmitClick
 * and a fallback at the end. The addItemProvider override records each provider's view type, so
 * getItemType can send any operateType without a provider to -100. Eight providers are kept in
 * fields so that setShowAlert can set one flag on seven of them and redraw.
 */
package com.taldabex.commonlib.order.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.taldabex.commonlib.bean.Standard
import app.order.inspection.adapter.EmptyOrderItemAdapter
import app.order.inspection.adapter.HeaderTextAdapter
import app.order.inspection.adapter.OrderDetailPhotoAdapter
import app.order.inspection.adapter.OrderDetailTextAdapter
import app.core.common.order.adapter.PersonItemAdapter
import app.order.inspection.adapter.StandardItemAdapter
import app.order.inspection.adapter.StandardItemAdapter2
import app.order.inspection.adapter.StandardItemAdapter3
import app.order.inspection.adapter.StandardSingleCheckAdapter
import app.order.inspection.adapter.StandardTextAdapter
import app.order.inspection.adapter.SubmitButtonAdapter

/**
 * onSubmitClick is only handed to the SubmitButtonAdapter registered in init and is not stored on
 * this adapter.
 */
class OrderInfoAdapter(onSubmitClick: () -> Unit) : BaseProviderMultiAdapter<Standard>() {

    /**
     * These providers are held in fields, not just registered, so setShowAlert can reach them
     * after construction.
     */
    private val headerProvider = StandardTextAdapter()
    private val alertProvider = OrderDetailTextAdapter()
    private val addressProvider = StandardItemAdapter()
    private val priceProvider = StandardItemAdapter2()
    private val timeProvider = StandardSingleCheckAdapter()
    private val remarkProvider = OrderDetailPhotoAdapter()
    private val attachmentProvider = StandardItemAdapter3()
    private val personProvider = PersonItemAdapter()
    /**
     * This must stay declared above the init block: property initializers and init blocks run in
     * textual order, and init calls the addItemProvider override, which adds to this list.
     */
    private val providerTypes: ArrayList<Int> = ArrayList()

    init {
        addItemProvider(HeaderTextAdapter())
        addItemProvider(SubmitButtonAdapter(onSubmitClick))
        addItemProvider(headerProvider)
        addItemProvider(alertProvider)
        addItemProvider(addressProvider)
        addItemProvider(priceProvider)
        addItemProvider(timeProvider)
        addItemProvider(remarkProvider)
        addItemProvider(attachmentProvider)
        addItemProvider(personProvider)
        //默认的兜底控件
        addItemProvider(EmptyOrderItemAdapter())
    }

    /**
     * Every registration goes through here, so providerTypes always lists the view types of all
     * providers added by init.
     */
    override fun addItemProvider(provider: BaseItemProvider<Standard>) {
        super.addItemProvider(provider)
        providerTypes.add(provider.itemViewType)
    }

    /**
     * For example, operateType 7 returns 7 when a provider with view type 7 was added, and -100
     * otherwise; a null operateType throws at the !! before any check.
     */
    public override fun getItemType(data: List<Standard>, position: Int): Int {
        return if (providerTypes.contains(data[position].operateType!!.toInt())) {
            data[position].operateType!!.toInt()
        } else {
            -100
        }
    }

    /**
     * The same flag goes to every provider field except personProvider, and the full refresh
     * rebinds each visible row so the new flags take effect.
     */
    fun setShowAlert(showAlert: Boolean) {
        headerProvider.highlightMissing = showAlert
        alertProvider.showError = showAlert
        addressProvider.editMode = showAlert
        priceProvider.emptyWarning = showAlert
        timeProvider.highlightMissing = showAlert
        remarkProvider.showError = showAlert
        attachmentProvider.highlightEmpty = showAlert
        notifyDataSetChanged()
    }

}
