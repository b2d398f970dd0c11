/*
 * Binds the fee section of a work-order form: a fee item list, optional material rows with count
 * widgets, a fee/no-fee choice, an online/offline pay choice, a total field and a pay-code button.
 * calculateAmount keeps totalAmount and materialMap current. getOfflinePayInfo and the pay-code
 * callback read both. configMaterialData has to run before a bind for material rows to appear.
 * Removing a fee item refreshes the whole owning adapter, which rebinds this row, and
 * dealMaterials then keeps the counts already chosen.
 */
package com.taldabex.property.crm.adapter

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.OfflinePayInfo
import com.taldabex.commonlib.order.bean.WorkOrderChargeDetail
import com.taldabex.commonlib.order.widget.NumWidget
import com.taldabex.commonlib.util.MyInputFilter
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.MaterialData
import com.taldabex.property.crm.bean.MaterialDetail
import com.taldabex.qdui.roundwidget.QDRoundButton

import app.router.OrderRouter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.taldabex.property.crm.constant.CrmBizConstant

/**
 * The no-argument constructor leaves orderId and informCommunityId blank and sets no callback, so
 * the pay-code button then does nothing.
 */
class CrmReportItemFeeProvider : BaseItemProvider<CrmFormBean> {
    override val itemViewType: Int = 10
    override val layoutId: Int = R.layout.crm_finish_item_fee
    private var orderId: String = ""
    private var informCommunityId: String = ""
    var isOnCommit: Boolean = false
    /**
     * Set to the list of the most recent bind so getOfflinePayInfo can read its fee adapter later.
     */
    private var recyclerView: RecyclerView? = null
    private var onGeneratePayCodeClick: ((chargeInfo: ArrayList<WorkOrderChargeDetail>, totalAmount: Double) -> Unit)? =
        null
    /**
     * Sum of material costs and fee amounts, rounded to two decimals by calculateAmount; stays 0.0
     * until the first calculation.
     */
    private var totalAmount = 0.00

    private var materialData: MaterialData? = null

    /**
     * One instance is updated in place: the pay type group writes payStatus, and getOfflinePayInfo
     * fills the totals on request.
     */
    private val offlinePayInfo = OfflinePayInfo(1)
    /**
     * Keyed by materielId; only materials in this map count toward the total, and dealMaterials
     * rebuilds it on each bind.
     */
    val materialMap = hashMapOf<String, MaterialDetail>() // 物料数量

    /**
     * Returns the same shared object each time, after copying in the current total and, if a fee
     * adapter is attached, its list.
     */
    fun getOfflinePayInfo(): OfflinePayInfo {
        offlinePayInfo.totalAmount = totalAmount
        if (null != recyclerView && recyclerView?.adapter != null) {
            offlinePayInfo.workOrderChargeDetailsBOS =
                (recyclerView?.adapter!! as CrmAddFeeAdapter).list
        }
        return offlinePayInfo
    }

    /**
     * Only stores the data; it shows up on the next bind of the row.
     */
    fun configMaterialData(material: MaterialData) {
        this.materialData = material
    }

    constructor(){

    }

    constructor(
        orderId: String,
        informCommunityId: String,
        onGeneratePayCodeClick: (ArrayList<WorkOrderChargeDetail>, totalAmount: Double) -> Unit
    ) {
        this.orderId = orderId
        this.informCommunityId = informCommunityId
        this.onGeneratePayCodeClick = onGeneratePayCodeClick
    }

