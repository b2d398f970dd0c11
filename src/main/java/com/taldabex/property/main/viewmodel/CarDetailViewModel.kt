/*
 * Backs a parking-space detail screen. init and getParkingStateInfo fetch the space's state and
 * post it as a Message2 with code 1 on liveEvent. refreshData turns a ParkingStateInfoBean into
 * tagged section beans and loads them into mAdapter. Tapping a bill in the adapter requests a
 * payment QR code for houseId and communityId and shows it in a ReceiveDialog, while tapping a
 * promotion row opens its URL. The back command posts code 2 on backEvent.
 */
package com.taldabex.property.main.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.helper.EmptyViewHelper
import app.common.helper.OrderViewHelper
import app.web.nav.WebNavigator
import app.command.Command
import app.command.Message2
import app.result.Result
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.main.R
import com.taldabex.property.main.adapter.RoomDetailAdapter
import com.taldabex.property.main.bean.ParkingStateBean
import com.taldabex.property.main.bean.ParkingStateInfoBean
import com.taldabex.property.main.bean.PromotionsBean
import com.taldabex.property.main.bean.ReceivingBean
import com.taldabex.property.main.bean.RoomBillBean
import com.taldabex.property.main.bean.RoomDetailBaseBean
import com.taldabex.property.main.bean.RoomLicensePlatesBean
import com.taldabex.property.main.bean.RoomTenantBean
import com.taldabex.property.main.bean.RoomWorkOrderBean
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.repository.RoomDetailRepository
import com.taldabex.property.main.request.ReqReceivingByQr
import com.taldabex.property.main.utils.ReceiveDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 车位详情 viewmodel
 *   1、收费异常请求接口  获取车位状态 和当前的状态信息
 *  2、处理收入 op
 */
class CarDetailViewModel : BaseViewModel<RoomDetailRepository>() {

