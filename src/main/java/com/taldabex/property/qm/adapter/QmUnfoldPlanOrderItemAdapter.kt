/*
 * Shows plan orders in an unfolded list, with action buttons and a multi-select checkbox on each
 * row. onBindItemWithPosition reads the order at the bound position and sets it on the binding. It
 * then calls setBottomBtnData, which builds the buttons according to showType and reports taps to
 * onBtnClick with the button label, the order and the position. Tapping the whole row sends the
 * order to OrderButtonDispatcher. Tapping the info area toggles the order's checked flag, posts it
 * on LiveBus and refreshes the row. The caller should set forceInOffline before rows are bound,
 * because both the binder and the dispatcher read it at bind or click time.
 */
package com.taldabex.property.qm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmItemUnfoldOrderBinding

/**
 * showType picks the button setup: 0 and 2 use the shared button binder, 1 shows a single grab
 * button, and any other value leaves the buttons as they were.
 */
class QmUnfoldPlanOrderItemAdapter(
        mList: ArrayList<CommonOrderDetailData>,
        private val showType: Int,
        private val planStartTime: String,
        var onBtnClick: ((clickText: String, orderItemData: CommonOrderDetailData, position: Int) -> Unit)
) : BaseDataBindingAdapter<CommonOrderDetailData, QmItemUnfoldOrderBinding>(mList) {

    /** 是否按离线状态处理按钮 */
    var forceInOffline = false

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qm_item_unfold_order
    }

    /**
     * Left empty; all binding for this adapter happens in onBindItemWithPosition.
     */
    override fun onBindItem(binding: QmItemUnfoldOrderBinding?, orderItemData: CommonOrderDetailData, holder: RecyclerView.ViewHolder) {
    }

    override fun onBindItemWithPosition(binding: QmItemUnfoldOrderBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        val item = mList.get(position)
        if (binding != null) {
            binding.orderBean = item
        }
        // The bottom buttons are set up before the click listeners are attached.
        setBottomBtnData(item, binding!!, position)
        // A row tap passes the fixed code 2, the order and the current forceInOffline value to the
        // dispatcher.
        binding.root.setOnClickListener {
            (OrderButtonDispatcher.instance).dispatchOrderAction(2, item, null, forceInOffline)
        }

        //多选条目的点击事件
        binding.itemUnfoldInfoRl.setOnClickListener {
            updateCheckedData(item, position)
        }

        // This listener only swaps the checkbox background; it does not change item.checked.
        binding.itemUnfoldCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }


    /**
     * Flips the order's selection flag and publishes the new value under the key
     * "key_livebus_order_checked". It then rebinds only this row with the payload "qd". For
     * example, an unchecked item becomes checked and the bus receives true.
     */
    private fun updateCheckedData(item: CommonOrderDetailData, position: Int) {
        item.checked = !item.checked
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.javaPrimitiveType)
                .setValue(item.checked)
        notifyItemChanged(position, "qd")
    }


    private fun setBottomBtnData(item: CommonOrderDetailData, binding: QmItemUnfoldOrderBinding, position: Int) {
        when (showType) {
            0,2 -> {
                // The shared binder builds the buttons; only cancel and grab taps are routed back
                // through onBtnClick with this row's position.
                OrderButtonBinder.bind(binding.rlBottomBtn, item, orderModuleType = OrderModule.QM, listener = object : OrderActionListener {
                    //取消接单
                    override fun onCancelAudiClick(orderDetailData: CommonOrderDetailData, clickText: String) {
                        onBtnClick.invoke(clickText, orderDetailData, position)
                    }

                    //抢 接单
                    override fun onGrabClick(orderDetailData: CommonOrderDetailData, clickText: String) {
                        onBtnClick.invoke(clickText, orderDetailData, position)
                    }
                }, forceInOffline = forceInOffline)

                // State codes "1" to "5" map to status labels. Any other value leaves the label
                // text as it was.
                when (item.state) {
                    "1" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                    "2" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_complete)
                    "3" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_completed)
                    "4" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
                    "5" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
                }
            }
            // For type 1 the label is always "to respond" and only the first button is visible.
            1 -> {
                binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                // The callback reads the label back from the button, so it receives the BTN_GRAD
                // text set just above.
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    onBtnClick.invoke(binding.rlBottomBtn.btnFirst.text.toString(), item, position)
                }
            }
        }
    }


    /**
     * Returns the backing list cast to ArrayList, the type the constructor received.
     */
    fun getList(): ArrayList<CommonOrderDetailData> {
        return mList as ArrayList<CommonOrderDetailData>
    }
}
