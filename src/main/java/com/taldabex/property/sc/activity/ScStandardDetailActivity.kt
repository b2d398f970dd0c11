/*
 * Shows one inspection standard item taken from the launching intent and keeps its list of linked
 * problem orders in step with reports raised while the screen is open. initData fills the view
 * model and picks a layout by result state: photos and remark for a pass, a problem list for a
 * fail, and only a tag for not applicable. The problem list joins a pending offline report (placed
 * first), the offline store's reference orders and the item's own reference orders, and
 * showProblemList builds the adapter for it. listenObservable replaces or appends reference orders
 * as report events arrive, saves the item offline when a report is on the standard, and closes the
 * screen when creation succeeds. The event handlers read standardBean and detailData, which only
 * initData sets.
 */
package com.taldabex.property.sc.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.RefOrderDto
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.adapter.OrderProblemRecordAdapter
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScActivityStandardDetailBinding
import com.taldabex.property.sc.viewmodel.ScStandardDetailViewModel
import app.common.helper.OrderViewHelper
import app.core.ui.util.DensityUtils
import app.sync.OfflineOrderStore
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * 检查标准条目详情
 */
class ScStandardDetailActivity : BaseActivity<ScActivityStandardDetailBinding, ScStandardDetailViewModel>() {

    /**
     * 详情入参对象
     */
    var standardBean: Standard? = null

    /**
     * 是否强制离线处理
     */
    var forceInOffline: Boolean = false

    /**
     * 工单详情入参
     */
    private var detailData: CommonOrderDetailData? = null

    override fun getVariableId(): Int = BR.detailVM

    override fun getLayoutId(): Int = R.layout.sc_activity_standard_detail

