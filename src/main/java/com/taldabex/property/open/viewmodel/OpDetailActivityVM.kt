/*
 * Builds the sections of a pass-detail screen and submits the operator's input. request loads the
 * detail through the repository and posts the result to liveEvent as message 5. initData turns an
 * OpDetailResultBean into an ordered list of section beans whose baseCode picks a provider in the
 * inner adapter, and creates the OpReqDetailPass that the photo and remark sections share through
 * req. execute needs initData to have run first: it uploads any chosen car and item photos, writes
 * their URLs into that request, checks location, then submits and posts message 2 to backEvent on
 * success.
 */
package com.taldabex.property.open.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.service.uploadimage.UploadImageService
import com.taldabex.property.open.R
import com.taldabex.property.open.bean.OpDetailBaseBean
import com.taldabex.property.open.bean.OpDetailCarPhotoInfo
import com.taldabex.property.open.bean.OpDetailOrderInfo
import com.taldabex.property.open.bean.OpDetailRecordInfo
import com.taldabex.property.open.bean.OpDetailRemarkInfo
import com.taldabex.property.open.bean.OpDetailResultBean
import com.taldabex.property.open.bean.OpDetailThingInfo
import com.taldabex.property.open.common.OpenUtils
import com.taldabex.property.open.provider.OpOderInfoProvider
import com.taldabex.property.open.provider.OpPhotoInfoProvider
import com.taldabex.property.open.provider.OpRecordProvider
import com.taldabex.property.open.provider.OpRemarkInfoProvider
import com.taldabex.property.open.provider.OpThingInfoProvider
import com.taldabex.property.open.repository.OpenDetailRepository
import com.taldabex.property.open.request.OpReqDetail
import com.taldabex.property.open.request.OpReqDetailPass
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.taldabex.property.open.common.OpenConstant

class OpDetailActivityVM : BaseViewModel<OpenDetailRepository>() {

    var mAdapter: RvBackVisitAdapter = RvBackVisitAdapter()
    /**
     * initData appends to this list and never clears it, so calling initData twice repeats every
     * section.
     */
    var data = ArrayList<OpDetailBaseBean>()
    /**
     * The same instance is set as req on the photo and remark sections, so values entered through
     * those sections end up in the object that execute submits.
     */
    var opReqDetailPass: OpReqDetailPass? = null//提交的信息
    /**
     * Stays null unless initData added the car photo section; execute then skips the car upload.
     */
    private var opDetailCarPhotoInfo: OpDetailCarPhotoInfo? = null//车辆图片
    private var opDetailThingPhotoInfo: OpDetailCarPhotoInfo? = null//物品图片
    var id: String = ""

    val createOder = Command<View> { _ ->
    }

    /**
     * 上传图片
     */
    suspend fun uploadCarImage(uploadImageService: Any?, localMediaList: MutableList<out LocalMedia>?): String? {
        // Returns null when no service was found, which execute treats the same as a failed
        // upload.
        if (uploadImageService == null) return null
        uploadImageService as UploadImageService
        // Throws if the list is null; execute only calls this with a non-empty list.
        val result = uploadImageService.uploadImageByBean(localMediaList!!)
        // Each URL is followed by a comma, so two images give "a,b," and an empty or null result
        // gives "", which execute treats as a failure.
        val buffer = StringBuffer()
        result?.forEach {
            buffer.append(it.imageUrl)
            buffer.append(",")
        }
        return buffer.toString()
    }


