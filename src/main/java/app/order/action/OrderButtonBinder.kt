/*
 * Turns an order's raw button names into labelled action buttons and sends each tap to a listener
 * callback, a router screen or a toast. bind builds an ordered list of display texts and applies
 * the SC sign swap. It shows up to three texts on btnFirst, btnSecond and btnThird, and puts any
 * others behind tvMore in a popup. Every click handler passes the label it shows to
 * performButtonAction, which matches it against ButtonType.buttonText. The label text is therefore
 * the only link between what is shown and what runs, so two types sharing one text would both run
 * the first matching branch.
 */
package app.order.action

import android.view.View
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.databinding.CommonOrderOperationBtnLayoutBinding
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.model.OrderModule
import app.order.ui.OrderMorePopup
import app.router.OrderRouter
import app.store.UserStore

object OrderButtonBinder {
    /**
     * @param needCheck 跳转到对应工单完成操作前,是否需要先检验此工单是否可执行
     */
    fun bind(
        binding: CommonOrderOperationBtnLayoutBinding,
        item: CommonOrderDetailData,
        orderModuleType: OrderModule,
        listener: OrderActionListener?,
        canExecute:Boolean? = false,
        source: String? = null,
        needCheck: Boolean = false,
        scanQrCode: String? = null,
        forceInOffline: Boolean = false
    ) {

        // Holds display texts in the order the item's tbnList gives them. Names that match no
        // ButtonType are dropped, and a name listed twice yields its text twice.
        val btnList = mutableListOf<String>()
        item.tbnList?.forEach {
            ButtonType.values().forEach { buttonType ->
                if (it == buttonType.buttonName) {
                    btnList.add(buttonType.buttonText)
                }
            }
        }
        // With no known buttons the whole bar is hidden and bind returns before any click listener
        // is set, so listeners from an earlier bind on this binding stay attached.
        if (btnList.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        // canExecute is nullable, so only an explicit true applies the swap. Example: SC with
        // texts [forward, execute] becomes [sc sign, forward], because the sign text goes to the
        // front and the execute entry is removed.
        if (orderModuleType == OrderModule.SC && canExecute == true){
            if (btnList.contains(ButtonType.BTN_EXECUTE.buttonText)) {
                btnList.add(0, ButtonType.BTN_SC_SIGN.buttonText)
                btnList.remove(ButtonType.BTN_EXECUTE.buttonText)
            }

        }
        // Root is shown again and tvMore is reset to hidden on every bind, since an earlier bind
        // may have changed them; only the else branch turns tvMore back on.
        binding.root.visibility = View.VISIBLE
        binding.tvMore.visibility = View.GONE

        // Branches on the count: 1 to 3 texts fill that many buttons in list order and hide the
        // rest, while four or more fill all three and reveal tvMore.
        when (btnList.size) {
            1 -> {
                binding.btnFirst.visibility = View.VISIBLE
                binding.btnSecond.visibility = View.GONE
                binding.btnThird.visibility = View.GONE

                binding.btnFirst.text = btnList[0]
            }
            2 -> {
                binding.btnFirst.visibility = View.VISIBLE
                binding.btnSecond.visibility = View.VISIBLE
                binding.btnThird.visibility = View.GONE

                binding.btnFirst.text = btnList[0]
                binding.btnSecond.text = btnList[1]
            }
            3 -> {
                binding.btnFirst.visibility = View.VISIBLE
                binding.btnSecond.visibility = View.VISIBLE
                binding.btnThird.visibility = View.VISIBLE

                binding.btnFirst.text = btnList[0]
                binding.btnSecond.text = btnList[1]
                binding.btnThird.text = btnList[2]
            }
            else -> {
                // Here btnList has at least four entries; entries from index 3 on get no button
                // and can be reached only through the tvMore popup.
                binding.btnFirst.visibility = View.VISIBLE
                binding.btnSecond.visibility = View.VISIBLE
                binding.btnThird.visibility = View.VISIBLE
                binding.tvMore.visibility = View.VISIBLE

                binding.btnFirst.text = btnList[0]
                binding.btnSecond.text = btnList[1]
                binding.btnThird.text = btnList[2]
            }
        }

        // Listeners are installed on all three buttons even when some are hidden. Each one reads
        // its label at click time rather than a list index, so the action dispatched is whatever
        // text the button shows.
        binding.btnFirst.setOnClickListener {
            performButtonAction(binding.btnFirst.text.toString(), item, orderModuleType, source, listener,needCheck, scanQrCode, forceInOffline)
        }
        binding.btnSecond.setOnClickListener {
            performButtonAction(binding.btnSecond.text.toString(), item, orderModuleType,source, listener,needCheck, scanQrCode, forceInOffline)
        }
        binding.btnThird.setOnClickListener {
            performButtonAction(binding.btnThird.text.toString(), item, orderModuleType,source, listener,needCheck, scanQrCode, forceInOffline)
        }
        binding.tvMore.setOnClickListener {
            // The size check guards the subList call, because this listener is set on every bind
            // while tvMore is only made visible for four or more texts.
            if (btnList.size > 3) {
                // subList is a view over btnList from index 3 to the end, e.g. indices 3 and 4 of
                // a five-entry list.
                val moreList = btnList.subList(3, btnList.size)
                // A choice from the popup goes through the same dispatcher as a button tap, so
                // overflow actions behave like visible ones.
                OrderMorePopup(it.context, moreList) { itemTxt ->
                    performButtonAction(itemTxt, item, orderModuleType,source, listener,needCheck, scanQrCode, forceInOffline)
                }.toggle(binding.tvMore)
            }
        }
    }

    /**
     * Acts as the single dispatcher for a tapped label: item is the display text, matched against
     * each ButtonType.buttonText, and a text that matches no branch does nothing. Grab, both audit
     * cancels, SC sign and rect only notify the listener, so they have no effect when the listener
     * is null. The other branches open screens through OrderRouter with the order id.
     */
    private fun performButtonAction(
        item: String,
        commonOrderData: CommonOrderDetailData,
        orderModuleType: OrderModule,
        source: String?,
        listener: OrderActionListener?,
        needCheck: Boolean = false,
        scanQrCode: String? = null,
        forceInOffline: Boolean = false
    ){
        when (item) {
            ButtonType.BTN_GRAD.buttonText -> {
                listener?.onGrabClick(commonOrderData, item)
            }
            ButtonType.BTN_ASSIGN.buttonText -> {
                OrderRouter.openOrderSelectPerson(
                    commonOrderData.id,
                    0,
                    orderModuleType
                )
            }
            ButtonType.BTN_FORWARD.buttonText -> {
                OrderRouter.openOrderTransmit(
                    commonOrderData.id,
                    orderModuleType,
                    commonOrderData.communityName
                )
            }
            ButtonType.BTN_EXECUTE.buttonText -> {
                // Execution is allowed when planStartTime is null or empty, or when it parses as a
                // Long no later than System.currentTimeMillis(). A value that is not a number
                // parses to 0 and is allowed too. Example: a planStartTime of now plus 60000 fails
                // the check and shows the toast instead of opening a screen.
                val canExecuteTime = (commonOrderData.planStartTime.isNullOrEmpty() || (commonOrderData.planStartTime?.toLongOrNull() ?: 0L) <= System.currentTimeMillis())
                   if (canExecuteTime){
                       // Each listed module opens its own finish screen with the order id, the
                       // full order and true. needCheck is passed to all of them, while source,
                       // scanQrCode and forceInOffline go only where written. Modules not listed
                       // fall to the empty else branch.
                       when (orderModuleType) {
                           OrderModule.FM -> {
                               OrderRouter.openFmOrderFinish(
                                   commonOrderData.id,
                                   commonOrderData,
                                   true,
                                   sourcePage = source,
                                   needCheck = needCheck
                               )
                           }
                           OrderModule.QM -> {
                               OrderRouter.openQmStandardFinish(
                                   commonOrderData.id,
                                   commonOrderData,
                                   true,
                                   needCheck = needCheck
                               )
                           }
                           // POINT passes an extra false as its fourth argument and the scan code
                           // under the name qrCode; the scan screens below take it as scanCode.
                           OrderModule.POINT -> {
                               OrderRouter.openPointOrderFinishScan(
                                   commonOrderData.id,
                                   commonOrderData,
                                   true,
                                   false,
                                   qrCode = scanQrCode,
                                   forceInOffline = forceInOffline,
                                   sourcePage = source,
                                   needCheck = needCheck
                               )
                           }
                           OrderModule.CHECK -> {
                               OrderRouter.openSpotCheckFinish(commonOrderData.id, commonOrderData, true, needCheck = needCheck)
                           }

                           OrderModule.SC -> {
                               OrderRouter.openSmOrderFinish(commonOrderData.id, commonOrderData, true, needCheck = needCheck)
                           }

                           OrderModule.SPECIAL -> {
                               OrderRouter.openQmSpecialOrderFinish(
                                   commonOrderData.id,
                                   commonOrderData,
                                   true,
                                   needCheck = needCheck
                               )
                           }
                           OrderModule.EM -> {
                               OrderRouter.openEmOrderFinishScan(
                                   commonOrderData.id,
                                   commonOrderData,
                                   true,
                                   scanCode = scanQrCode,
                                   forceInOffline = forceInOffline,
                                   sourcePage = source,
                                   needCheck = needCheck
                               )
                           }
                           OrderModule.FIRE -> {
                               OrderRouter.openFireOrderFinishScan(
                                   commonOrderData.id,
                                   commonOrderData,
                                   true,
                                   scanCode = scanQrCode,
                                   forceInOffline = forceInOffline,
                                   sourcePage = source,
                                   needCheck = needCheck
                               )
                           }
                           OrderModule.ENTERPRISE -> {
                               OrderRouter.openEnterpriseOrderFinishScan(
                                   commonOrderData.id,
                                   commonOrderData,
                                   true,
                                   scanCode = scanQrCode,
                                   forceInOffline = forceInOffline,
                                   sourcePage = source,
                                   needCheck = needCheck
                               )
                           }
                           else -> {
                               // do nothing
                           }
                       } 
                    }else{
                    // Reached when planStartTime lies in the future; no navigation happens.
                    ToastHelper.showText("未到执行时间")
                }

            }
            // Close and delay open the same apply screen, and their audits open the same audit
            // screen; each pair differs only in the "1" or "2" passed last.
            ButtonType.BTN_CLOSE.buttonText -> {
                OrderRouter.openOrderApply(
                    arrayListOf(commonOrderData.id),
                    commonOrderData.communityName,
                    "1"
                )
            }
            ButtonType.BTN_CLOSE_AUDIT.buttonText -> {
                OrderRouter.openOrderAudit(arrayListOf(commonOrderData.id), "1")
            }
            // Both audit-cancel branches call the same listener method and pass the tapped text,
            // which is what tells the two cases apart.
            ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText -> {
                listener?.onCancelAudiClick(commonOrderData, item)
            }
            ButtonType.BTN_DELAY.buttonText -> {
                OrderRouter.openOrderApply(
                    arrayListOf(commonOrderData.id),
                    commonOrderData.communityName,
                    "2"
                )
            }
            ButtonType.BTN_DELAY_AUDIT.buttonText -> {
                OrderRouter.openOrderAudit(arrayListOf(commonOrderData.id), "2")
            }
            ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText -> {
                listener?.onCancelAudiClick(commonOrderData, item)
            }
            ButtonType.BTN_SC_SIGN.buttonText -> {
                listener?.onSCSignClick(commonOrderData, item)
            }
            // communityId is asserted non-null, so an order without one throws
            // NullPointerException here. Materials and reset-materials differ only in the last
            // argument, 2 or 1.
            ButtonType.BTN_MATERIALS.buttonText -> {
                OrderRouter.openOrderMaterielManage(
                    commonOrderData.id,
                    commonOrderData.code,
                    commonOrderData.communityId!!,
                    orderModuleType,
                    2
                )
            }
            ButtonType.BTN_RESET_MATERIALS.buttonText -> {
                OrderRouter.openOrderMaterielManage(
                    commonOrderData.id,
                    commonOrderData.code,
                    commonOrderData.communityId!!,
                    orderModuleType,
                    1
                )
            }
            // The listener is notified first and then the signature screen opens with the stored
            // user phone; the screen opens even when the listener is null.
            ButtonType.BTN_SIGN.buttonText -> {
                listener?.onSignClick(commonOrderData, item)
                OrderRouter.openCustomerSignature(
                    phone = UserStore.phone
                )
            }
            ButtonType.BTN_RECT.buttonText -> {
                listener?.onRectClick(commonOrderData, item)
            }
        }
    }
}
