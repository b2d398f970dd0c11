/*
 * Backs a room detail screen by turning a house state response into an ordered list of sections
 * for RoomDetailAdapter and handling clicks on that list. init loads house state and house detail
 * from the repository and posts each result to liveEvent with code 1, and refreshData rebuilds the
 * list from a HouseStateInfoBean. A bill click requests a payment QR code using the houseId and
 * communityId fields and shows it in a ReceiveDialog, while a promotion click opens its web page.
 * The dialog and its context are kept between clicks and dropped in cleared.
 */
package com.taldabex.property.main.viewmodel

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.RoomDetailAdapter
import com.taldabex.property.main.bean.HouseStateInfoBean
import com.taldabex.property.main.bean.PromotionsBean
import com.taldabex.property.main.bean.ReceivingBean
import com.taldabex.property.main.bean.RoomBillBean
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.taldabex.property.main.bean.RoomTenantBean
import com.taldabex.property.main.bean.RoomWorkOrderBean
import com.taldabex.property.main.repository.RoomDetailRepository
import com.taldabex.property.main.request.ReqReceivingByQr
import com.taldabex.property.main.utils.ReceiveDialog

import app.command.Command
import app.command.Message2
import app.result.Result
import app.web.nav.WebNavigator
import app.common.helper.EmptyViewHelper
import app.common.helper.OrderViewHelper

class RoomDetailViewModel: BaseViewModel<RoomDetailRepository>() {
    var houseId = ""
    var communityId = ""

    var dialog:ReceiveDialog? = null
    /**
     * Context the current dialog was built with, compared by identity to decide whether the dialog
     * can be reused.
     */
    private var dialogContext: Context? = null

    /**
     * Bill callback: shows loading, requests a QR for the bill's single customerCode, and restores
     * content before handling the result. It reads the houseId and communityId fields, not init's
     * parameters, so those fields must already hold this room's ids.
     */
    var mAdapter = RoomDetailAdapter{
            bill,context ->
            showLoading()
        repository.receivingPaymentQr(
            ReqReceivingByQr(
                arrayListOf(bill.customerCode),
                houseId, communityId)) {

            showContent()
            when (it) {
                is Result.Success<*> -> {
                    val bean = it.dataValue as ReceivingBean
                    var base64 = bean.qrCode
                    // If qrCode has no comma, indexOf gives -1, replaceRange throws, and the catch
                    // keeps the string unchanged.
                    try {
                        // strip the data URI prefix up to the first comma
                        base64 = base64.replaceRange(0, base64.indexOf(","), "")
                    }catch (e:Exception){

                    }
                    var bmp = OrderViewHelper.decodeBase64Bitmap(base64)

                    // The dialog is reused for later bills while the clicked bill's context stays the
                    // same, and is created again for a new context.
                    if(dialog ==null || dialogContext !== context){
                        dialog = ReceiveDialog(context)
                        dialogContext = context
                    }

                    // When decoding yields null, no dialog is shown and no message appears.
                    bmp?.let { dia->
                        dialog?.setData(dia,bill.receivablePriceSum)
                        dialog?.show()
                    }
                }
                is Result.Failure -> {
                    ToastUtils.showShort(it.errorMsgText)
                }
            }
        }
    }

    init {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] is PromotionsBean) {
                val bean = adapter.data[position] as PromotionsBean
                // True only for a non-null, non-empty URL, so blank URLs and other item types
                // ignore the click.
                if (bean.preferenceUrl?.isEmpty() == false)
                WebNavigator.openWebPage(view.context, bean.preferenceUrl)

            }
        }
    }

    override fun cleared() {
        super.cleared()
        // Dropping both references keeps the view model from holding the screen's context after it
        // is cleared.
        dialog = null
        dialogContext = null
    }

    /**
     * Any click posts code 2 on backEvent, which is separate from the code 1 data messages on
     * liveEvent.
     */
    val commandOnClick = Command<View>{ it ->
        backEvent.value = Message2(2)
    }


    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun refreshData(bean: HouseStateInfoBean) {
        // Sections are added in a fixed order (promotion, tenant, bill, repair), each tagged with
        // a baseCode string, and empty sources are skipped. For example, no promotion, no
        // occupants, two bills and one work order give [BILL, REPORT].
        val data = mutableListOf<RoomDetailBaseBean>()
        //优惠 考虑返回值为null或preferenceStatus不为1，不显示
        val billPrefrenceDTO = bean.billPrefrenceDTO
        // A null DTO also fails this check, so the promotion appears only with status 1.
        if (billPrefrenceDTO?.preferenceStatus == 1) {
            billPrefrenceDTO.baseCode = "ACTIVE"
            data.add(billPrefrenceDTO)
        }

        //租客
        if (!bean.occupantList.isNullOrEmpty()) {
            val itemBean = RoomTenantBean(bean.occupantList)
            itemBean.baseCode = "TENANT"
            data.add(itemBean)
        }

        //账单
        if (!bean.bills.isNullOrEmpty()) {
            val itemBean = RoomBillBean(bean.bills)
            itemBean.baseCode = "BILL"
            data.add(itemBean)
        }
        //报修
        if (!bean.workOrderList.isNullOrEmpty()) {
            val itemBean = RoomWorkOrderBean(bean.workOrderList)
            itemBean.baseCode = "REPORT"
            data.add(itemBean)
        }
        mAdapter.setNewInstance(data)
        mAdapter.notifyDataSetChanged()
        // An empty list shows the no-data footer. Otherwise the footer is removed so one left from
        // an earlier empty refresh does not stay.
        if(data.isEmpty()){
            mAdapter.setFooterView(EmptyViewHelper.createEmptyView(content = getValuesString(R.string.qd_main_room_no_data)));
        }else{
            mAdapter.removeAllFooterView()
        }
    }

    fun init(communityId: String, houseId: String) {
        showLoading()
        // Both requests start at once and may finish in either order, and only this one ends the
        // loading state and toasts failures.
        repository.getHouseStateInfo(communityId, houseId) {
            showContent()
            when (it) {
                is Result.Success<*> -> {
                    liveEvent.value = Message2(1, it.dataValue as HouseStateInfoBean)
                }
                is Result.Failure -> {

                }
            }
            when (it) {
                is Result.Failure -> ToastUtils.showShort(it.errorMsgText)
            }
        }
        repository.getHouseDetail(houseId) {
            when (it) {
                is Result.Success<*> -> {
                    // Posts with the same code 1 as the state result and without a cast, so the
                    // receiver must tell the two apart by type. Failures here are silent.
                    liveEvent.value = Message2(1, it.dataValue)
                }
                is Result.Failure -> {

                }
            }
        }
    }
}