    fun execute() {
        showLoading()
        // The work runs on the Default dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            var uploadImageService = ARouter.getInstance().build("/uploadImage/uploadImageService")
                .navigation()
            val carMediaList = opDetailCarPhotoInfo?.localMediaList
            //判断是否需要上传车辆图片
            if (opDetailCarPhotoInfo != null
                    && uploadImageService != null
                    && carMediaList != null
                    && carMediaList.size > 0
            ) {
                // Each upload is awaited as soon as it starts, so the car photos finish before the
                // item photos begin.
                val carPhotoLiveData = async {
                    uploadCarImage(uploadImageService, carMediaList)
                }
                val carImage = carPhotoLiveData.await()
                // A null or empty URL string stops the whole submission: no request is sent and
                // the loading state is cleared.
                if (carImage == null || carImage.isEmpty()) {
                    ToastUtils.showShort(getValuesString(R.string.common_upload_failure))
                    showContent()
                    return@launch
                } else {
                    opReqDetailPass?.vehiclePic = carImage
                }
            }

            //判断是否需要上传物品图片
            val thingMediaList = opDetailThingPhotoInfo?.localMediaList
            if (opDetailThingPhotoInfo != null
                    && uploadImageService != null
                    && thingMediaList != null
                    && thingMediaList.size > 0
            ) {
                val thingPhotoLiveData = async {
                    uploadCarImage(uploadImageService, thingMediaList)
                }
                val thingImage = thingPhotoLiveData.await()
                if (thingImage == null || thingImage.isEmpty()) {
                    ToastUtils.showShort(getValuesString(R.string.common_upload_failure))
                    showContent()
                    return@launch
                } else {
                    opReqDetailPass?.itemPic = thingImage
                }
            }
            // Location is checked only after the uploads, so a missing location is reported after
            // images have already been uploaded.
            if (opReqDetailPass?.location.isNullOrEmpty()) {
                ToastHelper.showText(getValuesString(R.string.qd_open_detail_tips))
                showContent()
                return@launch
            }
            // On success, an empty string is sent on the "key_open_search" bus and the loading
            // state is left as is. On failure, content is restored and the error text is shown.
            repository.submitData(opReqDetailPass) {
                if (it is Result.Success<*>) {
                    LiveBus.getInstance().getOrCreate("key_open_search", String::class.java)
                        .setValue("")
                    ToastHelper.showIconText(
                        R.drawable.qdui_icon_notify_done,
                        getValuesString(R.string.qd_open_detail_success)
                    )
                    backEvent.value = Message2(2)
                }
                if (it is Result.Failure) {
                    showContent()
                    ToastHelper.showText(it.errorMsgText)
                }
            }
        }
    }

    fun initData(result: OpDetailResultBean?) {
        val baseBean = OpDetailOrderInfo()
        // The baseCode values 0 to 5 are the adapter's item types, and the order of the adds sets
        // the order in which sections are shown.
        baseBean.baseCode = 0
        baseBean.data = result
        data.add(baseBean)
        opReqDetailPass = OpReqDetailPass().apply {
            itemPassId = result?.itemPassId
            personId = result?.personId
        }
        // Becomes true if any entry in tbnList equals "pass". OpenUtils.isShow uses it together
        // with each section type.
        var isPass = false
        result?.tbnList?.forEach {
            if (it == "pass") isPass = true
        }
        // The item section is added only when itemDetail has at least one image URL or at least
        // one pass data entry.
        if (result?.itemDetail != null
                && (result.itemDetail.imgUrlList?.size ?: 0 > 0
                       || (result.itemDetail?.passDataDetailList?.size ?: 0 > 0))
        ) {
            val ItemInfo = OpDetailThingInfo()
            ItemInfo.baseCode = 1
            ItemInfo.data = result
            data.add(ItemInfo)
        }

        //1.车辆照片
        if (OpenUtils.isShow(result, OpenConstant.TYPE_CAR_PHOTO,isPass)) {
            // Kept in a field, not a local, so that execute can later read the media chosen in
            // this section.
            opDetailCarPhotoInfo = OpDetailCarPhotoInfo()
            opDetailCarPhotoInfo?.baseCode = 2
            opDetailCarPhotoInfo?.data = result
            opDetailCarPhotoInfo?.req = opReqDetailPass
            data.add(opDetailCarPhotoInfo!!)
        }
        //2.物品照片
        if (OpenUtils.isShow(result, OpenConstant.TYPE_THING_PHOTO,isPass)) {
            // The item photo section uses the same bean class as the car photos and is told apart
            // only by baseCode 3.
            opDetailThingPhotoInfo = OpDetailCarPhotoInfo()
            opDetailThingPhotoInfo?.baseCode = 3
            opDetailThingPhotoInfo?.data = result
            opDetailThingPhotoInfo?.req = opReqDetailPass
            data.add(opDetailThingPhotoInfo!!)
        }
        //备注

        if (OpenUtils.isShow(result, OpenConstant.TYPE_REMARK,isPass)) {
            val remarkInfo = OpDetailRemarkInfo()
            remarkInfo.baseCode = 4
            remarkInfo.data = result
            remarkInfo.req = opReqDetailPass
            data.add(remarkInfo)
        }
        //出入记录
        if (OpenUtils.isShow(result, OpenConstant.TYPE_RECORD,isPass)) {
            // The record section gets no req, so nothing it shows is sent in the submission.
            val recordInfo = OpDetailRecordInfo()
            recordInfo.baseCode = 5
            recordInfo.data = result
            data.add(recordInfo)
        }
        // The adapter is given the data list itself.
        mAdapter.setNewInstance(data)
        mAdapter.notifyDataSetChanged()
    }

    fun request(id: String) {
        this.id = id
        // The callback restores content and posts the raw result, whether it succeeded or failed,
        // for the screen to handle.
        repository.getOpenDetail(OpReqDetail(id)) {
            showContent()
            liveEvent.value = Message2(5, it)
        }
    }

    /**
     * The photo provider is registered twice, with the codes 2 and 3 that initData uses for the
     * car and item photo sections.
     */
    inner class RvBackVisitAdapter : BaseProviderMultiAdapter<OpDetailBaseBean>() {
        init {
            addItemProvider(OpOderInfoProvider())
            addItemProvider(OpThingInfoProvider())
            addItemProvider(OpPhotoInfoProvider(2))
            addItemProvider(OpPhotoInfoProvider(3))
            addItemProvider(OpRemarkInfoProvider())
            addItemProvider(OpRecordProvider())
        }

        override fun getItemType(data: List<OpDetailBaseBean>, position: Int): Int {
            // The section's baseCode is the view type, so every code set in initData needs a
            // registered provider.
            return data[position].baseCode
        }
    }
}
