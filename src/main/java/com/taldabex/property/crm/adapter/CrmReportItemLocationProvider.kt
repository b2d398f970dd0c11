/*
 * Binds a location field of a report form as a single cell and opens the location picker when the
 * cell is tapped. The cell shows either the room code or the public code from the stored
 * CrmReportLocationBean. Tapping makes sure that bean exists, fills in defaults, and hands it to
 * OrderRouter together with reportType, orderSourceCode and isOnOffline. communityId and
 * orderSourceCode must be set on the provider before the user taps.
 */
package com.taldabex.property.crm.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmFormValue
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.property.crm.R
import com.taldabex.qdui.roundwidget.QDRoundTextView

import app.router.OrderRouter

class CrmReportItemLocationProvider( var reportType:Int):BaseItemProvider<CrmFormBean>() {
    /**
     * Must match the item type the owning multi-type adapter reports for location fields.
     */
    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.crm_report_item_cell_layout
    var isOnCommit = false
    var isOnOffline = false
    var communityId:String?=null
    var orderSourceCode:String = ""
    @SuppressLint("RestrictedApi")
    override fun convert(helper: BaseViewHolder, item: CrmFormBean) {
        // During a commit check, a required field counts as filled once any locationValue exists,
        // even if its codes are empty.
        if(isOnCommit && item.isRequired == 1){
            if(item.value!= null && item.value!!.locationValue!= null){
                helper.getView<QDRoundTextView>(R.id.tv_report_cell_title).setQdTextColor(R.color.qd_base_c3)
            }else{
                helper.getView<QDRoundTextView>(R.id.tv_report_cell_title).setQdTextColor(R.color.qd_base_color_FF3C64)
            }
        }else{
            helper.getView<QDRoundTextView>(R.id.tv_report_cell_title).setQdTextColor(R.color.qd_base_c3)
        }
        helper.setGone(R.id.tv_tip,item.isRequired == 0)
        helper.setText(R.id.tv_report_cell_title,item.title)
        helper.getView<TextView>(R.id.tv_report_cell_content).setHint(R.string.crm_report_location_hint)
        // The text is cleared first so a recycled cell does not keep a previous item's text when
        // this item has no location.
        helper.getView<TextView>(R.id.tv_report_cell_content).setText("")
        if(item.value!=null && item.value?.locationValue!= null){
            // public 0 shows roomcode; any other value shows publicCode converted to text.
            helper.setText(R.id.tv_report_cell_content,
                if(item.value!!.locationValue!!.public==0) item.value!!.locationValue!!.roomcode
                else item.value!!.locationValue!!.publicCode.toString())
        }
        // value and locationValue are created on demand, so the picker always receives a non-null
        // bean it can fill in.
        helper.itemView.setOnClickListener {
            if(item.value == null){
                var crmFormValue = CrmFormValue()
                crmFormValue.locationValue = CrmReportLocationBean()
                item.value = crmFormValue
            }
            if(item.value!!.locationValue == null){
                item.value!!.locationValue = CrmReportLocationBean()
            }
            item.value!!.locationValue!!.chooseType = 1
            // An existing community id is kept; only an empty one is replaced by the provider's
            // communityId.
            if(TextUtils.isEmpty(item.value?.locationValue!!.communityid)){
                item.value?.locationValue!!.communityid = communityId.toString()
            }
            OrderRouter.openCrmReportLocationSelect(reportType,orderSourceCode,item.value?.locationValue,isOnOffline)
        }
    }
}