    //opItem
    var mAdapter  = RoomDetailAdapter { carSpaceBill, context ->
        showLoading()

        // The callback reads houseId and communityId when the tap happens, not when the adapter is
        // built, so both must be set before any bill is tapped; the bill's customerCode is sent as
        // a one-element list.
        repository.receivingPaymentQr(ReqReceivingByQr(arrayListOf(carSpaceBill.customerCode), houseId,communityId), { result ->
            showContent()
            when (result) {
                is Result.Success<*> -> {
                    // Assumes the success payload is a ReceivingBean; a payload of any other type
                    // throws ClassCastException here.
                    var qrBase64 = (result.dataValue as ReceivingBean).qrCode
                    try {
                        //特殊数据
                        val commaIndex = qrBase64.indexOf(",")
                        // Drops the characters before the first comma; with no comma, indexOf
                        // returns -1, replaceRange throws IndexOutOfBoundsException, and the catch
                        // leaves the string as it was.
                        qrBase64 = qrBase64.replaceRange(0, commaIndex, "")
                    } catch (e: Exception) {

                    }
                    // When decoding yields null, the let block below is skipped and no dialog
                    // appears.
                    val bitmapByBase64 = OrderViewHelper.instance.decodeBase64Bitmap(qrBase64)
                    // Created for each tap, so it uses the context of the current tap.
                    dialog = ReceiveDialog(context)
                    // The dialog is filled and shown only for a decoded bitmap, together with the
                    // bill's receivablePriceSum.
                    val shown: Any? = bitmapByBase64?.let {
                        dialog?.setData(
                            it,
                            carSpaceBill.receivablePriceSum
                        )
                        dialog?.show()
                    }
                    if (shown !is Result.Success<*> && shown is Result.Failure) {
                        ToastUtils.showShort(shown.errorMsgText)
                    }
                }

                is Result.Failure -> {
                    // showContent has already cleared the loading state above, so a failed QR
                    // request only adds this toast.
                    ToastUtils.showShort(result.errorMsgText)
                }
            }
        })
    }
    init {
        // Only PromotionsBean rows react to item clicks; rows of every other section type are
        // ignored here.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is PromotionsBean) {
                // Opens the page only when preferenceUrl is non-null and non-empty.
                item.preferenceUrl?.isEmpty()?.takeIf { !it }?.let {
                    WebNavigator.instance.openWebPage(view.context, "${item.preferenceUrl}")
                }
            }
        }
    }

    var houseId: String = ""
    var communityId: String = ""
    /**
     * Replaced by a new ReceiveDialog on each successful QR response, so it holds only the most
     * recent dialog.
     */
    var dialog: ReceiveDialog? = null

    /**
     * 获取车位详情
     */
    fun getParkingStateInfo(parkingId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            showContent()
            val parkingDetail = MainServerCreator.mainApiService.getParkingDetail(parkingId)
            when (parkingDetail) {
                is Result.Success -> {
                    LogUtils.dTag("baoJie", "data=" + parkingDetail.dataValue)
                    // Uses code 1, the same code init posts, so both fetches reach the same
                    // observer path.
                    liveEvent.value = (Message2(1, parkingDetail.dataValue))
                }
                is Result.Failure -> {

                }
                else -> {}
            }
            // The Failure branch of the when above is empty; the toast for a failed request is
            // shown here instead.
            if (parkingDetail is Result.Failure) {
                ToastUtils.showShort(parkingDetail.errorMsgText)
            }
        }
    }


    /**
     * Callback-based variant of the state fetch, done through the repository and keyed by both
     * community and parking id.
     */
    fun init(communityId: String, parkingId: String) {
        showLoading()
        repository.getParkingStateInfo(communityId, parkingId, { result ->
            showContent()
            when (result) {
                is Result.Success<*> -> {
                    // Assumes the payload is a ParkingStateInfoBean; a payload of any other type
                    // throws ClassCastException.
                    liveEvent.value = (Message2(1, result.dataValue as ParkingStateInfoBean))
                }
                is Result.Failure -> {

                }
            }
            if (result is Result.Failure) {
                ToastUtils.showShort(result.errorMsgText)
            }
        })
    }

    /**
     * 刷新数据
     */
    fun refreshData(bean: ParkingStateInfoBean) {
        // The order of the adds sets the section order: promotion, tenants, bills, lease, work
        // orders, plates. For example, a bean with only bills and licensePlates non-empty gives
        // [BILL, PLATE].
        val list = ArrayList<RoomDetailBaseBean>()

        //促销信息
        bean.billPrefrenceDTO?.let {
            // The promotion DTO itself is tagged and added, not wrapped, and only when
            // preferenceStatus is 1.
            if (it.preferenceStatus == 1) {
                it.baseCode = "ACTIVE"
                list.add(it)
            }
        }
        //租客信息
        bean.occupantList?.takeIf {
            // A null list and an empty list both skip the section.
            it.isNotEmpty()
        }?.let {
            list.add(RoomTenantBean(bean.occupantList).apply {
                baseCode = "TENANT"
            })
        }
        //账单信息
        bean.bills?.takeIf {
            it.isNotEmpty()
        }?.let {
            list.add(RoomBillBean(bean.bills).apply { baseCode = "BILL" })
        }
        //租赁信息
        bean.parkingSpaceRentals?.takeIf {
            it.isNotEmpty()
        }?.let {
            list.add(ParkingStateBean(bean.parkingSpaceRentals).apply {
                baseCode = "LEASE"
            })
        }
        bean.workOrderList?.takeIf {
            it.isNotEmpty()
        }?.let {
            list.add(RoomWorkOrderBean(bean.workOrderList).apply { baseCode = "REPORT" })
        }
        bean.licensePlates?.takeIf {
            it.isNotEmpty()
        }?.let {
            list.add(RoomLicensePlatesBean(bean.licensePlates).apply { baseCode = "PLATE" })
        }
        mAdapter.setNewInstance(list)
        mAdapter.notifyDataSetChanged()
        // An empty list gets a no-data footer. Otherwise any earlier footer is removed, so it does
        // not linger after a refresh that brings data.
        if (list.isEmpty()) {
            mAdapter.setFooterView(
                EmptyViewHelper.createEmptyView(
                    content = getValuesString(
                        R.string.qd_main_room_no_data
                    )
                )
            )
        } else {
            mAdapter.removeAllFooterView()
        }
    }

    //返回按钮点击
    val commandOnClick: Command<View>

    /**
     * Runs after the property initializers above it, in declaration order, and assigns the val
     * that is declared without an initializer.
     */
    init {
        commandOnClick = Command { _: View ->
            backEvent.value = Message2(2)
        }
    }

}
