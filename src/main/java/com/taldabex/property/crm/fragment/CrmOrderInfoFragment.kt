/*
 * Shows one CRM work order's details and offers the actions the server allows for it. initData
 * passes the order id to the view model and asks it to load the detail. The orderDetailLiveData
 * observer then drives the whole screen: header tags, the chain of countdowns, the extra field
 * rows and the bottom buttons. A button click records its label in clickBtnText and hands the
 * action to CrmBtnClickUtil. A later order-type selection event reads that stored label to decide
 * whether to open the execute screen or the finish screen. Success and refresh events on LiveBus
 * make the view model load the detail again.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.StringValidator
import app.order.ui.OrderMorePopup
import app.router.OrderRouter
import app.store.UserStore
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.util.CopyClickUtils
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmOrderInfoItemAdapter
import com.taldabex.property.crm.bean.CrmOrderDetailBean
import com.taldabex.property.crm.constant.CrmOrderBtn
import com.taldabex.property.crm.constant.CrmOrderStatus
import com.taldabex.property.crm.databinding.CrmFragmentOrderInfoBinding
import com.taldabex.property.crm.request.CrmHangReq
import com.taldabex.property.crm.request.CrmSetResponseUserOrderReq
import com.taldabex.property.crm.request.CrmUrgingReq
import com.taldabex.property.crm.util.CrmBtnClickUtil
import com.taldabex.property.crm.util.OnCrmBtnClickListener
import com.taldabex.property.crm.viewmodel.CrmOrderInfoViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The fragment's layout is bound through CrmFragmentOrderInfoBinding, and its
 * CrmOrderInfoViewModel does the loading and the order actions.
 */
