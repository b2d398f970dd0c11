/*
 * Shows a list of orders as rows. Each row gets a status label and bottom buttons chosen by
 * showType. Taps on those buttons go back to the owner through onBtnClick, with the button text,
 * the order and the row position. Tapping the row body passes the order to OrderButtonDispatcher,
 * and forceInOffline is read at the moment of the tap. Tapping the info area flips the order's
 * checked flag, publishes the new value on LiveBus and asks for that row to be refreshed.
 */
package com.taldabex.property.special.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialItemUnfoldOrderBinding
import com.blankj.utilcode.util.Utils

/**
 * showType picks the button set: 0 or 2 use the shared OrderButtonBinder, 1 shows a single grab
 * button, and any other value makes setBottomBtnData change nothing.
 */
class SpecialUnfoldPlanOrderItemAdapter(
    mList: ArrayList<CommonOrderDetailData>,
    private val showType: Int,
    private val planStartTime: String,
    var onBtnClick: (String, CommonOrderDetailData, Int) -> Unit
) : BaseDataBindingAdapter<CommonOrderDetailData, SpecialItemUnfoldOrderBinding>(mList) {

    /**
     * Row clicks read this field when they happen, so a change takes effect at once. Bottom
     * buttons only pick it up when a row is bound again.
     */
    var forceInOffline: Boolean = false

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.special_item_unfold_order
    }

    override fun onBindItem(binding: SpecialItemUnfoldOrderBinding?, item: CommonOrderDetailData, holder: RecyclerView.ViewHolder) {
    }

    private fun setBottomBtnData(
        orderBean: CommonOrderDetailData,
        holder: SpecialItemUnfoldOrderBinding, position: Int
    ) {
        // For showType 0 or 2, state codes "1" to "5" each pick their own status string, and any
        // other code leaves the label untouched.
        when (showType) {
            0, 2 ->                 {
                // Both callbacks forward to onBtnClick using the position captured when the row
                // was bound.
                OrderButtonBinder.bind(
                    holder.rlBottomBtn,
                    orderBean,
                    OrderModule.SPECIAL,
                    listener = object : OrderActionListener {
                        override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick(btnText, data, position)
                        }

                        override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick(btnText, data, position)
                        }
                    },
                    forceInOffline = forceInOffline
                )
                when(orderBean.state) {
                    "1" -> holder.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                    "2" -> holder.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_complete)
                    "3" -> holder.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_completed)
                    "4" -> holder.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
                    "5" -> holder.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
                    else -> {}
                }
            }
            // This branch always shows the to-respond label, whatever the order's state, and keeps
            // only the first button visible.
            1 -> {
                holder.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                holder.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                holder.rlBottomBtn.btnSecond.visibility = View.GONE
                holder.rlBottomBtn.btnThird.visibility = View.GONE
                holder.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                holder.rlBottomBtn.btnFirst.setOnClickListener {
                    // The text is read from the button itself, so it matches the BTN_GRAD text set
                    // just above.
                    onBtnClick(holder.rlBottomBtn.btnFirst.text.toString(), orderBean, position)
                }
            }
        }
    }

    /**
     * The flipped value is posted under the given key so other listeners see every change. The
     * "qd" payload goes out with the change notification for this position.
     */
    private fun updateCheckedData(orderBean: CommonOrderDetailData, position: Int) {
        orderBean.checked = !orderBean.checked
        LiveBus.getInstance()
            .getOrCreate("key_livebus_order_checked", Boolean::class.java)
            .value = orderBean.checked
        notifyItemChanged(position, "qd")
    }

    override fun onBindItemWithPosition(binding: SpecialItemUnfoldOrderBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        // The order is looked up by adapter position in the backing list.
        val orderBean = mList[position]
        binding?.orderBean = orderBean
        setBottomBtnData(orderBean, binding!!, position)

        // Each tap sends the code 6 and the current forceInOffline value to the dispatcher.
        binding.root.setOnClickListener {
            OrderButtonDispatcher.instance.dispatchOrderAction(
                6,
                orderBean,
                null,
                forceInOffline
            )
        }

        binding.itemUnfoldInfoRl?.setOnClickListener {
            updateCheckedData(orderBean, position)
        }

        // This only swaps the checkbox background to match its checked state and does not write to
        // orderBean.checked.
        binding.itemUnfoldCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    /**
     * Returns the adapter's backing list itself, so edits to it change what the adapter shows.
     */
    fun getList(): ArrayList<CommonOrderDetailData> {
        return mList as ArrayList<CommonOrderDetailData>
    }
}
