/*
 * Holds the detail screen of one revisit order. request stores the id, asks the repository for the
 * detail and posts the result on liveEvent as Message2(5, it). initData turns such a result into
 * two or three list rows: an order row, an appraise row when there is an evaluation, and a visit
 * info row. It hands these rows to the inner multi-type adapter and then fills crmReportBean,
 * which both commands pass to the report-create screen. Until initData has run, crmReportBean is
 * still null.
 */
package com.taldabex.property.revisit.viewmodel

import android.view.View
import android.widget.TextView
import app.command.Command
import app.command.Message2
import app.router.OrderRouter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.CustomEvaluatList
import com.taldabex.property.revisit.bean.RvAppraiseInfoBean
import com.taldabex.property.revisit.bean.RvOderBean
import com.taldabex.property.revisit.bean.RvOderDetailBaseBean
import com.taldabex.property.revisit.bean.RvOderDetailResult
import com.taldabex.property.revisit.bean.RvVisitInfoBean
import com.taldabex.property.revisit.provider.RvBackVisitAppraiseProvider
import com.taldabex.property.revisit.provider.RvBackVisitBVProvider
import com.taldabex.property.revisit.provider.RvBackVisitOderProvider
import com.taldabex.property.revisit.request.DgjDetailReq
import com.taldabex.property.revisit.repository.RvOderDetailRepository
import com.taldabex.property.revisit.constant.RvOderDetailType

class RvBackVisitOderVM : BaseViewModel<RvOderDetailRepository>() {
    /**
     * Shown rows come from data; initData only appends to it, so a second call with a new result
     * adds a second set of rows after the first.
     */
    var mAdapter = RvBackVisitAdapter()
    var data = ArrayList<RvOderDetailBaseBean>()
    /**
     * Stays null until createBean runs, and the commands pass it on as it is, so a tap made before
     * initData passes null.
     */
    private var crmReportBean: CrmReportBean? = null
    /**
     * Set by request; execute opens the execute screen with it.
     */
    var id = ""

    val createOder: Command<View?> = Command { view ->
        OrderRouter.openCrmReportCreate(crmReportBean)
    }

    /**
     * The view must be a TextView, since it is cast directly; the branch is chosen by the text it
     * shows.
     */
    val execute: Command<View?> = Command {view ->
        val tv = view as TextView
        // When the button reads the create string, it acts like createOder; with any other text it
        // opens the execute screen for id.
        if (tv.text == getValuesString(R.string.qd_rv_detail_create)){
            OrderRouter.openCrmReportCreate(crmReportBean)
        }else{
            OrderRouter.openRvExecute(id)
        }
    }

    /**
     * Location strings fall back to "" when workOrderDetailDTO or a field is null, while equipment
     * fields and the CrmReportBean arguments stay nullable; the phone comes from visitDTO, not
     * from the work order.
     */
    fun createBean(result: RvOderDetailResult) {
        val bean = CrmReportLocationBean()
        bean.communityid = result.workOrderDetailDTO?.informCommunityId ?: ""
        bean.communityname = result.workOrderDetailDTO?.informCommunityName ?: ""
        bean.roomcode = result.workOrderDetailDTO?.informSpaceCode ?: ""
        bean.roomid = result.workOrderDetailDTO?.informSpaceId ?: ""
        bean.occupantId = result.workOrderDetailDTO?.informUserId ?: ""
        bean.occupantname = result.workOrderDetailDTO?.informUserName ?: ""
        bean.phone = result.visitDTO?.ownerPhone ?: ""
        bean.informAddress = result.workOrderDetailDTO?.informAddress ?: ""

        val equipmentBean = CrmEquipmentBean()
        equipmentBean.equipmentClsId = result.workOrderDetailDTO?.equipmentClsId
        equipmentBean.equipmentClsName = result.workOrderDetailDTO?.equipmentClsName
        equipmentBean.treeNodeId = result.workOrderDetailDTO?.equipmentId
        equipmentBean.treeNodeName = result.workOrderDetailDTO?.equipmentName
         // sourceId and sourceCode tie the new report to this work order's id and code.
         crmReportBean = CrmReportBean(
            "qdRevisit",
            1,
            0,
            result.workOrderDetailDTO?.informCommunityId,
            result.workOrderDetailDTO?.informCommunityName,
            orderTypeId = result.workOrderDetailDTO?.orderTypeId,
            orderDetailTypeId = result.workOrderDetailDTO?.orderDetailTypeId,
            orderTypeName = result.workOrderDetailDTO?.orderTypeName,
            orderDetailTypeName = result.workOrderDetailDTO?.orderDetailTypeName,
            crmReportLocationBean = bean,
            crmEquipmentBean = equipmentBean,
            sourceId = result.workOrderDetailDTO?.id,
            sourceCode = result.workOrderDetailDTO?.code
        )
    }