class CrmOrderInfoFragment :
    BaseFragment<CrmFragmentOrderInfoBinding, CrmOrderInfoViewModel>() {

    /**
     * Read from arguments in initData. The same value is copied into vm.orderId, which the view
     * model uses for every detail load.
     */
    private var orderId: String? = null
    /**
     * When false, setBottomBtn hides the whole button bar and sets no click listeners.
     */
    private var displayBtn = false

    //用户点击的按钮名称，选择工单类型后用于判断执行或结单
    private var clickBtnText: String? = null

    /**
     * Created in initView. Every detail update uses it, so initView has to run before the first
     * detail arrives.
     */
    private lateinit var orderInfoItemAdapter: CrmOrderInfoItemAdapter
    /**
     * The same list instance is handed to the adapter and rebuilt on each detail update: server
     * fields first, then the rows from processCustomField.
     */
    private val customFields = ArrayList<WorkOrderCustomField>()

    companion object {
        // The argument keys "orderId" and "displayBtn" must match the keys initData reads back.
        fun newInstance(orderId: String, displayBtn: Boolean): CrmOrderInfoFragment {
            val args = Bundle()
            val fragment = CrmOrderInfoFragment()
            args.putString("orderId", orderId)
            args.putBoolean("displayBtn", displayBtn)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.crm_fragment_order_info
    }

    /**
     * BaseFragment uses this binding variable id to attach the screen's data.
     */
    override fun getVariableId(): Int {
        return BR.orderInfo
    }

    /**
     * Without arguments nothing is loaded. Both values are cast directly, so the bundle is
     * expected to come from newInstance.
     */
    override fun initData() {
        arguments?.let {
            orderId = it.get("orderId") as String
            displayBtn = it.get("displayBtn") as Boolean
            // The id is set on the view model before getOrderDetail runs, because the load reads
            // it.
            vm.orderId = orderId!!
            vm.getOrderDetail()
        }
    }

    override fun initView() {
        dismissTitleLayout()

        // The custom field rows are stacked vertically in a single non-reversed list.
        binding.rvCustomList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        orderInfoItemAdapter = CrmOrderInfoItemAdapter(customFields)
        binding.rvCustomList.adapter = orderInfoItemAdapter

        // The empty-state icon comes from the view model's emptyBean.
        binding.emptyLayout.ivEmptyIcon.setImageResource(vm.emptyBean.emptyIcon)
    }

    override fun listenObservable() {
        // Each new detail rebuilds every part of the screen. Because of this, repeated loads after
        // actions or refresh events bring the displayed state up to date again.
        vm.orderDetailLiveData.observe(this) {
            if (it.informAddress.isNullOrEmpty()) {
                binding.llReportLocation.visibility = View.GONE
            } else {
                binding.llReportLocation.visibility = View.VISIBLE
            }
            if (it.equipmentName.isNullOrEmpty()) {
                binding.llReportEquipment.visibility = View.GONE
            } else {
                binding.llReportEquipment.visibility = View.VISIBLE
            }
            // Both an empty value and the string "0" mean there is no appointment. Either one
            // hides the tag and the time row.
            if (it.appointmentTime.isNullOrEmpty() || it.appointmentTime == "0") {
                binding.tvAppointmentTag.visibility = View.GONE
                binding.llAppointmentTime.visibility = View.GONE
            } else {
                binding.llAppointmentTime.visibility = View.VISIBLE
                binding.tvAppointmentTag.visibility = View.VISIBLE
                // The string is parsed as epoch milliseconds. For example, any non-"0" value is
                // shown in the "yyyy-MM-dd HH:mm" format.
                binding.tvAppointmentTime.text = TimeUtils.millis2String(it.appointmentTime!!.toLong(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
            }

            // The first status whose state equals the order's state supplies the label. If none
            // matches, tvStatusName keeps its earlier text.
            for (order in CrmOrderStatus.values()) {
                if (order.state == it.state) {
                    binding.tvStatusName.text = order.statusName
                    break
                }
            }

            // The finer detail type name is used when it is present. Otherwise the title falls
            // back to the general order type name.
            if (it.orderDetailTypeName.isNullOrEmpty()) {
                binding.tvOrderTitle.setOrderTitle(it.orderTypeName)
            } else {
                binding.tvOrderTitle.setOrderTitle(it.orderDetailTypeName)
            }
            binding.tvOrderTitle.setOrderTag(it.informType)

            if (TextUtils.isEmpty(it.informPhone)) {
                binding.llPhoneContent.visibility = View.GONE
            } else {
                binding.llPhoneContent.visibility = View.VISIBLE
                binding.tvReportPhone.text = StringValidator.maskPhoneNumber(it.informPhone)
            }

            // The VIP badge shows only when informUserVip is exactly "1".
            binding.tvReportPersonVip.visibility = if (it.informUserVip == "1") View.VISIBLE else View.GONE

            setCountDownTime(it)

            // The hang tag depends on the hang feature being enabled. If it is enabled but isHang
            // is null, the tag keeps its previous visibility.
            if (it.isHangConfig) {
                it.isHang?.let { hang ->
                    if (hang) {
                        binding.tvHangTag.visibility = View.VISIBLE
                    } else {
                        binding.tvHangTag.visibility = View.GONE
                    }
                }
            } else {
                binding.tvHangTag.visibility = View.GONE
            }

            // This is a string comparison. For example, "0" and "" hide the urge tag, while "3"
            // shows it.
            if (it.urgingTimes <= "0") {
                binding.tvUrgeTag.visibility = View.GONE
            } else {
                binding.tvUrgeTag.visibility = View.VISIBLE
            }


            // The rows are rebuilt only when the server sends a field list. If it is null, both
            // the list and the extra CRM rows stay as they were.
            it.workOrderCustomFieldBOS?.let { workOrderCustomFieldBOS ->

                customFields.clear()
                customFields.addAll(workOrderCustomFieldBOS)
                //CRM 需要额外添加几条字段
                processCustomField(it)
                // The adapter is refreshed only after the extra rows are appended, so it receives
                // the full list at once.
                orderInfoItemAdapter.updateList(customFields)
            }

            setBottomBtn(it)
            CopyClickUtils.dealCopy(binding.tvCode, it.code, 18)
            CopyClickUtils.dealCopy(binding.tvMemo, it.memo, 18)
        }

        // Bound to the activity's lifecycle. Any successful order operation reloads this detail so
        // the buttons and tags reflect the new state.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observe(mActivity, {
                //操作成功后，重新获取详情
                vm.getOrderDetail()
            }, true)

        // An order type was picked after a button click. The stored clickBtnText decides the
        // follow-up screen; for any other label, or if no button was clicked yet, nothing happens.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_crm_select_order_type", CrmOrderTypeBean::class.java)
            .observe(this, { orderTypeBean ->
                vm.orderDetailBean.get()?.let {
                    // The value is set only in processBtnClick, so this event has an effect only
                    // after the user has pressed a bottom button.
                    if (!clickBtnText.isNullOrEmpty()) {
                        if (CrmOrderBtn.BTN_EXECUTE.btn_text == clickBtnText) {
                            OrderRouter.openCrmOrderExecute(
                                2,
                                orderId = it.id,
                                isContinueUpgrade = orderTypeBean.upgrade,
                                isShowNextHandler = it.isShowNextHandler,
                                communityId = it.informCommunityId,
                                communityName = it.informCommunityName,
                                orderTypeId = it.orderTypeId,
                                orderDetailTypeId = orderTypeBean.id
                            )
                        } else if (CrmOrderBtn.BTN_FINISH.btn_text == clickBtnText) {
                            OrderRouter.openCrmOrderFinish(
                                it.id,
                                it.code,
                                it.orderTypeId,
                                orderTypeBean.id,
                                it.informCommunityId,
                                it.informCommunityName,
                                it.returnType,
                                it.charge,
                                "${it.informUserName} ${it.code}",
                                source = it.informType,
                                equipmentClsId = it.equipmentClsId,
                                equipmentClsName = it.equipmentClsName,
                                equipmentId = it.equipmentId,
                                equipmentName = it.equipmentName
                            )
                        }
                    }
                }

            }, true)

        // List refresh events also reload the detail, again tied to the activity's lifecycle.
        LiveBus.getInstance().getOrCreate("key_crm_order_list_refresh", Boolean::class.java)
            .observe(mActivity, {
                vm.getOrderDetail()
            }, true)
    }

    /***
     * 处理列表数据
     */
    private fun processCustomField(orderDetail: CrmOrderDetailBean) {
        //标准回复时效：已超时20分钟  未超时
        var title = StringUtils.getString(R.string.crm_standard_response)
        // Overtime values are minutes, converted to milliseconds for formatting. For example, 20
        // minutes becomes 20 × 60 × 1000 = 1,200,000 ms, formatted to at most three time units.
        var time = if (orderDetail.isResponseOver) {
            String.format(StringUtils.getString(R.string.crm_timeout_minutes), TimeUtils.getFitTimeSpan(orderDetail.responseOverTime.toLong() * 60 * 1000, 0, 3))
        } else {
            StringUtils.getString(R.string.crm_no_timeout)
        }
        // In every row this method adds, the third argument is 1 for text rows. Only the
        // attachment row below uses 2 and carries a file list instead of text.
        customFields.add(WorkOrderCustomField(time, title, 1, null))

        //标准完结时效：已超时20分钟  未超时
        title = StringUtils.getString(R.string.crm_standard_complete)
        time = if (orderDetail.isFinishOver) {
            String.format(StringUtils.getString(R.string.crm_timeout_minutes), TimeUtils.getFitTimeSpan(orderDetail.finishOverTime.toLong() * 60 * 1000, 0, 3))
        } else {
            StringUtils.getString(R.string.crm_no_timeout)
        }
        customFields.add(WorkOrderCustomField(time, title, 1, null))

        //标准审核时效：已超时20分钟  未超时
        if (orderDetail.checkOver == 1) {
            title = StringUtils.getString(R.string.crm_standard_check)
            time = String.format(StringUtils.getString(R.string.crm_timeout_minutes), TimeUtils.getFitTimeSpan(orderDetail.checkOverTime.toLong() * 60 * 1000, 0, 3))
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        } else if (orderDetail.checkOver == 2) {
            title = StringUtils.getString(R.string.crm_standard_check)
            time = StringUtils.getString(R.string.crm_no_timeout)
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        }

        //是否收费：是  否
        title = StringUtils.getString(R.string.crm_whether_or_not_pay)
        // The charge flag adds a yes/no row and also decides whether the payment status row below
        // is added.
        time = if (orderDetail.charge) {
            StringUtils.getString(R.string.common_yes)
        } else {
            StringUtils.getString(R.string.common_no)
        }
        customFields.add(WorkOrderCustomField(time, title, 1, null))

        //费用明细：收电费,1.00元;收拖费,1.00元;收其他费用,1.00元;
        orderDetail.workOrderChargeDetails?.let {
            val stringBuilder = StringBuilder()
            for (chargeDetail in it) {
                stringBuilder.append(chargeDetail.feeName).append(",").append(chargeDetail.amount).append("元").append(";")
            }
            // This removes the trailing semicolon. For example, two fees become "A,1.00元;B,2.00元".
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }

            title = StringUtils.getString(R.string.crm_fee_detail)
            time = stringBuilder.toString()
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        }

        //支付情况：未支付  部分支付 已支付
        if (orderDetail.charge) {
            // Payment codes 0, 1 and 2 map to unpaid, partly paid and paid. Any other code gives
            // an empty value.
            time = when (orderDetail.payStatus) {
                0 -> "未支付"
                1 -> "部分支付"
                2 -> "已支付"
                else -> ""
            }
            title = StringUtils.getString(R.string.crm_pay_detail_status)
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        }

        //关单标签：业主原因  物业原因
        if (orderDetail.closeLabel == 1) {
            title = StringUtils.getString(R.string.crm_close_label)
            time = StringUtils.getString(R.string.crm_close_label_master)
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        } else if (orderDetail.closeLabel == 2) {
            title = StringUtils.getString(R.string.crm_close_label)
            time = StringUtils.getString(R.string.crm_close_label_property)
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        }

        //关单附件
        if (!orderDetail.closeAttachFileBOList.isNullOrEmpty()) {
            // This row uses type 2 with empty text and carries the close attachments for the
            // adapter.
            title = StringUtils.getString(R.string.crm_close_photo)
            customFields.add(WorkOrderCustomField("", title, 2, orderDetail.closeAttachFileBOList))
        }

        //完结标签
        if (!orderDetail.finishLabelName.isNullOrEmpty()) {
            title = StringUtils.getString(R.string.crm_finish_label)
            time = orderDetail.finishLabelName
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        }

        //工时
        if (!orderDetail.workTime.isNullOrEmpty()) {
            title = StringUtils.getString(R.string.crm_work_hours_title)
            time = String.format(StringUtils.getString(R.string.crm_work_time), orderDetail.workTime)
            customFields.add(WorkOrderCustomField(time, title, 1, null))
        }

        //协同人
        orderDetail.workOrderCollaborators?.let {
            if (!it.isNullOrEmpty()) {
                val stringBuilder = StringBuilder()
                // The "0%" pattern multiplies by 100 and drops decimals, so a proportion of 0.5 is
                // shown as 50%.
                val instance = DecimalFormat("0%")
                for (workOrderCollaborator in it) {
                    stringBuilder.append(workOrderCollaborator.collaboratorName).append(",")
                        .append(instance.format(BigDecimal(workOrderCollaborator.proportion))).append(";")
                }
                // The list is known to be non-empty here, so there is always a trailing semicolon
                // to drop.
                stringBuilder.deleteCharAt(stringBuilder.length - 1);

                title = StringUtils.getString(R.string.crm_collaborative_title)
                time = stringBuilder.toString()
                customFields.add(WorkOrderCustomField(time, title, 1, null))
            }
        }
    }

    /***
     * 底部按钮
     */
    private fun setBottomBtn(item: CrmOrderDetailBean) {

        // When the bar is hidden because displayBtn is false, no click listeners are set.
        if (!displayBtn) {
            binding.rlBottomBtn.visibility = View.GONE
            return
        }

        // Server button names are turned into display labels in the server's order. Names that no
        // CrmOrderBtn matches are dropped, and repeated names give repeated labels.
        val btnList = ArrayList<String>()
        item.tbnList?.let {
            for (string in it) {
                for (crmBtn in CrmOrderBtn.values()) {
                    if (string == crmBtn.btn_name) {
                        btnList.add(crmBtn.btn_text)
                    }
                }
            }
        }

        // This covers both a null list and a list with no known names.
        if (btnList.isEmpty()) {
            binding.rlBottomBtn.visibility = View.GONE
        } else {
            // Up to three labels go on fixed buttons. With four or more, the first three are shown
            // and the More entry appears for the rest.
            when (btnList.size) {
                1 -> {
                    binding.rlBottomBtn.visibility = View.VISIBLE
                    binding.btnFirst.visibility = View.VISIBLE
                    binding.btnSecond.visibility = View.GONE
                    binding.btnThird.visibility = View.GONE
                    binding.tvMore.visibility = View.GONE
                    binding.btnFirst.text = btnList[0]
                }
                2 -> {
                    binding.rlBottomBtn.visibility = View.VISIBLE
                    binding.btnFirst.visibility = View.VISIBLE
                    binding.btnSecond.visibility = View.VISIBLE
                    binding.btnThird.visibility = View.GONE
                    binding.tvMore.visibility = View.GONE
                    binding.btnFirst.text = btnList[0]
                    binding.btnSecond.text = btnList[1]
                }
                3 -> {
                    binding.rlBottomBtn.visibility = View.VISIBLE
                    binding.btnFirst.visibility = View.VISIBLE
                    binding.btnSecond.visibility = View.VISIBLE
                    binding.btnThird.visibility = View.VISIBLE
                    binding.tvMore.visibility = View.GONE
                    binding.btnFirst.text = btnList[0]
                    binding.btnSecond.text = btnList[1]
                    binding.btnThird.text = btnList[2]
                }
                else -> {
                    binding.rlBottomBtn.visibility = View.VISIBLE
                    binding.btnFirst.visibility = View.VISIBLE
                    binding.btnSecond.visibility = View.VISIBLE
                    binding.btnThird.visibility = View.VISIBLE
                    binding.tvMore.visibility = View.VISIBLE
                    binding.btnFirst.text = btnList[0]
                    binding.btnSecond.text = btnList[1]
                    binding.btnThird.text = btnList[2]
                }
            }

            // The listeners are set again on every update so they use the latest detail. The label
            // is read from the button at click time.
            binding.btnFirst.setOnClickListener {
                processBtnClick(binding.btnFirst.text.toString(), item)
            }
            binding.btnSecond.setOnClickListener {
                processBtnClick(binding.btnSecond.text.toString(), item)
            }
            binding.btnThird.setOnClickListener {
                processBtnClick(binding.btnThird.text.toString(), item)
            }

            binding.tvMore.setOnClickListener {
                // The popup lists labels from index 3 on. For example, with five labels it shows
                // the fourth and fifth.
                val tempList = btnList.subList(3, btnList.size)
                val orderMorePopup = OrderMorePopup(mActivity, tempList) { text ->
                    processBtnClick(text, item)
                }
                orderMorePopup.toggle(binding.tvMore)
            }
        }
    }

    /**
     * This is also the popup's callback. Actions that need no extra handling here are left to
     * CrmBtnClickUtil.
     */
    fun processBtnClick(btnString: String, item: CrmOrderDetailBean) {
        // The label must be stored before delegating, because a later order-type selection event
        // reads it.
        clickBtnText = btnString
        // CrmBtnClickUtil decides which action the label means. The listener below then turns each
        // action into a view model request.
        CrmBtnClickUtil.dealBtnInDetail(btnString, item, object: OnCrmBtnClickListener<CrmOrderDetailBean> {
            override fun onForwardAcceptClick(item: CrmOrderDetailBean, opinion: Int) {
                vm.forwardAccept(item.id, opinion)
            }

            override fun onUrgingClick(item: CrmOrderDetailBean) {
                vm.urging(CrmUrgingReq(item.id))
            }

            override fun onCancelAudiClick(item: CrmOrderDetailBean) {
                vm.applyCancel(item.id)
            }

            override fun onCancelHangClick(item: CrmOrderDetailBean) {
                vm.hang(CrmHangReq(item.id, false))
            }

            override fun onGrabClick(item: CrmOrderDetailBean) {
                // Makes the current user the responder for the order. An unknown user id is sent
                // as an empty string.
                vm.setResponseUser(CrmSetResponseUserOrderReq(item.id, UserStore.instance.getUserId().orEmpty(), "", 2))
            }
        })
    }

    /***
     * 距离xx时效
     */
    private fun setCountDownTime(item: CrmOrderDetailBean) {
        // Both tags are cleared first, so a branch that sets neither leaves no stale tag from an
        // earlier detail.
        binding.tvOrderTitle.setDrawOverTimeTag(false)
        binding.tvOrderTitle.setDrawCountdownTag(false)

        //暂挂倒计时  只有开启了暂挂，还在暂挂中，才赋值
        if (item.isHangConfig && item.isHang == true) {
            val currentTime = System.currentTimeMillis()
            // A missing start or duration counts as 0, so the end time becomes just the known
            // part.
            val hangTime: Long = item.hangTime ?: 0L
            val hangLongTime: Long = item.hangLongTime ?: 0L
            // The countdown shows only while the hang has not ended. For example, a hang started
            // 10 minutes ago with a 30-minute length leaves 1,200,000 ms.
            if (hangTime + hangLongTime > currentTime) {
                binding.tvOrderTitle.setDrawCountdownTag(true)
                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_hang_remain_time))
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                binding.tvOrderTitle.setCountDownTimes(hangTime + hangLongTime - currentTime, 60000) {}
            }

            // This return runs even when the hang has already expired. While an order is hung, the
            // response, finish and review timers are never shown.
            return
        }

        //响应倒计时，计划响应时间为 0 时不显示，响应时间为 0 时显示距离响应时效
        if (item.planResponseTime == "0") {
            // A planned response time of "0" means there is no response deadline, so no countdown
            // is shown. The later stages are not checked either.
            binding.tvOrderTitle.setDrawCountdownTag(false)
        } else if (item.responseTime == "0") {
            // Remaining time is the planned epoch milliseconds minus now. For example, a plan
            // 90,000 ms ahead gives 90,000, and a plan 30,000 ms behind gives -30,000.
            val bigDecimal = BigDecimal(item.planResponseTime).subtract(BigDecimal(System.currentTimeMillis()))
            val remainTime = bigDecimal.toLong()

            binding.tvOrderTitle.setDrawCountdownTag(true)

            // A positive remainder shows a countdown in the normal color. Zero or a negative
            // remainder shows the timeout label in red and passes the negative value on, with the
            // same 60000 ms interval.
            if (remainTime > 0) {
                //距离响应时效xx
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_from_the_response))
                binding.tvOrderTitle.setCountDownTimes(remainTime, 60000) {}
            } else {
                //响应超时xx
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_response_timeout))
                binding.tvOrderTitle.setCountDownTimes(remainTime, 60000) {}
            }
        } else { //响应时间字段有值，已经响应了，就接着查询下一个计时字段
            // Once the order has been responded to, the next stage checked is the finish deadline.
            setPlanFinishTimeTag(item)
        }
    }

    /***
     * 计划完成时间倒计时
     */
    private fun setPlanFinishTimeTag(item: CrmOrderDetailBean) {
        // There is no finish countdown when no finish is planned or the order has ended in the
        // closed state.
        if (item.planFinishTime == "0" || item.state == CrmOrderStatus.END_CLOSE.state) {

            binding.tvOrderTitle.setDrawCountdownTag(false)
        } else {
            // "0" means the order is not finished yet. Once it is finished, the review deadline is
            // checked instead.
            if (item.finishTime == "0") {
                // This is the same subtraction as for the response stage, so a negative result
                // means the finish is overdue.
                val bigDecimal = BigDecimal(item.planFinishTime).subtract(BigDecimal(System.currentTimeMillis()))
                val remainTime = bigDecimal.toLong()

                binding.tvOrderTitle.setDrawCountdownTag(true)

                if (remainTime > 0) {
                    //距离完成时效xx
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_from_the_complete))
                    binding.tvOrderTitle.setCountDownTimes(remainTime, 60000) {}
                } else {
                    //完成超时xx
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_complete_timeout))
                    binding.tvOrderTitle.setCountDownTimes(remainTime, 60000) {}
                }
            } else {
                setCheckFinishTimeTag(item)
            }
        }
    }

    /***
     * 计划审核时间倒计时
     */
    private fun setCheckFinishTimeTag(item: CrmOrderDetailBean) {
        // Last stage of the chain: with no planned review time there is nothing to count down.
        if (item.planCheckTime == "0") {

            binding.tvOrderTitle.setDrawCountdownTag(false)
        } else {

            // A review time of "0" means the review is still pending. The remaining time is
            // computed like the earlier stages: positive shows a countdown, zero or negative shows
            // the red timeout label.
            if (item.checkTime == "0") {
                val bigDecimal = BigDecimal(item.planCheckTime).subtract(BigDecimal(System.currentTimeMillis()))
                val remainTime = bigDecimal.toLong()

                binding.tvOrderTitle.setDrawCountdownTag(true)
                if (remainTime > 0) {
                    //距离审核时效xx
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_from_the_check))
                    binding.tvOrderTitle.setCountDownTimes(remainTime, 60000) {}
                } else {
                    //审核超时xx
                    binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                    binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.crm_check_timeout))
                    binding.tvOrderTitle.setCountDownTimes(remainTime, 60000) {}
                }
            } else {
                // The review is done, so every stage is complete and no countdown is shown.
                binding.tvOrderTitle.setDrawCountdownTag(false)
            }
        }
    }
}