    /**
     * The required mark shows only when isRequired is non-zero.
     */
    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        if (item.isRequired == 0)
            helper.setGone(R.id.tv_mark_require, true)
        else
            helper.setGone(R.id.tv_mark_require, false)
        // Red tip text needs all three: a commit attempt, a required field and no value.
        if (isOnCommit && item.isRequired == 1 && item.value == null) {
            helper.getView<TextView>(R.id.tv_tip_name).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.qd_base_color_FF3C64
                )
            )
        } else {
            helper.getView<TextView>(R.id.tv_tip_name).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.qd_base_c3
                )
            )
        }

        recyclerView = helper.getView(R.id.rv_fee_list)
        val rgFeeGroup = helper.getView<RadioGroup>(R.id.rg_fee_group) // 工单收费/无工单收费
        val payLayout = helper.getView<LinearLayout>(R.id.ll_pay_layout)
        val rgPayType = helper.getView<RadioGroup>(R.id.rg_pay_type) // 缴费收款方式: 线下/线上
        val totalAmountView = helper.getView<EditText>(R.id.et_total_amount)
        val generatePayCode = helper.getView<QDRoundButton>(R.id.btn_generate_pay_code)

        val linearLayoutManager = LinearLayoutManager(helper.itemView.context)
        recyclerView?.layoutManager = linearLayoutManager

        // When the item has no fee list, no adapter is set here.
        val chargeDetails = item.workOrderChargeDetailsBOS
        if (null != chargeDetails) {
            recyclerView?.adapter =
                CrmAddFeeAdapter(orderId, chargeDetails, {
                    //总费用
                    calculateAmount(
                        chargeDetails,
                        totalAmountView
                    )
                }, {
                    //移除收费项目
                    chargeDetails.remove(it)
                    // Recomputing before the refresh lets the rebind start from the reduced list.
                    calculateAmount(chargeDetails, totalAmountView)
                    // This refreshes the outer form adapter, so convert runs again for this row.
                    getAdapter()?.notifyDataSetChanged()
                })
        }



        //处理物料信息
        val materialsLayout = helper.getView<LinearLayout>(R.id.ll_materials)
        // Material rows are rebuilt and the total recomputed here; without material data the total
        // is not recalculated in this bind.
        dealMaterials(materialsLayout, materialData, item.workOrderChargeDetailsBOS, totalAmountView)

        // Check icons are swapped by hand on every child, and each child is cast to RadioButton,
        // so the group may hold only radio buttons.
        rgFeeGroup.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                if (group[i].id == checkedId) {
                    val group = group as RadioGroup
                    val selectedRB: RadioButton = group.getChildAt(i) as RadioButton
                    selectedRB.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_checked,
                        0,
                        0,
                        0
                    )
                } else {
                    val group = group as RadioGroup
                    val unselectedRB: RadioButton = group.getChildAt(i) as RadioButton
                    unselectedRB.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked,
                        0,
                        0,
                        0
                    )
                }
            }

            // Choosing to charge makes the field required and shows the pay layout; choosing no
            // charge makes it optional, which also turns off the red tip check above.
            if (checkedId == R.id.rb_charge) {
                payLayout.visibility = View.VISIBLE
                item.isRequired = 1
            } else if (checkedId == R.id.rb_no_charge) {
                payLayout.visibility = View.GONE
                item.isRequired = 0
            }
        }

        rgPayType.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                if (group[i].id == checkedId) {
                    val group = group as RadioGroup
                    val selectedRB: RadioButton = group.getChildAt(i) as RadioButton
                    selectedRB.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_checked,
                        0,
                        0,
                        0
                    )
                } else {
                    val group = group as RadioGroup
                    val unselectedRB: RadioButton = group.getChildAt(i) as RadioButton
                    unselectedRB.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.checkbox_vector_drawable_unchecked,
                        0,
                        0,
                        0
                    )
                }
            }

            // Online shows the pay-code button and sets payStatus 1; offline hides it and sets
            // payStatus 2 on the shared offlinePayInfo.
            if (checkedId == R.id.rb_online) {
                generatePayCode.visibility = View.VISIBLE
                offlinePayInfo.payStatus = 1
            } else if (checkedId == R.id.rb_offline) {
                generatePayCode.visibility = View.GONE
                offlinePayInfo.payStatus = 2
            }

        }

        helper.getView<QDRoundButton>(R.id.btn_add_fee).setOnClickListener {
            // This only opens the fee picker; the picked fee is not added to the list here.
            OrderRouter.openCrmOrderFeeSelect(informCommunityId)
        }


        // The filter array is replaced on each bind, so a recycled view never keeps extra filters.
        totalAmountView.filters = arrayOf<InputFilter>(
            MyInputFilter(CrmBizConstant.MAX_TOTAL_PRICE_LENGTH, 2)
        )

        // The callback gets the cached totalAmount, not the text in the field, plus the fee list
        // or a new empty list when it is null.
        generatePayCode.setOnClickListener {
            onGeneratePayCodeClick?.let { callback ->
                if (getAdapter() is CrmOrderFinishAdapter) {
                    (getAdapter() as CrmOrderFinishAdapter).showMaterialInfo(materialMap)
                }
                callback.invoke(item.workOrderChargeDetailsBOS ?: arrayListOf(), totalAmount)
            }
        }

    }

    /**
     * Resets the total, adds unitPrice times count for each mapped material, then adds each
     * non-empty fee amount. Example: one material at 12.5 with count 2, plus fees "10" and "",
     * gives 25.0 + 10 = 35.0, shown as "35.00". unitPrice must be non-null and each non-empty
     * amount must parse as a number.
     */
    fun calculateAmount(
        chargeDetails: ArrayList<WorkOrderChargeDetail>,
        etTotalAmount: EditText
    ) {
        totalAmount = 0.00
        if (!materialMap.isEmpty()) {
            //物料费用
            for ((key, value) in materialMap) {
                totalAmount += value.unitPrice!! * value.count
            }
        }
        //工单费用
        chargeDetails.forEach {
            if (it.amount.isNotEmpty()) {
                totalAmount += it.amount.toDouble()
            }
        }

        val format = DecimalFormat("####0.00", DecimalFormatSymbols(Locale.US)).format(totalAmount)
        totalAmount = format.toDouble()
        etTotalAmount.setText("$format")
    }

    /**
     * Returns early with nothing changed when the material data, its list or chargeDetails is
     * null, and hides the section when either list is empty.
     */
    @SuppressLint("SetTextI18n")
    private fun dealMaterials(
        llMaterials: LinearLayout,
        materialData: MaterialData?,
        chargeDetails: ArrayList<WorkOrderChargeDetail>?,
        etTotalAmount: EditText
    ) {
        if (materialData == null) return
        if (materialData.materiels == null) return
        if (chargeDetails == null) return
        if (materialData.materiels.isNullOrEmpty() || chargeDetails.isNullOrEmpty()) {
            llMaterials.visibility = View.GONE
            return
        }
        llMaterials.visibility = View.VISIBLE
        // Rows are inflated fresh on every bind, so old ones are removed first.
        llMaterials.removeAllViews()

        // Counts start from material.num on a material's first bind. A rebind (after a fee item is
        // added or removed) keeps the counts chosen with the widget since.
        val boundMaterials = HashMap(materialMap)
        // After this, the map holds only materials of the current data; the copy above is used to
        // tell a rebind from a first bind.
        materialMap.clear()

        for (material in materialData.materiels!!) {
            val itemView =
                LayoutInflater.from(llMaterials.context).inflate(R.layout.crm_item_material, null)
            val tvName = itemView.findViewById<TextView>(R.id.tv_name)
            val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
            val widget = itemView.findViewById<NumWidget>(R.id.num)
            tvName.text = "${material.materielName}:"
            tvPrice.text = "单价${material.unitPrice}元"
            try {
                widget.setInitCount(material.num.toString().toInt())
            } catch (e: Exception) {
                widget.setInitCount(0)
            }

            material.materielId?.let {
                // This is an identity check: the same object as last bind keeps its count, while a
                // new object resets count from num. Example: num 3, the user adds to 5, a fee is
                // removed, and the rebind shows 5, not 3.
                if (boundMaterials[it] !== material) material.count = try {
                    material.num.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                // Materials without a materielId never enter the map, so they add nothing to the
                // total.
                materialMap.put(it, material)
                widget.setInitCount(material.count)
            }
            // Both buttons store the widget's new number and recompute, using this bind's fee list
            // and total field.
            widget.setData(object : NumWidget.OnNumChangeListener {
                override fun onAddClick(num: Int) {
                    material.materielId?.let {
                        material.count = num
                        materialMap.put(it, material)
                        calculateAmount(chargeDetails, etTotalAmount)
                    }
                }

                override fun onSubClick(num: Int) {
                    material.materielId?.let {
                        material.count = num
                        materialMap.put(it, material)
                        calculateAmount(chargeDetails, etTotalAmount)
                    }
                }
            })

            llMaterials.addView(itemView)
        }
        // Computes once after all rows are added, so the total includes the starting counts even
        // before any change.
        calculateAmount(chargeDetails, etTotalAmount)
    }

}