    override fun initData() {
        intent?.run {
            forceInOffline = getBooleanExtra("forceInOffline", false)
            // When "intent_parcelable_key" holds no Standard, the whole block below is skipped and
            // every view model field keeps its default.
            standardBean = getParcelableExtra("intent_parcelable_key")
            // The order detail is kept locally for the fail branch and in detailData for the
            // report handler, which may need to build the problem list later.
            val mData = getParcelableExtra<CommonOrderDetailData>("intent_data")
            detailData = mData
            standardBean?.run {
                vm.pointName.set(spaceName)
                vm.addressDesc.set(spaceDesc)
                //标准名
                vm.orderTitle.set(standardName)
                //标准描述：
                vm.orderDesc.set(memo)
                // The description row is hidden when memo is null or empty.
                if (!memo.isNullOrEmpty()) {
                    binding.tvOrderDesc.visibility = View.VISIBLE
                } else {
                    binding.tvOrderDesc.visibility = View.GONE
                }

                //检查结果条目状态（1通过、2不通过、3不适用）
                when (resultState) {
                    1 -> {
                        vm.orderImageTagRes.set(R.drawable.common_icon_qualified)
                        //备注
                        vm.remark.set(remark)
                        // The remark row and divider are only switched on here, never off, so
                        // without a remark they keep the view model's starting values.
                        if (!remark.isNullOrEmpty()) {
                            vm.remarkLayoutVisible.set(true)
                            vm.dividerLineVisible.set(true)
                        }
                        //照片列表：有本地媒体列表时以其为准
                        var imageList: ArrayList<LocalMedia> = arrayListOf()
                        // A URL-only LocalMedia is built for each attachment URL.
                        attachUrlList?.forEach { url ->
                            imageList.add(LocalMedia().apply {
                                path = url
                            })
                        }
                        // A non-null localMediaList replaces the URL list outright, even when it
                        // is empty; for example, 3 URLs and an empty local list show no photos.
                        localMediaList?.let { imageList = it }
                        if (imageList.isNullOrEmpty().not()) {
                            vm.photoLayoutVisible.set(true)
                            vm.dividerLineVisible.set(true)
                            // Three-column grid; the adapter receives the list size as its count
                            // and false as its flag.
                            binding.rvPhotoList.layoutManager = GridLayoutManager(this@ScStandardDetailActivity, 3)
                            binding.rvPhotoList.adapter = CommonImageAdapter(imageList, imageList.size, false)
                        } else {
                            // This also turns the divider off when a remark above had turned it
                            // on, so a remark with no photos ends with no divider.
                            vm.photoLayoutVisible.set(false)
                            vm.dividerLineVisible.set(false)
                        }

                        //middleDividerVisible
                        if (vm.remarkLayoutVisible.get() == true && vm.photoLayoutVisible.get() == true) {
                            vm.middleDividerVisible.set(true)
                        } else {
                            vm.middleDividerVisible.set(false)
                        }
                    }
                    2 -> {
                        vm.orderImageTagRes.set(R.drawable.common_icon_unqualified)
                        binding.rvProblemList.layoutManager = LinearLayoutManager(this@ScStandardDetailActivity)
                        // Loads the reference orders stored offline under "S005" for this order,
                        // item id and standard id; mData!! throws when the intent had no
                        // "intent_data".
                        val shownRefOrderDtoList = OfflineOrderStore.lazyInstance.loadRefOrders(
                            "S005",
                            mData!!.id,
                            standardBean?.id,
                            standardBean?.standardId
                        )
                        standardBean?.run {
                            // A pending report on the item is shown as a reference order; when it
                            // has no fileName, the item's finish time as text is used instead.
                            crmReportBean?.apply {
                                if (fileName.isNullOrEmpty()) {
                                    fileName = this@run.finishTime.toString()
                                }
                                if (finishTime == null) {
                                    finishTime = standardBean?.finishTime
                                }
                                // Inserting at index 0 places the pending offline report above the
                                // stored ones, dated by the item's finish time.
                                shownRefOrderDtoList.add(
                                    0,
                                    RefOrderDto(orderId, StringUtils.getString(R.string.common_offline_to_upload_order),
                                        this@run.finishTime?.let { time -> TimeUtils.millis2String(time, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")) },
                                        true,this)
                                )
                            }
                            // The item's own reference orders follow the stored and pending ones.
                            refOrderDtoList?.let {
                                shownRefOrderDtoList.addAll(it)
                            }
                        }
                        // An adapter is attached only when there is something to show; otherwise
                        // the problem list keeps its layout visibility.
                        if (shownRefOrderDtoList.isNotEmpty()) {
                            showProblemList(shownRefOrderDtoList, mData)
                        }
                    }
                    3 -> {
                        vm.orderImageTagRes.set(R.drawable.common_icon_not_applicable)
                    }
                }
                //标准图片列表
                standardUrlList?.run{
                    if (isNotEmpty()) {
                        // Standard reference images are drawn into llDetailPhoto at 103 dp.
                        OrderViewHelper.instance.showImageList(mContext,binding.llDetailPhoto, this,DensityUtils.dp2px(103))
                    }
                }
            }
        }
    }


    /**
     * 生成离线未上传的工单关联工单
     */
    private fun generateReport2Ref(crmReportBean: CrmReportBean): RefOrderDto {
        // Wraps a report as an offline reference order; createTime comes from the report's own
        // finishTime and is null when it has none.
        return RefOrderDto().apply {
            isOffline = true
            orderCode = "离线待上传工单"
            createTime = crmReportBean.finishTime?.let { time -> TimeUtils.millis2String(time, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")) }
            this.crmReportBean = crmReportBean
        }
    }


    override fun listenObservable() {
        // A successful create event closes this screen.
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create_success", Boolean::class.java)
            .observe(this, {
                finish()
            }, true)

        // Handles each created report, but only for the item whose orderId and id match the
        // report's orderId and orderItemId.
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create", CrmReportBean::class.java)
            .observe(this, {
                // 只处理属于当前标准条目的上报
                standardBean?.takeIf { standard -> standard.orderId == it.orderId && standard.id == it.orderItemId }?.run {
                    val reportBean = it
                    // This new entry is used only when no existing reference order matches the
                    // report by fileName.
                    val reportRefOrderDto = generateReport2Ref(it)
                    // The item is saved offline only for an on-standard report when the item
                    // already holds a report.
                    if (it.isOnStandard == true && standardBean?.crmReportBean != null) {

                        // 保存离线数据时不带引用单，保存后再恢复
                        standardBean?.run {
                            crmReportBean = reportBean
                            // The copy is taken before clear() because clear() empties the same
                            // list object. With 2 references, the item is saved with an empty list
                            // and then gets the 2-element copy back as a new list. A null list
                            // stays null.
                            var refOrderDtoListCache: ArrayList<RefOrderDto> ?= null
                            refOrderDtoList?.run {
                                refOrderDtoListCache = ArrayList()
                                refOrderDtoListCache?.addAll(this)
                                clear()
                            }
                            // Stored under "S005", keyed by the order id as text and the item id,
                            // as Gson JSON of the whole item.
                            OfflineOrderStore.lazyInstance.saveOfflineData("S005", this.orderId.toString(), this.id, null, NBSGsonInstrumentation.toJson(
                                Gson(), this),id)
                            refOrderDtoListCache?.run {
                                refOrderDtoList = this
                            }
                        }
                    }
                    //引用单
                    if (!standardBean?.refOrderDtoList.isNullOrEmpty()) {
                        //判断引用单中是否有本次返回的进行数据替换
                        standardBean?.refOrderDtoList?.forEachIndexed { index, refOrderDto ->
                            if (it.fileName == refOrderDto.crmReportBean?.fileName) {
                                // On a fileName match the entry's report and date are replaced,
                                // the list is redrawn and a refresh is posted. The early return
                                // then skips the refresh at the end of the handler.
                                standardBean?.refOrderDtoList!![index].crmReportBean = it
                                standardBean?.refOrderDtoList!![index].createTime =
                                    it.finishTime?.let { time -> TimeUtils.millis2String(time, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")) }
                                (binding.rvProblemList.adapter as OrderProblemRecordAdapter).updateList(
                                    standardBean?.refOrderDtoList!!
                                )
                                LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).postValue(true)
                                return@observe
                            }
                        }
                        // With no match, the report is appended as a new entry, and the existing
                        // adapter is assumed to be an OrderProblemRecordAdapter.
                        standardBean?.refOrderDtoList!!.add(reportRefOrderDto)
                        (binding.rvProblemList.adapter as OrderProblemRecordAdapter).updateList(standardBean?.refOrderDtoList!!)
                    } else {
                        // With no reference orders yet, a one-entry list is made. An existing
                        // adapter is reused; otherwise showProblemList builds one, which needs
                        // detailData.
                        standardBean?.refOrderDtoList = arrayListOf(reportRefOrderDto)
                        val problemAdapter = binding.rvProblemList.adapter as? OrderProblemRecordAdapter
                        if (problemAdapter != null) {
                            problemAdapter.updateList(standardBean?.refOrderDtoList!!)
                        } else {
                            showProblemList(standardBean?.refOrderDtoList!!, detailData!!)
                        }
                    }
                }
                // Posted for every event that did not return early, including events for other
                // items.
                LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).postValue(true)
            }, true)
    }

    /**
     * Shows the problem list and attaches a new adapter for [list].
     */
    private fun showProblemList(list: ArrayList<RefOrderDto>, data: CommonOrderDetailData) {
        // Shows the list and the divider above it, whatever the list holds.
        binding.rvProblemList.visibility = View.VISIBLE
        vm.dividerLineVisible.set(true)
        // The space is the report location; publicCode reuses the space name.
        val mCrmReportLocationBean =
            CrmReportLocationBean(public = 1,
                publicId = standardBean?.spaceId,
                publicName = standardBean?.spaceName,
                publicCode = standardBean?.spaceName)
        // orderId and standardId are force-unwrapped, so a null in either throws here.
        val detailAdapter = OrderProblemRecordAdapter(
            4,
            standardBean?.orderId!!,
            standardBean?.id,
            standardBean?.standardId!!,
            list,
            data,
            mCrmReportLocationBean)
        // Copied onto the adapter after it is built and before it is attached.
        detailAdapter.forceInOffline = forceInOffline
        binding.rvProblemList.adapter = detailAdapter
    }

    override fun initView() {
        // Sets up the toolbar without the keyboard and gives it the module's main title.
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext,toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.sc_main_title)
    }
}
