/*
 * Binds the order rows of a point inspection plan, and showType decides how each row's label and
 * buttons are drawn. For showType 0 or 2, OrderButtonBinder draws the action buttons and the label
 * is picked from item.state. For showType 1, the row shows a single grab button with the
 * to-respond label. Every button tap forwards the button text, the order and the row position to
 * onBtnClick. A tap on the row opens the point detail screen only for showType 0 or 2 with state
 * "2"; any other tap dispatches action 3. A tap on the info area toggles item.checked and posts
 * the new value on LiveBus. scanQrCode and forceInOffline are read when a click happens, not when
 * the row is bound.
 */
package com.taldabex.property.point.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import app.router.OrderRouter
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.point.R
import com.taldabex.property.point.databinding.PointItemUnfoldOrderBinding
import com.blankj.utilcode.util.Utils

/**
 *   巡检点计划（详细）
 */
class PointUnfoldPlanOrderItemAdapter(
    mList: ArrayList<CommonOrderDetailData>,
    private val showType: Int,
    private val planStartTime: String,
    var onBtnClick: ((String, CommonOrderDetailData, Int) -> Unit),
) : BaseDataBindingAdapter<CommonOrderDetailData, PointItemUnfoldOrderBinding>(mList) {
    /** 扫码单号 */
    var scanQrCode: String? = null
    /**
     * Passed to the detail screen, to the action dispatcher and to OrderButtonBinder, each time
     * one of them is invoked.
     */
    var forceInOffline: Boolean = false

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.point_item_unfold_order
    }

    /**
     * Exposes the adapter's backing list under its concrete type, so callers read and change the
     * same instance the adapter binds from.
     */
    @Suppress("UNCHECKED_CAST")
    val list: ArrayList<CommonOrderDetailData>
        get() = mList as ArrayList<CommonOrderDetailData>


    /**
     * All binding is done here, and onBindItem below is left empty; binding!! throws if the base
     * adapter ever passes a null binding.
     */
    override fun onBindItemWithPosition(
        binding: PointItemUnfoldOrderBinding?,
        position: Int,
        holder: RecyclerView.ViewHolder?
    ) {

        val data = mList[position]

        binding?.orderBean = data

        setBottomBtnData(data, binding!!, position)
        binding.root.setOnClickListener {
            // The detail screen receives true once planStartTime, parsed as milliseconds, is at or
            // before the current time, e.g. a start of 1000 with a current time of 1500 gives
            // true; a non-numeric planStartTime makes toLong throw on click.
            if ((showType == 0 || showType == 2) && data.state == "2") {
                /** 执行中的才走详情 */
                OrderRouter.openPointOrderDetail(
                    data.id,
                    data,
                    planStartTime.toLong() <= System.currentTimeMillis(),
                    scanQrCode,
                    forceInOffline
                )
            } else {
                // All rows that fail the condition above, including every row when showType is 1,
                // dispatch action code 3 with the same scan code and offline flag.
                OrderButtonDispatcher.dispatchOrderAction(3, data, scanQrCode, forceInOffline)
            }
        }
        /** 勾选 */
        binding.itemUnfoldInfoRl.setOnClickListener {
            updateCheckedData(data, position)
        }
        binding.itemUnfoldCb.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }


    override fun onBindItem(
        binding: PointItemUnfoldOrderBinding?,
        item: CommonOrderDetailData,
        holder: RecyclerView.ViewHolder
    ) {

    }

    /**
     * 根据不同显示类型展示按钮
     */
    @SuppressLint("SetTextI18n")
    private fun setBottomBtnData(
        item: CommonOrderDetailData,
        binding: PointItemUnfoldOrderBinding,
        position: Int
    ) {
        // Any showType other than 0, 1 or 2 leaves the buttons and the state label exactly as the
        // layout binding set them.
        when (showType) {
            2, 0 -> {
                binding.rlBottomBtn.let { bottomLayout ->
                    OrderButtonBinder.bind(
                        binding = bottomLayout,
                        item = item,
                        orderModuleType = OrderModule.POINT,
                        listener = object : OrderActionListener {
                            // Both callbacks forward the button text, so onBtnClick must tell
                            // actions apart by that text.
                            override fun onCancelAudiClick(data: CommonOrderDetailData, text: String) {
                                onBtnClick.invoke(text, data, position)
                            }

                            override fun onGrabClick(data: CommonOrderDetailData, text: String) {
                                onBtnClick.invoke(text, data, position)
                            }

                        },
                        scanQrCode = scanQrCode,
                        forceInOffline = forceInOffline
                    )

                    // A state outside "1" to "5" leaves the label text unchanged from what was
                    // shown before.
                    when (item.state) {
                        "1" ->{
                            binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                        }
                        "2" ->{
                            binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_complete)
                        }
                        "3" -> {
                            binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_completed)
                        }
                        "4" -> {
                            binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
                        }
                        "5" -> {
                            binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
                        }
                    }

                }
            }
            1 -> {
                binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                // The tap below sends this same text back, so the caller receives
                // ButtonType.BTN_GRAD's text for the grab action.
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    onBtnClick.invoke(binding.rlBottomBtn.btnFirst.text.toString(), item, position)
                }
            }
        }

    }

    /**修改勾选 状态*/
    @SuppressLint("NotifyDataSetChanged")
    private fun updateCheckedData(item: CommonOrderDetailData, position: Int) {
        item.checked = !item.checked
        // Only the new checked value is posted, not which order changed, so an observer that needs
        // the full selection must read it from the list.
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java).value =item.checked
        // Only this row is notified, with the "qd" payload, instead of refreshing the whole list.
        notifyItemChanged(position, "qd")
    }
}
