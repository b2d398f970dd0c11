/*
 * Renders plan work orders as expandable list rows, each showing a state label, a point progress
 * bar and action buttons chosen by showType. Binding happens in onBindItemWithPosition, which
 * wires row clicks to OrderButtonDispatcher and info-area clicks to a checked toggle. Button
 * presses come back through onBtnClick with the row position. The checked toggle is shared through
 * item.checked, a LiveBus post and a partial notifyItemChanged. forceInOffline is read at bind
 * time for the bottom buttons but at click time for the row-click dispatch.
 */
package com.taldabex.property.sc.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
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
import com.taldabex.commonlib.bean.Standard
import com.taldabex.property.sc.R
import com.taldabex.property.sc.databinding.ScItemUnfoldOrderBinding
import com.blankj.utilcode.util.Utils

/**
 * showType picks the bottom-button layout. 0 and 2 use OrderButtonBinder plus state text and
 * progress. 1 shows a single grab button. Any other value leaves the bottom area as a recycled
 * view last drew it.
 */
class ScUnfoldPlanOrderItemAdapter(
        mList: ArrayList<CommonOrderDetailData>,
        private val showType: Int,
        private val planStartTime: String,
        var onBtnClick: (String, CommonOrderDetailData, Int) -> Unit
) :
        BaseDataBindingAdapter<CommonOrderDetailData, ScItemUnfoldOrderBinding>(mList) {
        /**
         * Changing this only reaches OrderButtonBinder on the next bind, while the root click
         * listener reads the current value each time it fires.
         */
        var forceInOffline: Boolean = false
        override fun getLayoutResId(viewType: Int): Int {
                return R.layout.sc_item_unfold_order
        }

        /**
         * Left empty, since every field is bound in onBindItemWithPosition, where the position
         * needed by onBtnClick and notifyItemChanged is available.
         */
        override fun onBindItem(binding: ScItemUnfoldOrderBinding?, item: CommonOrderDetailData, holder: RecyclerView.ViewHolder) {
        }

        override fun onBindItemWithPosition(binding: ScItemUnfoldOrderBinding?, position: Int, holder: RecyclerView.ViewHolder?) {
                val data = mList[position]
                binding?.orderBean = data
                // The `!!` throws if the binding is null, so every call after this line can use
                // binding directly.
                setBottomBtnData(data, binding!!, position)
                binding.root.setOnClickListener {
                        OrderButtonDispatcher.dispatchOrderAction(4, data, null, forceInOffline)
                }
                binding.itemUnfoldInfoRl.setOnClickListener {
                        //选中
                        updateCheckedData(data, position)
                }
                // The checkbox only swaps its background drawable here; the checked flag on the
                // item is changed by updateCheckedData, not by this listener.
                binding.itemUnfoldCb.setOnCheckedChangeListener { button, isChecked ->
                        if (isChecked) {
                                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked);
                        } else {
                                button.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked);
                        }
                }
        }

        fun getList(): ArrayList<CommonOrderDetailData> {
                return mList as ArrayList<CommonOrderDetailData>
        }

        /**
         * The overdue flag only selects the bar colour; the count and max are passed through
         * unchanged to the text and the bar.
         */
        private fun drawProgress(orderBinding: ScItemUnfoldOrderBinding, finishPointCount: Int, max: Int, overdue: Boolean) {
                if (overdue) {
                        orderBinding.hpbProgress.setProgressColor(R.color.qd_base_color_FF3C64)
                } else {
                        orderBinding.hpbProgress.setProgressColor(R.color.qd_base_c8)
                }

                orderBinding.scTvProgress.text = getTipStr(finishPointCount, max)
                orderBinding.hpbProgress.setMaxProgress(max)
                orderBinding.hpbProgress.setProgress(finishPointCount)//进度条
        }

        /**  点位进度 */
        private fun getTipStr(finishPointCount: Int, max: Int): SpannableString {
                // For finishPointCount 3 and max 12 the text is "3/12": the first span enlarges
                // just "3" (0 to 1), and the second colours all four characters. For 10 the
                // enlarged range is "10".
                val ss = SpannableString("$finishPointCount/$max")
                ss.setSpan(
                        RelativeSizeSpan(1.5f),
                        0,
                        finishPointCount.toString().length,
                        0
                ) // 1.5倍大小。
                ss.setSpan(
                        ForegroundColorSpan(Utils.getApp().resources.getColor(R.color.qd_base_color_788596)),
                        0,
                        ss.length,
                        0
                )
                return ss
        }

        /**
         * Clicks are forwarded with the position captured at bind time, so the index reported to
         * onBtnClick is the one this row had when it was last bound.
         */
        private fun setBottomBtnData(item: CommonOrderDetailData, binding: ScItemUnfoldOrderBinding, position: Int) {
                when (showType) {
                        0, 2 -> {
                                // 统一走 OrderButtonBinder
                                OrderButtonBinder.bind(
                                        binding.rlBottomBtn,
                                        item,
                                        OrderModule.SC,
                                        object : OrderActionListener {
                                                override fun onGrabClick(data: CommonOrderDetailData, btnText: String) {
                                                        onBtnClick(btnText, data, position)
                                                }

                                                override fun onSCSignClick(data: CommonOrderDetailData, btnText: String) {
                                                        onBtnClick(btnText, data, position)
                                                }

                                                override fun onCancelAudiClick(data: CommonOrderDetailData, btnText: String) {
                                                        onBtnClick(btnText, data, position)
                                                }
                                        },
                                        true,
                                        forceInOffline = forceInOffline
                                )

                                // 状态文字
                                when (item.state) {
                                        "1" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                                        "2" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_complete)
                                        "3" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_completed)
                                        "4" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_artificial_closed)
                                        "5" -> binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_overdue_closed)
                                }
                                // Progress is only drawn for showType 0 and 2; for showType 1 the
                                // progress views keep whatever visibility the layout or an earlier
                                // bind gave them.
                                setProgressLayout(binding, item)
                        }
                        1 -> { // 待抢单
                                binding.itemUnfoldState.text = Utils.getApp().getString(R.string.common_order_to_respond)
                                binding.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                                binding.rlBottomBtn.btnSecond.visibility = View.GONE
                                binding.rlBottomBtn.btnThird.visibility = View.GONE
                                // The click below sends whatever text the button shows at click
                                // time, which is the grab label set here.
                                binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.buttonText
                                binding.rlBottomBtn.btnFirst.setOnClickListener {
                                        onBtnClick(binding.rlBottomBtn.btnFirst.text.toString(), item, position)
                                }
                        }
                }
        }

        private fun setProgressLayout(binding: ScItemUnfoldOrderBinding, item: CommonOrderDetailData) {
                // A null list skips the whole block, including the visibility of rlProgress and
                // llNextPoint, which then keep earlier values.
                val pointList: MutableList<Standard>? = item.standardList
                if (pointList != null) {
                        var count: Int = 0
                        var currentPoint: Standard? = null
                        // Points with result 1 or 2 are counted until the first other point with
                        // isSort 1, which becomes the next point and stops the scan. Unfinished
                        // points without isSort 1 are passed over. For states [1, 2, 0 (isSort 1),
                        // 1] the count is 2, the third point is shown, and the bar reads 2/4.
                        for (point in pointList) {
                                if (point.resultState == 1 || point.resultState == 2) {
                                        count++
                                } else if (point.isSort == 1) {
                                        currentPoint = point
                                        break
                                }
                        }
                        if (currentPoint == null) {
                                binding.llNextPoint.visibility = View.GONE
                        } else {
                                binding.llNextPoint.visibility = View.VISIBLE
                                binding.tvPointName.text = currentPoint.spaceName
                        }
                        binding.rlProgress.visibility = View.VISIBLE
                        // planEndTime must parse as a millisecond timestamp; a non-numeric value
                        // makes toLong throw here.
                        val overdue = System.currentTimeMillis() > item.planEndTime.toLong()
                        drawProgress(binding, count, pointList.size, overdue)
                }
        }

        /**
         * The item is flipped first so that the LiveBus value and the redrawn row both see the new
         * state. The "qd" payload lets the base adapter apply a partial update for this position.
         */
        private fun updateCheckedData(item: CommonOrderDetailData, position: Int) {
                item.checked = !item.checked
                LiveBus.getInstance().with("key_livebus_order_checked", Boolean::class.java)
                        .value = item.checked
                notifyItemChanged(position, "qd")
        }
}