    fun initData(result: RvOderDetailResult) {
        // baseCode selects the item provider: 0 order, 1 appraise, 2 visit info
        var bean = RvOderBean(
            result.workOrderDetailDTO?.id,
            result.workOrderDetailDTO?.billAmount,
            result.workOrderDetailDTO?.payAmount,
            result.workOrderDetailDTO?.memo,
            result.workOrderDetailDTO?.modifiedTime,
            result.visitDTO?.workOrderTime
        )
        bean.baseCode = RvOderDetailType.RV_ODER_TYPE
        data.add(bean)

        // With no evaluateDTO, no appraise row is added and the list has only the order and visit
        // rows.
        if (result.evaluateDTO != null) {
            // Keeps only non-null entries whose type is 12: [type 12, null, type 3] yields one
            // entry. If customDTOList is null, list is null.
            var list = result.evaluateDTO?.customDTOList?.let { customList ->
                var list = mutableListOf<CustomEvaluatList>()
                customList.forEach {
                    if (it != null && it.type == 12) {
                        list.add(it)
                    }
                }
                return@let list
            }
            // The visit id, order id and evaluation time fall back to "", and the other slots are
            // passed as null or 0.
            var appraiseBean = RvAppraiseInfoBean(
                null, null,
                result.visitDTO?.id ?: "",
                result.workOrderDetailDTO?.id ?: "",
                null, 0, null,
                result.evaluateDTO?.modifiedTime ?: "",
                0, 0, null,
                customVisitList = list, null,
            )
            appraiseBean.baseCode = RvOderDetailType.RV_APPRAISE_TYPE
            data.add(appraiseBean)
        }

        // Always added, even when visitDTO is null; its phone is taken from
        // workOrderDetailDTO.informPhone.
        val visitInfoBean = RvVisitInfoBean(
            result.visitDTO?.id ?: "",
            result.visitDTO?.ownerName,
            result.workOrderDetailDTO?.informPhone,
            result.visitDTO?.visitFrequency,
            result.visitDTO?.visitNum,
            result.visitDTO?.visitTime, result.visitDTO?.workOrderTime,
            result.visitDTO?.visitStateName ?: "",
            visitHistory = result.visitHistory.asMutableList()
        )
        visitInfoBean.baseCode = RvOderDetailType.RV_VISIT_TYPE
        data.add(visitInfoBean)
        // The adapter is given the data list itself, and then the whole list is redrawn.
        mAdapter.setNewInstance(data)
        mAdapter.notifyDataSetChanged()
        // Runs last, so crmReportBean is ready only after the rows are shown.
        createBean(result)
    }

    fun request(id: String) {
        // Stored before the call, so execute has the id even before the detail has arrived.
        this.id = id
        repository.postVisitDgjDetail(DgjDetailReq(id)) {
            showContent()
            liveEvent.value = Message2(5, it)
        }
    }

    // Hands a read-only list on as the mutable list without copying it
    private fun <T> List<T>?.asMutableList(): MutableList<T>? = this as MutableList<T>?

    inner class RvBackVisitAdapter : BaseProviderMultiAdapter<RvOderDetailBaseBean>() {
        // These are registered once, when the adapter is created. Each row is drawn by the
        // provider whose item type equals the value that getItemType returns.
        init {
            addItemProvider(RvBackVisitOderProvider())
            addItemProvider(RvBackVisitAppraiseProvider())
            addItemProvider(RvBackVisitBVProvider())
        }

        // The row type is simply the baseCode that initData set on the bean.
        override fun getItemType(data: List<RvOderDetailBaseBean>, position: Int): Int {
            return data[position].baseCode
        }

    }
}
