/*
 * Loads an enterprise's SaaS ledger, turns it into form fields shown by EpLedgerAdapter, and sends
 * the edited ledger back as an update. initData fetches saasAllData for enterpriseId, marks and
 * caches the checked industry classes, then gives the built fields to the adapter. onSaveClick
 * checks field errors and the danger check, and only then calls doSubmitData. doSubmitData writes
 * form values by fixed position into saasAllData.saasDetailResp, trims the photo lists, and zips
 * two upload flows whose URLs are appended before appUpdate runs. The submission edits that shared
 * response object in place, so initData must have delivered data before a save can send anything.
 */
package com.taldabex.enterprise.viewmodel

import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Message2
import app.base.AppBase
import app.router.ServiceLocator
import app.prefab.field.EnterpriseSaasForm
import app.core.storage.cache.CacheStore
import app.result.ApiException
import app.result.Result
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.bean.UploadResultBean
import com.taldabex.enterprise.R
import com.taldabex.enterprise.adapter.EpLedgerAdapter
import com.taldabex.property.repository.RemoteRepository
import com.taldabex.property.repository.enterprise.bean.DownBean
import com.taldabex.property.repository.enterprise.bean.EnterpriseClsItem
import com.taldabex.property.repository.enterprise.bean.EpSaasAllData
import com.taldabex.property.repository.enterprise.bean.SaasDetailResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class EpLedgerViewModel : BaseViewModel<AppBase>() {
    /**
     * Set on each emission in initData. Its saasDetailResp is edited in place and sent at submit
     * time, so edits from a failed save stay on it.
     */
    var saasAllData: EpSaasAllData? = null
    var adapter: EpLedgerAdapter = EpLedgerAdapter()

    /**
     * Ids of the checked industry classes. syncEnterpriseClasses replaces them with the server's
     * list and updateCheckedClasses replaces them with the user's choice; fillSaasDetail puts this
     * same list object into the submitted response.
     */
    var standardClsIdList: MutableList<String> = mutableListOf()

    /**
     * Passed to getSaasAllData, so it must be set before initData is called.
     */
    var enterpriseId: String? = null

    /** 更新单个表单项 */
    fun updateField(data: PrefabField) {
        adapter.updateField(data)
    }

    fun removeField(field: PrefabField?) {
        adapter.updateFieldValue(field)
    }

    /**
     * One reusable list that is cleared and refilled on every emission, then handed to the
     * adapter.
     */
    private val prefabFields = mutableListOf<PrefabField>()
    fun initData() {
        // 获取一下后台的数据，用于构建SaaS表单
        viewModelScope.launch {
            showLoading()
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            // The first emission ends the loading state.
            RemoteRepository.enterPriseRepository.getSaasAllData(enterpriseId).collectLatest {
                showContent()
                saasAllData = it
                // Runs before the form is built, so saasAllData already holds the updated checked
                // flags and class list when it is used below.
                syncEnterpriseClasses()
                saasAllData?.let {
                    // form
                    val formField = EnterpriseSaasForm.buildFormFields(it)
                    // Clearing first means a repeated emission replaces the fields rather than
                    // appending a second copy.
                    prefabFields.clear()
                    prefabFields.addAll(formField)
                    // danger
                    EnterpriseSaasForm.getControlDanger()
                        .let { address -> adapter.addDangerProvider(address) }
                    adapter.setList(prefabFields)
                }
            }
        }

    }

    /** 更新选中的行业类别 */
    fun updateCheckedClasses(checkList: MutableList<EnterpriseClsItem>) {
        standardClsIdList.clear()
        // A null id becomes an empty string, so the list keeps one entry per checked item; [A,
        // null] gives ["A", ""].
        val checkedItems = checkList.map { it.id ?: "" }
        standardClsIdList.addAll(checkedItems)
        adapter.updateCheckListDisplay(checkList)
    }

    /** 判断是否符合可管控要求 */
    private fun isControlEnabled(): Boolean {
        return adapter.isDangerCheckPassed()
    }

    /** 判断提交前是否有错误项 */
    private fun hasNoErrors(): Boolean {
        // Returns false at the first field flagged showError. Empty data counts as error-free.
        adapter.data.forEach {
            if (it.showError) return false
        }
        return true
    }

    /** 同步最新的行业类别 */
    private fun syncEnterpriseClasses() {
        // 注意，这里需要根据已知的列表信息修改
        val latestData = saasAllData?.enterpriseClsResp?.map {
            // Each class is reset to unchecked, then checked if its id is in the server's list.
            // With ids 1, 2, 3 and server list [2], only 2 ends up checked. map returns the same
            // objects, so the originals are changed too.
            it.checked = false
            if (saasAllData?.saasDetailResp?.standardClsIdList?.contains(it.id) == true) {
                it.checked = true
            }
            return@map it
        }
        // Replaced with the server's ids. If the server list is null, it is left empty.
        standardClsIdList.clear()
        saasAllData?.saasDetailResp?.standardClsIdList?.let { standardClsIdList.addAll(it) }
        // Stores a new ArrayList holding the same item objects, or null if there was no class
        // list.
        saasAllData?.enterpriseClsResp = latestData?.toCollection(ArrayList())
        // 更新缓存
        CacheStore.put(
            "FILE_ENTERPRISE_DANGER",
            "key_enterprise_danger",
            JSON.toJSONString(saasAllData?.enterpriseClsResp)
        )
    }


    /** 取消 */
    val onCancelClick = Command<Any> { _ ->
        backEvent.value = Message2(2)
    }

    /** 提交 */
    val onSaveClick = Command<Any> { _ ->
        if (hasNoErrors()) {
            // 检查是否符合可管控要求
            if (isControlEnabled()) {
                // 走网络请求
                doSubmitData()
            } else {
                // 不符合可管控要求，提示且不提交
                ToastUtils.showShort(R.string.enterprise_not_control_desc)
            }
        } else {
            ToastUtils.showShort(R.string.enterprise_cannot_submit_desc)
        }
    }

    /** 组装表单并提交 */
    private fun doSubmitData() {
        viewModelScope.launch {
            // 通过校验
            showLoading()
            // 将表单的值拼装进去
            adapter.data?.let {
                val gasDetailResponse = saasAllData?.saasDetailResp
                // fillSaasDetail edits and returns the same object, so resultResponse is
                // saasAllData.saasDetailResp. It is null if no data has arrived.
                val resultResponse = fillSaasDetail(it, gasDetailResponse)
                val mainPhotosField = it[20]
                val devicePhotosField = it[21]
                // Both photo lists are first cut down to the remote URLs still in the form, so
                // uploaded URLs are appended to the trimmed lists.
                setMainPhotos(mainPhotosField, resultResponse)
                setDevicePhotos(devicePhotosField, resultResponse)
                // 判断有无图片上传的参数
                val mainPhotoFlow = getFlow(mainPhotosField)
                val devicePhotoFlow = getFlow(devicePhotosField)
                // Each side emits exactly once, so zip runs its block once with the pair of upload
                // results.
                mainPhotoFlow
                    .zip(devicePhotoFlow) { mainUploadResult, deviceUploadResult ->
                        if (mainUploadResult.errorMsg.isNullOrEmpty() && deviceUploadResult.errorMsg.isNullOrEmpty()) {
                            if (!mainUploadResult.urls.isNullOrEmpty()) {
                                val list = mutableListOf<DownBean>()
                                mainUploadResult.urls?.forEach {
                                    val downBean = DownBean()
                                    downBean.url = it
                                    // Each uploaded URL becomes a DownBean with attachmentType
                                    // "3", the same as for device photos below.
                                    downBean.attachmentType = "3"
                                    list.add(downBean)
                                }
                                // After setMainPhotos this field holds a list that method created,
                                // so the cast appends to it. An empty list is replaced instead.
                                if (!resultResponse?.tzzyzzpList.isNullOrEmpty()) {
                                    (resultResponse?.tzzyzzpList as MutableList<DownBean>?)?.addAll(list)
                                } else {
                                    resultResponse?.tzzyzzpList = ArrayList(list)
                                }
                            }
                            if (!deviceUploadResult.urls.isNullOrEmpty()) {
                                val list = mutableListOf<DownBean>()
                                deviceUploadResult.urls?.forEach {
                                    val downBean = DownBean()
                                    downBean.url = it
                                    downBean.attachmentType = "3"
                                    list.add(downBean)
                                }
                                if (!resultResponse?.tzsbzpList.isNullOrEmpty()) {
                                    (resultResponse?.tzsbzpList as MutableList<DownBean>?)?.addAll(list)
                                } else {
                                    resultResponse?.tzsbzpList = ArrayList(list)
                                }
                            }
                        } else {
                            throw ApiException("-2000", "上传异常")
                        }
                        // A null response flows on and is dropped in collectLatest, so nothing is
                        // sent.
                        return@zip resultResponse
                    }
                    .catch {
                        showContent()
                        ToastUtils.showShort(it.message)
                    }
                    .collectLatest { formData ->
                        formData ?: return@collectLatest
                        // 开始更新数据
                        RemoteRepository.enterPriseRepository.appUpdate(formData).collectLatest {
                            // Success with a true flag closes the page. Other results show a
                            // toast and leave the page open.
                            when (it) {
                                is Result.Success -> {
                                    if (it.data == true) {
                                        ToastUtils.showShort("更新成功")
                                        backEvent.value = Message2(2)
                                    } else {
                                        showContent()
                                        ToastUtils.showShort("更新失败")
                                    }
                                }
                                else -> {
                                    showContent()
                                    ToastUtils.showShort("更新失败")
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Local paths are the option values that do not start with "http". ["httpA", "p1"] gives
     * ["p1"]. A null optionNum becomes "" and counts as local.
     */
    private suspend fun getFlow(devicePhotosField: PrefabField): Flow<UploadResultBean> {
        // 过滤出来本地图片
        val mutableListOf =
            devicePhotosField.fieldValue?.optionLimitArray
                ?.map { it.optionNum ?: "" }
                ?.filter { !it.startsWith("http") }
        // Either branch emits exactly one item, which zip needs from each side.
        return if (!mutableListOf.isNullOrEmpty()) {
            // 上传本地图片
            flow {
                // The upload runs on the IO dispatcher. A null result throws here.
                emit(ServiceLocator.getUploadImageService().uploadImageSuspend(mutableListOf)!!)
            }
                .flowOn(Dispatchers.IO)
        } else {
            // 没有需要上传的图片
            flow { emit(UploadResultBean()) }.flowOn(Dispatchers.IO)
        }
    }

    /**
     * Keeps, in form order, the first server DownBean whose url matches each remote form URL. Form
     * [u1, u3] with server [u1, u2] gives [u1]; u3 is dropped. No remote URLs clears the list.
     */
    private fun setDevicePhotos(it: PrefabField, resultResponse: SaasDetailResp?) {
        val mutableListOf = it.fieldValue?.optionLimitArray?.map { it.optionNum ?: "" }
            ?.filter { it.startsWith("http") } // 过滤出来网络图片
        if (!mutableListOf.isNullOrEmpty()) {
            val list = mutableListOf<DownBean>()
            mutableListOf.forEach {
                val filter =
                    resultResponse?.tzsbzpList?.filter { downBean -> downBean.url == it }
                if (!filter.isNullOrEmpty()) {
                    list.add(filter[0])
                }
            }
            resultResponse?.tzsbzpList = list
        } else {
            // 可能是全被删除了 图片信息不需要
            resultResponse?.tzsbzpList = mutableListOf()
        }
    }

    /**
     * Same rule as setDevicePhotos, applied to tzzyzzpList and the main photos field at position
     * 20.
     */
    private fun setMainPhotos(it: PrefabField, resultResponse: SaasDetailResp?) {
        val mutableListOf = it.fieldValue?.optionLimitArray?.map { it.optionNum ?: "" }
            ?.filter { it.startsWith("http") } // 过滤出来网络图片
        if (!mutableListOf.isNullOrEmpty()) {
            val list = mutableListOf<DownBean>()
            mutableListOf.forEach {
                val filter =
                    resultResponse?.tzzyzzpList?.filter { downBean -> downBean.url == it }
                if (!filter.isNullOrEmpty()) {
                    list.add(filter[0])
                }
            }
            resultResponse?.tzzyzzpList = list
        } else {
            // 可能是全被删除了 图片信息不需要
            resultResponse?.tzzyzzpList = mutableListOf()
        }
    }

    /** 把表单的值回填到提交参数 */
    private fun fillSaasDetail(
        it: MutableList<PrefabField>,
        gasDetailResponse: SaasDetailResp?
    ): SaasDetailResp? {
        // getControlDanger is called once per property. A null result leaves all three values
        // null.
        gasDetailResponse?.riskStatus = adapter.getControlDanger()?.canCheck
        gasDetailResponse?.riskUncontrollableType = adapter.getControlDanger()?.checkReason
        gasDetailResponse?.riskUncontrollableDesc = adapter.getControlDanger()?.otherReason

        // Positions 13, 20, 21 and 26 to 29 are not read here. The classes come from
        // standardClsIdList instead.
        val fireDangerLevel = EnterpriseSaasForm.getFireDangerLevelCode(it[6].fieldValue?.display)
        gasDetailResponse?.fireDangerLevel = fireDangerLevel
        gasDetailResponse?.xfzjNum = it[7].fieldValue?.display
        gasDetailResponse?.plNum = it[8].fieldValue?.display
        gasDetailResponse?.ygNum = it[9].fieldValue?.display
        gasDetailResponse?.sbNum = it[10].fieldValue?.display
        gasDetailResponse?.mhqNum = it[11].fieldValue?.display
        gasDetailResponse?.snxhsNum = it[12].fieldValue?.display
        // The same list object is assigned here, not a copy.
        gasDetailResponse?.standardClsIdList = standardClsIdList
        gasDetailResponse?.materialDesc = it[14].fieldValue?.display
        gasDetailResponse?.storageNum = it[15].fieldValue?.display
        gasDetailResponse?.storageArea = it[16].fieldValue?.display
        gasDetailResponse?.storageType = EnterpriseSaasForm.toFlagValue(it[17].fieldValue?.display)
        gasDetailResponse?.explosionType = EnterpriseSaasForm.toFlagValue(it[18].fieldValue?.display)
        gasDetailResponse?.riskLevel = EnterpriseSaasForm.getRiskLevelCode(it[19].fieldValue?.display)
        gasDetailResponse?.reportType = EnterpriseSaasForm.toFlagValue(it[22].fieldValue?.display)
        gasDetailResponse?.solution = it[23].fieldValue?.display
        gasDetailResponse?.ndxdjStatus = EnterpriseSaasForm.toFlagValue(it[24].fieldValue?.display)
        // The "yyyy-MM-dd" pattern is used to parse the displayed text, and the stored value is
        // the parsed date in epoch millis, the form the ledger is read back in.
        gasDetailResponse?.ndxdjTime = it[25].fieldValue?.display?.let { display -> TimeUtils.string2Date(display, "yyyy-MM-dd") }?.time?.toString()
        gasDetailResponse?.remark = it[30].fieldValue?.display
        return gasDetailResponse
    }

}
