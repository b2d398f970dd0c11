/*
 * Binds CommonOrderDetailData items into expandable order rows showing the enterprise name, class,
 * risk level and address. The bottom buttons depend on showType. A root click goes through
 * OrderButtonDispatcher, and an info-area click toggles the item's checked flag and publishes it
 * on LiveBus. scanQrCode and forceInOffline are mutable fields read at bind time, so a change
 * affects only rows bound afterwards. All binding happens in onBindItemWithPosition, and
 * onBindItem stays empty.
 */
package com.taldabex.enterprise.adapter

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.action.OrderButtonDispatcher
import app.order.model.OrderModule
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.enterprise.R
import com.taldabex.enterprise.databinding.EnterpriseItemUnfoldOrderBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
/**
 * onBtnClick receives the button text, the order and the bound position. showType 0 or 2 builds
 * buttons through OrderButtonBinder, 1 shows a single grab button, and any other value leaves the
 * button area untouched.
 */
class EnterpriseUnfoldPlanOrderItemAdapter constructor(
    mList: ArrayList<CommonOrderDetailData>,
    private val showType: Int,
    private val planStartTime: String,
    var onBtnClick: (String, CommonOrderDetailData, Int) -> Unit
) : BaseDataBindingAdapter<CommonOrderDetailData, EnterpriseItemUnfoldOrderBinding>(
    mList
) {
    // 二维码识别
    var scanQrCode: String? = null

    // 离线工单操作
    var forceInOffline = false

    /**
     * The cast succeeds while mList still holds the ArrayList given to the constructor.
     */
    fun getList(): ArrayList<CommonOrderDetailData> {
        return mList as ArrayList<CommonOrderDetailData>
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.enterprise_item_unfold_order
    }

    override fun onBindItemWithPosition(
        binding: EnterpriseItemUnfoldOrderBinding?,
        position: Int,
        holder: RecyclerView.ViewHolder?
    ) {
        // Reads the item by position from mList, and the same position is captured by every click
        // callback set below.
        val data = mList[position]
        binding?.let {
            it.orderBean = data
            it.equipmentTypeText.text =
                StringUtils.getString(R.string.common_equipment_name_desc_ep)   //巡检设备
            it.equipmentNameText.text = data.enterpriseName
            it.dangerTypeText.text = StringUtils.getString(R.string.common_address_desc_ep)
            it.dangerTypeNameText.text = data.enterpriseClsName
            it.dangerScoreTypeText.text =
                StringUtils.getString(R.string.common_danger_type_ep)   //危险类别
            it.dangerScoreNameText.text =
                data.riskLevelDesc
            it.spaceTypeText.text =
                StringUtils.getString(R.string.common_architecture_desc_ep)   //所在建筑
            it.spaceNameText.text =
                data.enterpriseAddress

            // 底部按钮展示
            when (showType) {
                // Both listener callbacks forward the button text, the order and this position to
                // onBtnClick, so the caller tells the two actions apart by the text alone.
                0, 2 -> {
                    OrderButtonBinder.bind(
                        binding = binding.rlBottomBtn,
                        item = data,
                        orderModuleType = OrderModule.ENTERPRISE,
                        listener = object : OrderActionListener {
                            override fun onGrabClick(
                                order: CommonOrderDetailData,
                                btnText: String
                            ) {
                                onBtnClick.invoke(btnText, order, position)
                            }

                            override fun onCancelAudiClick(
                                order: CommonOrderDetailData,
                                btnText: String
                            ) {
                                onBtnClick.invoke(btnText, order, position)
                            }
                        },
                        scanQrCode = scanQrCode,
                        forceInOffline = forceInOffline
                    )
                    // State codes "1" to "5" map to fixed labels. Any other value leaves stateText
                    // as it already was.
                    when (data.state) {  // 工单状态文字
                        "1" -> {
                            it.stateText.text =
                                Utils.getApp().getString(R.string.common_order_to_respond)
                        }
                        "2" -> {
                            it.stateText.text =
                                Utils.getApp().getString(R.string.common_order_to_complete)
                        }
                        "3" -> {
                            it.stateText.text =
                                Utils.getApp().getString(R.string.common_order_completed)
                        }
                        "4" -> {
                            it.stateText.text =
                                Utils.getApp().getString(R.string.common_order_artificial_closed)
                        }
                        "5" -> {
                            it.stateText.text =
                                Utils.getApp().getString(R.string.common_order_overdue_closed)
                        }
                    }
                }
                // Shows only the first button with the grab label. Hiding the other two explicitly
                // matters because a recycled row may still show buttons from a 0 or 2 binding.
                1 -> {  //待响应
                    it.stateText.text =
                        Utils.getApp().getString(R.string.common_order_to_respond)
                    it.rlBottomBtn.btnFirst.visibility = View.VISIBLE
                    it.rlBottomBtn.btnSecond.visibility = View.GONE
                    it.rlBottomBtn.btnThird.visibility = View.GONE
                    it.rlBottomBtn.btnFirst.text =
                        ButtonType.BTN_GRAD.buttonText
                    // Reads the button's current text at click time rather than the constant.
                    it.rlBottomBtn.btnFirst.setOnClickListener {
                        onBtnClick.invoke(
                            binding.rlBottomBtn.btnFirst.text.toString(),
                            data,
                            position
                        )
                    }
                }
            }

            // Passes the fixed action code 11 together with the scanQrCode and forceInOffline
            // values captured when this row was bound.
            it.root.setOnClickListener {
                OrderButtonDispatcher.dispatchOrderAction(
                    11,
                    data,
                    scanQrCode,
                    forceInOffline
                )
            }

            // 点击item改变 选中 状态
            it.infoLayout.setOnClickListener {
                // For example, clicking an unchecked item sets checked to true, publishes true on
                // the bus and redraws the row.
                updateCheckedData(data, position)
            }

            // 动态改变背景自定义CheckBox
            it.unfoldCheckBox.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    // Only the background follows the checkbox's own state. This listener never
                    // writes to data.checked.
                    compoundButton.setBackgroundResource(R.drawable.checkbox_vector_drawable_checked)
                } else {
                    compoundButton.setBackgroundResource(R.drawable.checkbox_vector_drawable_unchecked)
                }
            }
        }
    }

    /**
     * Empty; row content is bound in onBindItemWithPosition, which has the position the click
     * callbacks need.
     */
    override fun onBindItem(
        binding: EnterpriseItemUnfoldOrderBinding?,
        item: CommonOrderDetailData,
        holder: RecyclerView.ViewHolder
    ) {
    }

    /**
     * Flips the flag stored on the item itself, so it persists across rebinds as long as the same
     * object stays in the list.
     */
    private fun updateCheckedData(item: CommonOrderDetailData, position: Int) {
        item.checked = !item.checked
        val bus =
            LiveBus.getInstance().getOrCreate("key_livebus_order_checked", Boolean::class.java)
        // The bus carries only the new boolean, not which item changed, so observers must scan the
        // list to find all checked items.
        bus.value = item.checked
        // Passing the "qd" payload requests a partial update of this single row instead of a full
        // rebind of the list.
        notifyItemChanged(position, "qd")
    }
}
