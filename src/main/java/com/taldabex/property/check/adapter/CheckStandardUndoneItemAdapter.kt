/*
 * Binds each pending inspection standard as an editable row where the user picks qualified or
 * unqualified. Picking qualified sets resultState to 1 and lays out the remark and photo inputs
 * from the standard's subsidiary rule. Picking unqualified sets resultState to 2 and, the first
 * time, builds a problem report from the order data and opens the report creation screen through
 * OrderRouter. The choice, remark text, photo list and created report are written back onto the
 * Standard, so they outlive holder recycling. setAdapterOrderData must be called before such a
 * first unqualified pick; checkOrder and memoData, when set, enrich the report.
 */
package com.taldabex.property.check.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.core.ui.util.DensityUtils
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.bean.CrmEquipmentBean
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckItemStandardUndoneBinding
import com.taldabex.property.check.viewmodel.CheckStandardUndoneViewModel
import com.blankj.utilcode.util.StringUtils

class CheckStandardUndoneItemAdapter(
    list: MutableList<Standard>
) : BaseDataBindingAdapter<Standard, CheckItemStandardUndoneBinding>(list) {


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.check_item_standard_undone
    }

    /**
     * Appended after the fixed prefix of each new report's memo; null appends nothing.
     */
    var memoData: String? = null
    var viewModel: CheckStandardUndoneViewModel? = null
    private var showAlert: Boolean = false

    fun setShowAlert(showAlert: Boolean) {
        this.showAlert = showAlert
    }

    fun setAdapterOrderData(offlineOrderBean: CommonOrderDetailData) {
        this.offlineOrderBean = offlineOrderBean
    }

    /**
     * lateinit: reading it before setAdapterOrderData throws UninitializedPropertyAccessException.
     * That read happens on the first unqualified pick of a row without a report.
     */
    private lateinit var offlineOrderBean: CommonOrderDetailData
    /**
     * When null, a new report keeps only its constructor fields, with no location, equipment,
     * order type or memo filled in.
     */
    var checkOrder: CheckOrder? = null
    var forceInOffline: Boolean = false
    override fun onBindItem(
        binding: CheckItemStandardUndoneBinding?,
        item: Standard,
        holder: RecyclerView.ViewHolder
    ) {
        binding?.let {
            val that: CheckItemStandardUndoneBinding = binding
            that.standard = item
            if (!item.memo.isNullOrEmpty()) {
                that.tvOrderDesc.visibility = View.VISIBLE
            } else {
                that.tvOrderDesc.visibility = View.GONE
            }

            //标准库图片
            if (!item.standardUrlList.isNullOrEmpty()) {
                val context = holder.itemView.context
                val llDetailPhoto = binding.llDetailPhoto

                OrderViewHelper.showImageList(context, llDetailPhoto, item.standardUrlList!!, DensityUtils.dp(103))

            }
            // A new listener replaces the previous one on each bind, so a recycled group writes
            // only to the item it now shows.
            that.rgJudge.setOnCheckedChangeListener { group, checkedId ->
                for (i in 0 until group.childCount) {
                    if (group[i].id == checkedId) {
                        val radioButton =
                            group.getChildAt(i) as RadioButton
                        radioButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_checked,
                            0,
                            0,
                            0
                        )
                    } else {
                        val radioButton =
                            group.getChildAt(i) as RadioButton
                        radioButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.checkbox_vector_drawable_unchecked,
                            0,
                            0,
                            0
                        )
                    }
                }
                when (checkedId) {
                    R.id.rb_qualified -> {
                        // Hides the problem section but keeps item.crmReportBean, so switching
                        // back to unqualified reuses the existing report instead of creating
                        // another.
                        that.clProblemLayout.visibility = View.GONE
                        item.resultState =1
                        setCustomFieldLayout(that, item, holder)
                    }

                    R.id.rb_unqualified -> {
                        item.resultState =2
                        // The remark and photo inputs are hidden, but the remark text and photos
                        // already on the item are left in place.
                        that.llRemarkLayout.visibility = View.GONE
                        that.llPhotoLayout.visibility = View.GONE
                        // A report is created at most once per standard. The first unqualified
                        // pick builds and opens one, and later picks only reveal the problem
                        // section.
                        if (item.crmReportBean == null) {
                            that.clProblemLayout.visibility = View.GONE
                            // The warning toast comes before the report is built. The report
                            // records holder.adapterPosition as read at the moment of the pick.
                            ToastHelper.showWarningText(StringUtils.getString(R.string.common_unqualified_to_create_problem_order))
                            //设置数据
                            val refOrderDto = CrmReportBean(
                                "S004",
                                0,
                                holder.adapterPosition,
                                offlineOrderBean.communityId,
                                offlineOrderBean.communityName,
                                null,
                                orderId = item.orderId!!,
                                orderItemId = item.checkOrderItemId!!,
                                orderItemStandardId = item.id,
                                offlineOrderBean = offlineOrderBean,
                                forceInOffline = forceInOffline
                            )
                            // With a checkOrder, location and equipment are attached only when
                            // their ids are set, while the order type fields, autoRequestForm and
                            // memo are always copied.
                            checkOrder?.let { order ->
                                //整合crm工单基本信息
                                if (order.crmInformSpaceId != null) {
                                    refOrderDto.crmReportLocationBean = CrmReportLocationBean(
                                        public = 1, informAddress = order.crmInformAddress,
                                        publicId = order.crmInformSpaceId,
                                        publicCode = order.crmInformSpaceCode
                                    )
                                }
                                if (order.crmEquipmentId != null) {
                                    refOrderDto.crmEquipmentBean = CrmEquipmentBean(
                                        equipmentClsId = order.crmEquipmentClsId,
                                        equipmentClsName = order.crmEquipmentClsName,
                                        id = order.crmEquipmentId,
                                        treeNodeName = order.crmEquipmentName,
                                        showOnOffline = true
                                    )
                                }
                                refOrderDto.orderTypeId = order.crmOrderTypeId
                                refOrderDto.orderTypeName = order.crmOrderTypeName
                                refOrderDto.orderDetailTypeId = order.crmOrderDetailTypeId
                                refOrderDto.orderDetailTypeName = order.crmOrderDetailTypeName
                                refOrderDto.autoRequestForm = true
                                // The memo is a fixed prefix naming refOrderCode, followed by
                                // memoData; a null memoData leaves the prefix alone.
                                refOrderDto.memo = "【此工单为抽查不合格报事，被抽查工单号为${order.refOrderCode}】${memoData?:""}"
                            }
                            // The report is stored on the item after the creation screen is
                            // opened, so the next bind shows its memo and hides the create prompt.
                            OrderRouter.openCrmStandardReportCreate(refOrderDto)

                            item.crmReportBean = refOrderDto
                            that.clProblemLayout.visibility = View.VISIBLE
                        } else {
                            that.clProblemLayout.visibility = View.VISIBLE

                        }
                    }
                }
            }

            (that.etRemark.getTag(R.id.et_remark) as? TextWatcher)?.let {
                // The previous watcher is kept in a view tag keyed by R.id.et_remark. Removing it
                // stops a recycled EditText from writing into the remark of the standard it showed
                // before.
                that.etRemark.removeTextChangedListener(it)
            }
            // Each edit copies the text into item.remark and shows its length against 20; seven
            // characters display 7/20.
            val remarkWatcher: TextWatcher =
                OrderViewHelper.createTextWatcher { text ->
                    item.remark = text.toString()
                    that.tvInputCount.text =
                        String.format(
                            "%d/20",
                            text.length
                        )
                }
            that.etRemark.setTag(R.id.et_remark, remarkWatcher)
            that.etRemark.addTextChangedListener(remarkWatcher)

            // Once a report exists, its memo is shown and the create prompt is hidden. Without
            // one, the memo is cleared and the create prompt is shown.
            if(item.crmReportBean!=null){
                that.tvProblemDesc.text=item.crmReportBean!!.memo
                that.tvProblemCreate.visibility=View.GONE
            } else {
                that.tvProblemDesc.text=""
                that.tvProblemCreate.visibility=View.VISIBLE
            }
            // The click reopens creation with whatever report the item holds at click time, which
            // is null until an unqualified pick has happened.
            that.clProblemLayout.setOnClickListener {

                OrderRouter.openCrmStandardReportCreate(item.crmReportBean)

            }
        }
    }

    /**
     * Runs only on a qualified pick. Without a subsidiaryRule it returns without touching any view
     * or flag.
     */
    private fun setCustomFieldLayout(
        that: CheckItemStandardUndoneBinding,
        item: Standard,
        holder:RecyclerView.ViewHolder
    ) {
        val it = item.subsidiaryRule
        if (it != null) {
            var remarkVisible: Boolean = (it.openRemarks == "1")
            if (remarkVisible) {
                that.llRemarkLayout.visibility = View.VISIBLE
            } else {
                that.llRemarkLayout.visibility = View.GONE
            }
            // Each required flag is stored on the item and needs both its open flag and its state
            // flag at "1". For example, openRemarks "1" with remarksState "0" shows the remark box
            // without the required marker.
            item.remarkRequired = (it.openRemarks == "1" && it.remarksState == "1")
            item.photoRequired = (it.openPic == "1" && it.picState == "1")
            if (item.remarkRequired) {
                that.tvRemarkTip.text =
                    OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_remark))
            } else {
                that.tvRemarkTip.text = StringUtils.getString(R.string.common_remark)
            }
            if (item.photoRequired) {
                that.tvPhotoTip.text =
                    OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_photo))
            } else {
                that.tvPhotoTip.text = StringUtils.getString(R.string.common_photo)
            }
            var photoVisible: Boolean = (it.openPic == "1")
            if (photoVisible) {
                that.llPhotoLayout.visibility = View.VISIBLE
                that.rvPhotoList.layoutManager = GridLayoutManager(
                    holder.itemView.context, 3
                )
                // A null or empty list is replaced by a fresh ArrayList, so the item always holds
                // a non-null list before it is given to the adapter.
                if (item.localMediaList.isNullOrEmpty()) {
                    item.localMediaList = ArrayList()

                }

                // editable, picMode and picNum are passed as given, and the photo adapter is
                // recreated on every qualified pick.
                that.rvPhotoList.adapter =
                    CommonImageAdapter(
                        item.localMediaList!!,
                        item.editable,
                        it.picMode,
                        it.picNum,
                        true
                    )
            } else {
                that.llPhotoLayout.visibility = View.GONE
            }
        }
    }
}
