/*
 * Shows a plan's orders as rows with equipment and space names, a state label and bottom action
 * buttons. onBindItemWithPosition binds each row and calls setBottomBtnData. That method either
 * builds a single grab button itself or hands the button bar to OrderButtonBinder, and each button
 * press goes back through onBtnClick with the item and its position. Tapping the row body
 * dispatches an order action. Tapping the info area toggles the item's checked flag through
 * updateCheckedData, which posts the new state on LiveBus and refreshes the row. The button binder
 * receives scanQrCode and forceInOffline at bind time, while the row click reads them when tapped.
 */
package com.taldabex.property.em.adapter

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
import com.taldabex.property.em.R
import com.taldabex.property.em.databinding.EmItemUnfoldOrderBinding
import com.blankj.utilcode.util.Utils

class EmUnfoldPlanOrderItemAdapter(
    mList: ArrayList<CommonOrderDetailData>,
    private val showType: Int,
    private val planStartTime: String,
    var onBtnClick: ((String, CommonOrderDetailData,Int) -> Unit?)
) : BaseDataBindingAdapter<CommonOrderDetailData, EmItemUnfoldOrderBinding>(mList) {

    var scanQrCode :String? = null
    var forceInOffline = false

    /**
     * Relies on mList still being the ArrayList given to the constructor; callers can read the
     * checked flags from it after toggles.
     */
    fun getList(): ArrayList<CommonOrderDetailData> {
        return mList as ArrayList<CommonOrderDetailData>
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.em_item_unfold_order
    }

    /**
     * Left empty because binding happens in onBindItemWithPosition, which needs the position for
     * callbacks and refreshes.
     */
    override fun onBindItem(binding: EmItemUnfoldOrderBinding?, item: CommonOrderDetailData, holder: RecyclerView.ViewHolder) {

    }

    override fun onBindItemWithPosition(binding: EmItemUnfoldOrderBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
        val item = mList[position]
        //绑定item 数据
        binding?.let {
            it.orderBean = item
            it.tvEquipmentName.text = item.equipmentName
            it.tvSpaceName.text = item.spaceName
            //设置底部button的数据
            setBottomBtnData(item, it, position)
            it.root.setOnClickListener {
                // scanQrCode and forceInOffline are read at tap time, so later changes to them
                // also apply to rows that are already bound.
                OrderButtonDispatcher.dispatchOrderAction(9,item,scanQrCode,forceInOffline)
            }
            //是否多选的文本点击
            it.itemUnfoldInfoRl.setOnClickListener {
                updateCheckedData(item, position)
            }
            //多选选中按钮状态变化
            it.itemUnfoldCb.setOnCheckedChangeListener { btn, isChecked ->
                if (isChecked) {
                    btn.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                } else {
                    btn.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                }
            }
        }
    }


    /**
     * 根据状态去绑定底部操作
     */
    private fun setBottomBtnData(item: CommonOrderDetailData, binding: EmItemUnfoldOrderBinding, position: Int) {
        binding.apply {
            // showType 1 builds a single grab button locally, and 0 and 2 use the shared binder.
            // Any other value sets neither the label nor the buttons, so they keep whatever the
            // recycled view last showed.
            when (showType) {
                1 -> {
                    itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                    binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                    binding.rlBottomBtn.btnSecond.visibility = View.GONE
                    binding.rlBottomBtn.btnThird.visibility = View.GONE
                    binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                    binding.rlBottomBtn.btnFirst.setOnClickListener {
                        onBtnClick.invoke(binding.rlBottomBtn.btnFirst.text.toString(), item, position)
                    }
                }
                0, 2 -> {
                    //绑定底部操作
                    OrderButtonBinder.bind(
                        binding.rlBottomBtn, item,
                        OrderModule.EM, object: OrderActionListener{
                            override fun onGrabClick(
                                data: CommonOrderDetailData,
                                btnText: String
                            ) {
                                onBtnClick.invoke(btnText,data,position)
                            }

                            override fun onCancelAudiClick(
                                data: CommonOrderDetailData,
                                btnText: String
                            ) {
                                onBtnClick.invoke(btnText,data,position)
                            }
                        },scanQrCode = scanQrCode, forceInOffline = forceInOffline
                    )

                    // States outside "1" to "5" leave the label unchanged, so a recycled row may
                    // keep an earlier item's state text.
                    when (item.state) {
                        "1" -> {
                            itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                        }
                        "2" -> {//待完成
                            itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_complete)
                        }
                        "3" -> {//已完成
                            itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_completed)
                        }
                        "4" -> {
                            itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
                        }
                        "5" -> {
                            itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新选择工单的数据源
     */
    private fun updateCheckedData(item: CommonOrderDetailData, position: Int) {
        // The posted value is this item's new flag, not a selection count, so observers of the key
        // must recount from getList to know how many orders are checked.
        item.checked = !item.checked
        LiveBus.getInstance()
            .getOrCreate("key_livebus_order_checked", Boolean::class.java).value = item.checked
        //达到局部刷新的效果
        notifyItemChanged(position, "qd")
    }
}
