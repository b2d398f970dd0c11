/*
 * Binds each PlanOrderListBean to an order card showing the title, equipment and space labels, the
 * planned time range, a countdown or overtime tag, and bottom buttons. onBindItem fills the
 * content and calls setCountDownTime, and onBindItemWithPosition wires the row click to
 * OrderButtonDispatcher and then calls setBottomBtnData. Presses on the showType 1 button and on
 * OrderButtonBinder's grab and cancel callbacks all reach onBtnClick with the button text, the
 * first order and the row position. scanQrCode and forceInOffline feed both the row dispatch and
 * the button binding, so they should be set before rows are bound. Most fields are read from
 * orderList[0], so each item needs a non-empty orderList.
 */
package com.taldabex.property.fm.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmItemUnfoldSpaceOrderBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import java.math.BigDecimal

/**
 * 空间报修和工单分类列表，有响应按钮
 */
class FMUnfoldSpaceOrderItemAdapter(
    list: ArrayList<PlanOrderListBean>,
    private val showType: Int,
    var onBtnClick: ((button: String, orderData: CommonOrderDetailData, position: Int) -> Unit)
) :
    BaseDataBindingAdapter<PlanOrderListBean, FmItemUnfoldSpaceOrderBinding>(list) {
    // 扫码进入页面的二维码
    var scanQrCode: String? = null
    /**
     * Passed as the last argument to dispatchOrderAction and as needCheck to OrderButtonBinder.
     */
    var forceInOffline: Boolean = false

    /**
     * Casts the base class's mList, and throws ClassCastException if that list is not an
     * ArrayList.
     */
    val list: ArrayList<PlanOrderListBean>
        get() = mList as ArrayList<PlanOrderListBean>

    /**
     * Every row uses this one layout whatever the viewType.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.fm_item_unfold_space_order
    }

    override fun onBindItem(
        dataBind: FmItemUnfoldSpaceOrderBinding?,
        item: PlanOrderListBean,
        holder: RecyclerView.ViewHolder,
    ) {
        //工单主状态是已关闭或已完成，则不显示倒计时
        dataBind?.let { binding ->
            //订单详情
            binding.planOrderBean = item
            //标题
            binding.itemUnfoldSpaceTitle.setOrderTitle(item.templateName)
            binding.itemUnfoldSpaceTitle.setOrderModule(item.module)
            binding.itemUnfoldSpaceTitle.setOrderTag(item.workTypeDesc)
            //如果是设施报修
            if (item.module.toInt() == 8) {
                //设备名称替换为设施类型
                binding.tvEquipmentType.text = StringUtils.getString(R.string.common_facility_type_desc)
                // For module 8 the two rows swap sources: the first row shows spaceName and the
                // second shows equipmentName, each with the facility label strings.
                binding.tvEquipmentName.text = item.orderList[0].spaceName

                //空间名称替换为设施名称
                binding.tvSpaceType.text = StringUtils.getString(R.string.common_facility_name_desc)
                binding.tvSpaceName.text = item.orderList[0].equipmentName
            } else {
                //设备名称
                binding.tvEquipmentType.text = StringUtils.getString(R.string.common_equipment_name_desc)
                binding.tvEquipmentName.text = item.orderList[0].equipmentName

                //空间名称
                binding.tvSpaceType.text = StringUtils.getString(R.string.common_address_desc)
                binding.tvSpaceName.text = item.orderList[0].spaceName
            }
            //倒计时
            setCountDownTime(item, binding, holder.adapterPosition)
            //计划服务时间
            binding.itemUnfoldSpacePlannedDuration.text =
                "${
                    TimeUtils.millis2String(
                        item.planStartTime.toLong(),
                        TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                    )
                }至${
                    TimeUtils.millis2String(
                        item.planEndTime.toLong(),
                        TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                    )
                }(${
                    TimeUtils.getChineseWeek(
                        TimeUtils.millis2Date(
                            item.planEndTime.toLong()
                        )
                    )
                })"
        }
    }

    override fun onBindItemWithPosition(
        dataBind: FmItemUnfoldSpaceOrderBinding?,
        position: Int,
        holder: RecyclerView.ViewHolder?
    ) {
        // The item is looked up again by position because this hook receives no item.
        val bean = mList[position]
        //点击条目时分发工单操作
        dataBind?.root?.setOnClickListener {
            // Every row click sends the fixed action code 5 with the first order, the scanned code
            // and the offline flag.
            OrderButtonDispatcher.dispatchOrderAction(
                5,
                bean.orderList[0],
                scanQrCode,
                forceInOffline
            )
        }
        //底部按钮
        setBottomBtnData(bean, dataBind!!, position)
    }

    /**
     * 设置底部按钮区域的状态
     */
    private fun setBottomBtnData(
        item: PlanOrderListBean,
        binding: FmItemUnfoldSpaceOrderBinding,
        position: Int
    ) {
        // If showType is not 0, 1 or 2, neither the state text nor the buttons are touched, so a
        // recycled view keeps what it showed before.
        when (showType) {
            1 -> {
                // In mode 1 the label is always the to-respond string, whatever the order's state,
                // and only the first button is shown.
                binding.itemUnfoldSpaceState.text = Utils.getApp()
                    .getString(R.string.common_order_to_respond)

                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                binding.rlBottomBtn.btnThird.visibility = View.GONE
                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                binding.rlBottomBtn.btnFirst.setOnClickListener {
                    // The text is read from the button at click time, so the callback gets
                    // BTN_GRAD's text unless something else has changed it.
                    onBtnClick.invoke(
                        binding.rlBottomBtn.btnFirst.text.toString(),
                        item.orderList[0],
                        position
                    )
                }
            }
            0, 2 -> {
                // OrderButtonBinder decides which buttons appear. Only the cancel and grab
                // callbacks are overridden here, and both forward to onBtnClick with the position
                // captured at bind time.
                OrderButtonBinder.bind(
                    binding.rlBottomBtn,
                    item.orderList[0],
                    OrderModule.FM,
                    object : OrderActionListener {

                        override fun onCancelAudiClick(
                            item: CommonOrderDetailData,
                            btnText: String
                        ) {
                            onBtnClick.invoke(btnText, item, position)
                        }

                        override fun onGrabClick(item: CommonOrderDetailData, btnText: String) {
                            onBtnClick.invoke(btnText, item, position)
                        }
                    },
                    source = scanQrCode, needCheck = forceInOffline
                )

                // State strings "1" to "5" each pick a label. Any other value leaves the previous
                // text in place.
                when (item.orderList[0].state) {
                    "1" -> binding.itemUnfoldSpaceState.text = Utils.getApp()
                        .getString(R.string.common_order_to_respond)

                    "2" -> binding.itemUnfoldSpaceState.text = Utils.getApp()
                        .getString(R.string.common_order_to_complete)

                    "3" -> binding.itemUnfoldSpaceState.text = Utils.getApp()
                        .getString(R.string.common_order_completed)

                    "4" -> binding.itemUnfoldSpaceState.text = Utils.getApp()
                        .getString(R.string.common_order_artificial_closed)

                    "5" -> binding.itemUnfoldSpaceState.text = Utils.getApp()
                        .getString(R.string.common_order_overdue_closed)
                }
            }
        }
    }


    /**
     * 设置相关倒计时逻辑
     */
    private fun setCountDownTime(
        position: PlanOrderListBean,
        binding: FmItemUnfoldSpaceOrderBinding,
        adapterPos: Int
    ) {
        //已完成 ---已关闭 不显示倒计时
        val state = if (position.orderList.isNullOrEmpty()) null else position.orderList[0].state
        // These states hide both tags and start no countdown. A null state, from an empty
        // orderList, falls through to the time checks.
        if (state == "3" || state == "4" || state == "5") {
            binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
            binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            return
        }

        //计划开始时间 毫秒 倒计时
        val planBSubtract =
            BigDecimal(position.planStartTime).subtract(BigDecimal(System.currentTimeMillis()))
        // This is the milliseconds left until the planned start; the value is negative once the
        // start has passed.
        val longPlanBTime = planBSubtract.toLong()

        //计划结束时间 毫秒 倒计时
        val planESubtract =
            BigDecimal(position.planEndTime).subtract(BigDecimal(System.currentTimeMillis()))
        val longPlanETime = planESubtract.toLong()

        //显示的是计划开始时间
        if (longPlanBTime > 0) {
            if (longPlanBTime <= 1000 * 60 * 60) {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp()
                    .getString(R.string.common_from_the_start))
                // The callback calls notifyItemChanged, which rebinds the row so the tags are
                // worked out again against the current time.
                binding.itemUnfoldSpaceTitle.startCountDown(longPlanBTime) {
                    notifyItemChanged(adapterPos)
                }

            } else {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
            }

        } else {
            // The start has been reached. An end time at or before now shows the overtime tag with
            // no running countdown.
            if (longPlanETime <= 0) {
                binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(true)
                binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp()
                    .getString(R.string.common_overtime))
            } else {
                // The end is within an hour, for example 10 minutes gives 600,000 ms, so the tag
                // counts down to the end.
                if (longPlanETime <= 1000 * 60 * 60) {
                    binding.itemUnfoldSpaceTitle.setDrawCountdownTag(true)
                    binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                    binding.itemUnfoldSpaceTitle.setOrderTimeTag(Utils.getApp()
                        .getString(R.string.common_from_the_end))
                    binding.itemUnfoldSpaceTitle.startCountDown(longPlanETime) {
                        notifyItemChanged(adapterPos)
                    }
                } else {
                    // More than an hour remains before the end, so no tag is shown.
                    binding.itemUnfoldSpaceTitle.setDrawCountdownTag(false)
                    binding.itemUnfoldSpaceTitle.setDrawOverTimeTag(false)
                }
            }
        }
    }
}
