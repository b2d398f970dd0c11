/*
 * Shows the orders of an unfolded plan as checkable rows. All binding happens in
 * onBindItemWithPosition, which fills the equipment and space text, sets the state label and
 * bottom buttons according to showType, and wires the click handlers. Button taps go back to the
 * caller through onBtnClick with the button text, the order and its row position. Tapping the info
 * area flips the order's checked flag, posts the new value on a LiveBus key and refreshes only
 * that row. scanQrCode and forceInOffline are public and are read at bind time and at click time,
 * so they should be set before rows are bound.
 */
package com.taldabex.fire.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.fire.R
import com.taldabex.fire.databinding.FireItemUnfoldOrderBinding
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

class FireUnfoldPlanOrderItemAdapter(
    mList: ArrayList<CommonOrderDetailData>,
    private val showType: Int,
    private val planStartTime: String,
    var onBtnClick: (btnName: String, order: CommonOrderDetailData, position: Int) -> Unit
) :
    BaseDataBindingAdapter<CommonOrderDetailData, FireItemUnfoldOrderBinding>(mList) {
    /**
     * Passed to OrderButtonBinder when the row is bound, and read again when the row itself is
     * tapped, so a later change reaches row taps without a rebind.
     */
    var scanQrCode: String? = null
    var forceInOffline = false


    //底部按钮
    private fun bindStateButtons(
        data: CommonOrderDetailData,
        binding: FireItemUnfoldOrderBinding,
        position: Int
    ) {
        // A showType other than 0, 1 or 2 leaves the buttons and the state text exactly as the
        // recycled row last had them.
        when (showType) {
            0, 2 -> {
                OrderButtonBinder.bind(
                    binding = binding.rlBottomBtn,
                    item = data,
                    orderModuleType = OrderModule.FIRE,
                    listener = object : OrderActionListener {
                        override fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, item, position)
                        }

                        override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, item, position)
                        }
                    },
                    scanQrCode = scanQrCode,
                    forceInOffline = forceInOffline
                )
                // State codes "1" to "5" pick the label. Any other code leaves the previous text
                // in place.
                when (data.state) {
                    "1" -> {
                        binding.unfoldStateText.text =
                            Utils.getApp().getString(R.string.common_order_to_respond)
                    }
                    "2" -> {
                        binding.unfoldStateText.text =
                            Utils.getApp().getString(R.string.common_order_to_complete)
                    }
                    "3" -> {
                        binding.unfoldStateText.text =
                            Utils.getApp().getString(R.string.common_order_completed)
                    }
                    "4" -> {
                        binding.unfoldStateText.text =
                            Utils.getApp().getString(R.string.common_order_artificial_closed)
                    }
                    "5" -> {
                        binding.unfoldStateText.text =
                            Utils.getApp().getString(R.string.common_order_overdue_closed)
                    }
                }
            }
            // showType 1 ignores the order state: it always shows "to respond" and a single grab
            // button, and hides the other two buttons.
            1 -> {
                binding.unfoldStateText.text =
                    Utils.getApp().getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    // The position passed on is the one captured when the row was bound.
                    onBtnClick.invoke(binding.rlBottomBtn.btnFirst.text.toString(), data, position)
                }
            }
        }
    }


    //设置页面数据
    override fun onBindItemWithPosition(
        binding: FireItemUnfoldOrderBinding?,
        position: Int,
        holder: RecyclerView.ViewHolder?
    ) {
        // mList comes from the base adapter, so position must be a valid index into the list given
        // to the constructor.
        val item = mList[position]
        binding?.run {
            orderBean = item
            equipmentTypeText.text = StringUtils.getString(R.string.common_equipment_name_desc)//设备名称
            equipmentNameText.text = item.equipmentName//设备名称
            spaceTypeText.text = StringUtils.getString(R.string.common_address_desc)//项目地址
            spaceNameText.text = item.spaceName//项目地址
            bindStateButtons(item,binding,position)
            //点击条目分发工单操作（类型10）
            root.setOnClickListener {
                // Action code 10 is passed for a tap on the whole row, together with the current
                // values of scanQrCode and forceInOffline read from the adapter.
                OrderButtonDispatcher.dispatchOrderAction(
                    10,
                    item,
                    this@FireUnfoldPlanOrderItemAdapter.scanQrCode,
                    this@FireUnfoldPlanOrderItemAdapter.forceInOffline
                )
            }

            unfoldInfoLayout.setOnClickListener {
                updateCheckedData(item, position)
            }


            //点击checkBox设置不同的底层
            unfoldCheckBox.setOnCheckedChangeListener { btn, isChecked ->
                if (isChecked) {
                    btn.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                } else {
                    btn.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                }
            }
        }
    }

    //切换选中状态并通过LiveBus通知
    private fun updateCheckedData(item: CommonOrderDetailData, position: Int) {
        // Toggling sends the new value, so an order going from unchecked to checked posts true.
        // The payload "qd" makes the rebind a partial one for this row only.
        item.checked = !item.checked
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java)
            .value = item.checked
        notifyItemChanged(position, "qd")//括号里面的内容只是做一条数据的刷新
    }

    fun getList(): ArrayList<CommonOrderDetailData> {
        // The cast holds because the constructor only accepts an ArrayList.
        return mList as ArrayList<CommonOrderDetailData>
    }


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.fire_item_unfold_order
    }

    /**
     * Left empty because rows are filled by onBindItemWithPosition.
     */
    override fun onBindItem(
        binding: FireItemUnfoldOrderBinding?,
        item: CommonOrderDetailData,
        holder: RecyclerView.ViewHolder
    ) {
    }
}
