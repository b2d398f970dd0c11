/*
 * Shows the work orders of an unfolded plan, each with a state label, a row of action buttons, a
 * selectable check area and a click on the whole row. Binding works by position: the item is read
 * from mList, and setBottomBtnData chooses the buttons and label from showType and the item's
 * state. Button presses go back through onBtnClick with the button text, the item and the
 * position. Tapping the check area flips the item's checked flag, publishes it on LiveBus and
 * redraws that row.
 */
package com.taldabex.property.check.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.check.R
import com.taldabex.property.check.databinding.CheckItemUnfoldOrderBinding
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule

class CheckUnfoldPlanOrderItemAdapter(
    mList: ArrayList<CommonOrderDetailData>,
    private val showType: Int,
    private val planStartTime: String,
    var onBtnClick: (String, CommonOrderDetailData, Int) -> Unit
) : BaseDataBindingAdapter<CommonOrderDetailData, CheckItemUnfoldOrderBinding>(mList) {

    /**
     * Passed to both the row dispatcher and the button binder when a row is bound, so a new value
     * reaches only rows bound after it is set.
     */
    var forceInOffline: Boolean = false


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.check_item_unfold_order


    }

    /**
     * Left empty because all binding is done in onBindItemWithPosition, which works from the
     * position rather than the item.
     */
    override fun onBindItem(
        binding: CheckItemUnfoldOrderBinding?,
        item: CommonOrderDetailData,
        holder: RecyclerView.ViewHolder
    ) {

    }

    override fun onBindItemWithPosition(binding: CheckItemUnfoldOrderBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        val item = mList[position]
        binding?.orderBean = item
        setBottomBtnData(item, binding!!, position)
        //点击item
        binding!!.root.setOnClickListener {
            OrderButtonDispatcher.dispatchOrderAction(
                7,
                item,
                null,
                forceInOffline
            )
        }

        binding.itemUnfoldInfoRl.setOnClickListener {
            updateCheckedData(item, position)
        }
        // The background follows only later changes of the checkbox. Each bind of a recycled row
        // replaces the previous listener.
        binding.itemUnfoldCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
            } else {
                buttonView.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
            }
        }
    }

    private fun setBottomBtnData(item: CommonOrderDetailData, binding: CheckItemUnfoldOrderBinding, position: Int) {
        // showType 1 shows a single grab button and the "to respond" label. Types 0 and 2 let
        // OrderButtonBinder lay out the buttons and take the label from item.state. Any other
        // value sets neither, so a recycled row keeps what it had before.
        when (showType) {
            1 -> {//待接单
                binding.itemUnfoldState.text =
                    Utils.getApp().getString(R.string.common_order_to_respond)
                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.getButtonText()
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    // The caller receives the button's current text and must tell actions apart by
                    // that text.
                    onBtnClick.invoke(
                        binding.rlBottomBtn.btnFirst.text.toString(),
                        item,
                        position
                    )
                }
            }
            0, 2 -> {//状态
                OrderButtonBinder.bind(
                    binding.rlBottomBtn,
                    item,
                    OrderModule.CHECK,
                    object : OrderActionListener {
                        override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, data, position)
                        }

                        override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, data, position)
                        }
                    },
                    forceInOffline = forceInOffline
                )
                // Codes "1" to "5" each map to a label. Any other code keeps the label from the
                // row's previous binding.
                when (item.state) {
                    "1" -> { //待接单
                        binding.itemUnfoldState.text =
                            Utils.getApp().getString(R.string.common_order_to_respond)
                    }
                    "2" -> { //待完成
                        binding.itemUnfoldState.text =
                            Utils.getApp().getString(R.string.common_order_to_complete)
                    }
                    "3" -> { //已完成
                        binding.itemUnfoldState.text =
                            Utils.getApp().getString(R.string.common_order_completed)
                    }
                    "4" -> { //人工关闭
                        binding.itemUnfoldState.text =
                            Utils.getApp().getString(R.string.common_order_artificial_closed)
                    }
                    "5" -> {//超时关闭
                        binding.itemUnfoldState.text =
                            Utils.getApp().getString(R.string.common_order_overdue_closed)
                    }

                }
            }
        }
    }


    //item状态点击
    private fun updateCheckedData(data: CommonOrderDetailData, position: Int) {
        // Mutates the item object held in the list, so the next bind of this row reads the new
        // flag. notifyItemChanged then redraws only this position.
        data.checked = !data.checked
        // Subscribers to this key receive only the new flag of the item just toggled, not which
        // item it was or how many are selected.
        LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java).value = data.checked
        notifyItemChanged(position, "qd")
    }

    /**
     * Gives callers the adapter's list with the checked flags set by updateCheckedData. The cast
     * succeeds only while mList holds an ArrayList, as the constructor's argument is.
     */
    fun getList(): ArrayList<CommonOrderDetailData> {
        return mList as ArrayList<CommonOrderDetailData>
    }
}
