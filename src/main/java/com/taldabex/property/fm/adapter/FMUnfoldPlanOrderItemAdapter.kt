/*
 * Binds order rows in a list. Each row shows an equipment or facility pair of labels, a state text
 * and bottom buttons chosen by showType. It also has a checkbox toggle that is broadcast through
 * LiveBus. When showType is 0 or 2, OrderButtonBinder lays out the buttons. When it is 1, a single
 * grab button is shown. A tap on the row goes to OrderButtonDispatcher. forceInOffline and
 * scanQrCode are read at bind time, so set them before rows are bound or refreshed.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmItemUnfoldOrderBinding

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import app.constants.ButtonType
import app.order.model.OrderModule
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher

class FMUnfoldPlanOrderItemAdapter constructor(
        mList: ArrayList<CommonOrderDetailData>,
        private val showType: Int,
        private val planStartTime: String,
        var onBtnClick: (btnText: String, data: CommonOrderDetailData, pos: Int) -> Unit
) : BaseDataBindingAdapter<CommonOrderDetailData, FmItemUnfoldOrderBinding>(mList) {

    /**
     * Passed as needCheck to OrderButtonBinder and as isClick to the dispatcher, so a change
     * affects only rows bound after it.
     */
    var forceInOffline: Boolean = false
    /**
     * Passed as source to OrderButtonBinder and as btnText to the dispatcher when a row is tapped.
     */
    var scanQrCode: String? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.fm_item_unfold_order
    }

    private fun setBottomBtnData(item: CommonOrderDetailData, binding: FmItemUnfoldOrderBinding, position: Int) {
        // Any showType other than 0, 1 or 2 leaves both the buttons and the state text as the
        // layout or an earlier bind left them.
        when (showType) {
            0, 2 -> {
                // Only the grab and cancel callbacks are overridden here, and both forward the
                // button text, the order and the row position to onBtnClick.
                OrderButtonBinder.bind(binding.rlBottomBtn, item, OrderModule.FM, object : OrderActionListener {
                    override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                        onBtnClick.invoke(btnText, data, position)
                    }

                    override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                        onBtnClick.invoke(btnText, data, position)
                    }
                }, source = scanQrCode, needCheck = forceInOffline)

                // The state codes "1" to "5" map to fixed labels. Any other value, or null, leaves
                // the state text unchanged.
                when (item.state) {
                    "1" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                    "2" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_complete)
                    "3" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_completed)
                    "4" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
                    "5" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
                }
            }

            // Every row in this mode is shown as to-respond whatever its state. Only the first
            // button stays visible, and it carries the grab text.
            1 -> {
                binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    // The button's current text is read on click and handed to the caller, so the
                    // callback receives the grab label.
                    onBtnClick.invoke(binding.rlBottomBtn.btnFirst.text.toString(), item, position)
                }
            }
        }

    }

    /**
     * Flips the order's checked flag and publishes the new value on the
     * "key_livebus_order_checked" channel. It then asks for that row to be rebound with the
     * payload "qd". For example, a row whose flag is false becomes true, and true is posted.
     */
    private fun updateCheckedData(item: CommonOrderDetailData, position: Int) {
        item.checked = !item.checked
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java).value = item.checked
        notifyItemChanged(position, "qd")
    }

    /**
     * All per-row binding happens here, with the item looked up by position in mList. onBindItem
     * is left empty for that reason.
     */
    override fun onBindItemWithPosition(binding: FmItemUnfoldOrderBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        val data = mList[position]
        binding?.apply {
            orderBean = data

            //设施显示设施类型和名称，其他显示设备名称和地址
            if (data.module.toInt() == 8) { //设施
                tvEquipmentType.text = StringUtils.getString(R.string.common_facility_type_desc)
                tvEquipmentName.text = data.spaceName
                tvSpaceType.text = StringUtils.getString(R.string.common_facility_name_desc)
                tvSpaceName.text = data.equipmentName
            } else {
                tvEquipmentType.text = StringUtils.getString(R.string.common_equipment_name_desc)
                tvEquipmentName.text = data.equipmentName
                tvSpaceType.text = StringUtils.getString(R.string.common_address_desc)
                tvSpaceName.text = data.spaceName
            }

            //根据showType设置底部btn
            setBottomBtnData(data, this, position)

            //点击item 分发工单操作
            root.setOnClickListener {
                // Sends action 5 with the row's order, passing scanQrCode and forceInOffline
                // through.
                OrderButtonDispatcher.instance.dispatchOrderAction(
                        action = 5,
                        item = data,
                        btnText = scanQrCode,
                        isClick = forceInOffline)
            }

            //checkbox 状态
            itemUnfoldInfoRl.setOnClickListener {
                updateCheckedData(data, position)
            }

            // Only the checkbox background is swapped here. The checked flag changes through the
            // info area click, not through this listener.
            itemUnfoldCb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                } else {
                    buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                }
            }

        }

    }

    override fun onBindItem(binding: FmItemUnfoldOrderBinding?, item: CommonOrderDetailData, holder: RecyclerView.ViewHolder) {
    }


    /**
     * Returns the adapter's backing list itself, cast to ArrayList, so changes made through it
     * alter what the adapter shows.
     */
    fun getList(): ArrayList<CommonOrderDetailData> {
        return mList as ArrayList<CommonOrderDetailData>
    }

}
