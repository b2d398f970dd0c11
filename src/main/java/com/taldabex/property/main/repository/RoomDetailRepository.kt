/*
 * Wraps room, parking and payment-QR service calls, each launched in a coroutine on the main
 * dispatcher that passes the whole Result, success or failure, to the caller's callback. The
 * public house and parking methods share names with private suspend overloads that make the
 * request, and the extra callback parameter picks the overload. Successful values are logged under
 * a debug tag before the callback runs.
 */
package com.taldabex.property.main.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.blankj.utilcode.util.LogUtils
import com.taldabex.property.main.bean.HouseStateInfoBean
import com.taldabex.property.main.bean.ParkingStateInfoBean
import com.taldabex.property.main.bean.RoomDetailRecord
import com.taldabex.property.main.http.MainServerCreator
import com.taldabex.property.main.request.ReqReceivingByQr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomDetailRepository :BaseViewModel2(){



    /**
     * The raw Result is passed through unchanged, so the caller must tell Success from Failure
     * itself; no toast or log happens here.
     */
    fun getHouseDetail(houseId:String, result: (Any) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val detailResult=getHouseDetail(houseId)
            result(detailResult)
        }
    }

    /**
     * The when only logs on success; the callback still receives every outcome, failures included.
     */
    fun getHouseStateInfo(communityId:String,houseId: String, result: (Any) -> Unit){
        scope.launch(Dispatchers.Main) {
            val stateResult=getHouseStateInfo(communityId,houseId)
            when(stateResult){
                is Result.Success->{
                    LogUtils.dTag("baoJie","data=${stateResult.dataValue}")
                }
                is Result.Failure->{

                }
                else -> {}
            }
            result(stateResult)
        }
    }

    fun getParkingStateInfo(communityId:String,parkingId: String, result: (Any) -> Unit){
        scope.launch(Dispatchers.Main) {
            val stateResult=getParkingStateInfo(communityId,parkingId)
            when(stateResult){
                is Result.Success->{
                    LogUtils.dTag("baoJie","data=${stateResult.dataValue}")
                }
                is Result.Failure->{

                }
                else -> {}
            }
            result(stateResult)
        }
    }

    /**
     * Calls the service directly, with no private overload, and forwards its Result whatever the
     * outcome.
     */
    fun receivingPaymentQr(req: ReqReceivingByQr, result: (Any) -> Unit){
        scope.launch(Dispatchers.Main) {
            val qrResult= MainServerCreator.mainApiService.receivingPaymentQr(req)
            when(qrResult){
                is Result.Success->{
                    LogUtils.dTag("baoJie","data=${qrResult.dataValue}")
                }
                is Result.Failure->{

                }
                else -> {}
            }
            result(qrResult)
        }
    }

    private suspend fun getHouseDetail(houseId:String): Result<RoomDetailRecord> {
        return MainServerCreator.mainApiService.getHouseDetail(houseId)
    }

    // the service takes the house id first
    private suspend fun getHouseStateInfo(communityId:String,houseId: String): Result<HouseStateInfoBean> {
        return MainServerCreator.mainApiService.getHouseStateInfo(houseId,communityId)
    }
    /**
     * Passes communityId first, in the same order this method receives its arguments.
     */
    private suspend fun getParkingStateInfo(communityId:String,parkingId: String): Result<ParkingStateInfoBean> {
        return MainServerCreator.mainApiService.getParkingStateInfo(communityId,parkingId)
    }

    override fun clear() {

    }

}
