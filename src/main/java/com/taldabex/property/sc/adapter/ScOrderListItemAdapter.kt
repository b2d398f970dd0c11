/*
 * Renders a RecyclerView list that mixes a sync banner, plan record cards, an empty state and a
 * load-all footer. Each item's type() picks the layout, and onBindItem casts the binding according
 * to the item's class, so the two must agree. Record cards combine title tags and countdowns, the
 * planned time window, bottom buttons, click routing and, for a single in-progress order, point
 * progress. Every button action goes back to the host through onBtnClick with the button text,
 * order and position. forceInOffline is passed into routing and button binding, so it should be
 * set before rows are bound or clicked.
 */
package com.taldabex.property.sc.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.action.OrderActionListener
import app.order.action.OrderButtonBinder
import app.order.model.OrderModule
import app.router.OrderRouter
import app.sync.OfflineOrderStore
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.BaseItemTypeBean
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonFooterBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.bean.SyncUploadBean
import com.taldabex.commonlib.databinding.CommonItemLoadAllBinding
import com.taldabex.commonlib.databinding.CommonSyncItemBinding
import com.taldabex.commonlib.databinding.CommonViewLayoutEmptyDataBinding
import com.taldabex.property.sc.R
import com.taldabex.property.sc.activity.ScOfflineOrderListActivity
import com.taldabex.property.sc.databinding.ScItemOrderListBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ColorUtils
import java.math.BigDecimal

/**
 * tabType decides which parts of a record card appear: tabs 0, 1 and 2 get countdown tags, tab 1
 * gets a single grab button, tabs 0 and 2 get state-driven buttons, and only tab 2 shows point
 * progress. Any other tab hides these parts.
 */
class ScOrderListItemAdapter(
    private val tabType: Int,
    list: List<BaseItemTypeBean>,
    var onBtnClick: (btnText: String, data: CommonOrderDetailData?, position: Int) -> Unit
) :
    BaseDataBindingAdapter<BaseItemTypeBean, ViewDataBinding>(list) {

    /**
     * Click listeners read this field when the click happens, but OrderButtonBinder gets the value
     * it had at bind time. Rows that are already bound keep the old buttons until they are
     * rebound.
     */
    var forceInOffline: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // The item's own type() is the view type, so an item reporting 1, 2 or 3 must be a
        // SyncUploadBean, RecordsBean or CommonEmptyBean respectively.
        return getMList()[position].type()
    }

    /**
     * Any type other than 1 to 3 falls back to the footer layout, which the CommonFooterBean
     * branch expects.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.common_sync_item
            2 -> R.layout.sc_item_order_list
            3 -> R.layout.common_view_layout_empty_data
            else -> R.layout.common_item_load_all
        }
    }

    override fun onBindItem(
        binding: ViewDataBinding?,
        item: BaseItemTypeBean,
        holder: RecyclerView.ViewHolder
    ) {
        // A null binding leaves the row unbound.
        if (binding != null) {
            when(item){

                is SyncUploadBean->{
                    // This cast relies on the layout chosen for this item's type. A mismatch
                    // throws ClassCastException.
                    binding as CommonSyncItemBinding
                    val data=item
                    binding.syncUploadBean=data
                    // The check compares displayed text with localized resource strings, so
                    // renaming either string changes when the offline list opens.
                    binding.rlSyncItem.setOnClickListener {
                        //查看未同步离线工单
                        if (data.syncStatusName== Utils.getApp().getString(R.string.common_upload)
                            ||data.syncStatusName== Utils.getApp().getString(R.string.common_upload_continue)){
                            ActivityUtils.startActivity(ScOfflineOrderListActivity::class.java)
                        }
                    }
                    // The button's current label acts as the action key, with no order.
                    // adapterPosition is read at click time and can be NO_POSITION (-1).
                    binding.btnUpload.setOnClickListener {
                        //同步工单
                        onBtnClick.invoke(binding.btnUpload.text.toString(),null,holder.adapterPosition)
                    }
                }

                is PlanPageDataBean.RecordsBean -> {

                    binding as ScItemOrderListBinding
                    val data=item

                    binding.recordBean=data
                    binding.tvOrderTitle.setOrderTitle(data.templateName)
                    binding.tvOrderTitle.setOrderTag(data.workTypeDesc)

                    // Recycled rows may still carry tags from an earlier bind, so tabs without
                    // countdowns clear both tags explicitly.
                    when(tabType){
                        0,1,2->{

                            //倒计时
                            setCountDownTime(binding=binding,data=data,position=holder.adapterPosition)
                        }
                    else->{
                        binding.tvOrderTitle.setDrawCountdownTag(false)
                        binding.tvOrderTitle.setDrawOverTimeTag(false)
                    }

                    }




                    // The plan times are numeric strings in epoch milliseconds, and a non-numeric
                    // value throws NumberFormatException. The text is the start as MM-dd HH:mm,
                    // then 至, then the end the same way, then the end's weekday in parentheses.
                    binding.tvPlannedDuration.text= StringBuilder().append(TimeUtils.millis2String(data.planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                        .append("至")
                        .append(TimeUtils.millis2String(data.planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
                        .append("(").append(TimeUtils.getChineseWeek(TimeUtils.millis2Date(data.planEndTime.toLong()))).append(")")

                    // 按钮设置
                    setBottomBtn(data,binding,holder.adapterPosition)

                        //跳转
                    setItemClick(binding=binding,data=data,holder=holder)

                    // This runs after setBottomBtn. For single orders both write tvOrderCode with
                    // the same code.
                    setProgressLayout(data.orderList,binding)


                }


                is CommonEmptyBean->{
                    // emptyIcon is used directly as a drawable resource id.
                    binding as CommonViewLayoutEmptyDataBinding
                    val data=item
                    binding.emptyBean=data
                    binding.ivEmptyIcon.setImageResource(data.emptyIcon)
                }


                is CommonFooterBean->{
                    binding as CommonItemLoadAllBinding
                    val data=item
                    binding.footerBean=data
                }


            }
        }
    }

    /**
     * Runs only for records holding exactly one order. It shows the next point and the
     * finished/total progress for that order, after first overlaying any locally stored point
     * results.
     */
    private fun setProgressLayout(
        orderArrayList: ArrayList<CommonOrderDetailData>?,
        binding: ScItemOrderListBinding
    ) {

        orderArrayList?.run {
            // This also returns for an empty list, leaving the progress views as the layout or a
            // previous bind left them.
            if (this.size!=1){
                //多个只显示任务信息
                return
            }

            binding.tvOrderCode.text=this[0].code

            // The order code has already been set at this point, so non-in-progress tabs keep the
            // code but hide the point and progress views.
            if (tabType != 2){
                //非进行中任务 置n/a
                binding.llNextPoint.visibility=View.GONE
                binding.rlProgress.visibility=View.GONE

                return
            }

            //进行中任务

            binding.rlProgress.visibility=View.VISIBLE

            //点位列表
            val standardList = this[0].standardList ?: return

            // For each point, a copy stored by OfflineOrderStore (looked up with "S005", the order
            // id and the point id passed twice) replaces the entry in place. The order bean's own
            // list is changed, so later reads of that bean see the stored versions.
            for ((index,item) in standardList.withIndex()){
                val info = OfflineOrderStore.lazyInstance.loadStandard("S005",
                        this[0].id,item.id,item.id)

                info?.let { standardList.set(index, it) }
            }



            //下一个
            var nextStandard:Standard?=null
            // Points with resultState 1 or 2 count as finished. When isSort is 1, the first
            // unfinished point becomes next and the loop stops, so later finished points are not
            // counted. Example: states [1,0,2] with isSort 1 give next = second point and 1/3,
            // while isSort 0 gives no next point and 2/3.
            var finishPointCount=0
            for (item in standardList){
                if ( item.resultState==1||item.resultState==2){
                    //已完成
                    finishPointCount++
                }else if (this[0].isSort==1){
                    //强制顺序
                    nextStandard=item
                    break
                }
            }


             // There is no next point when the order is unsorted or when every point is finished.
             if (nextStandard==null){

                 binding.llNextPoint.visibility=View.GONE
             }else{
                 binding.llNextPoint.visibility=View.VISIBLE
                 binding.tvPointName.text=nextStandard!!.spaceName
             }

            var isOverTime=false

            // The order is overdue once the current time passes planEndTime. This only changes the
            // bar color.
            if ( System.currentTimeMillis()>this[0].planEndTime.toLong()){
                isOverTime=true

            }
            drawProgress(binding,finishPointCount,standardList.size,isOverTime)



        }

    }

    /**
     * Sets the bar color, label and range. With zero points the max is 0 and the label reads 0/0.
     */
    private fun drawProgress(
        binding: ScItemOrderListBinding,
        finishPointCount: Int,
        standardSize: Int,
        isOverTime: Boolean
    ) {


        if (isOverTime){
            //超时

            binding.hpbProgress.setProgressColor(R.color.qd_base_color_FF3C64)
        }else{
            binding.hpbProgress.setProgressColor(R.color.qd_base_c8)
        }
        // The label is set before the range so it is correct even if setting the bar values fails.
        binding.scTvProgress.text=getTipStr(finishPointCount, standardSize)
        binding.hpbProgress.setMaxProgress(standardSize)
        binding.hpbProgress.progress=finishPointCount

    }

    /**
     * Does nothing when orderList is null. A list of any size other than one, empty included,
     * opens the unfold list for the whole group.
     */
    private fun setItemClick(
        binding: ScItemOrderListBinding,
        data: PlanPageDataBean.RecordsBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding.llItem.setOnClickListener {

            //单任务
            if (data.orderList!=null){
                // States 1 and 2 are blocked once planDelayTime has passed. States 3 to 5 always
                // open the detail with forceInOffline false. Any other state string does nothing.
                if (data.orderList!!.size==1){
                    //工单状态 1,待响应 2,待开始 3:进行中 4:已完成 5:异常
                    when(data.orderList!![0].state){
                        "1"->{
                            //待响应
                            if (data.planDelayTime.toLong()<System.currentTimeMillis()){
                                //不能接单
                                ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                // The clicked row's position is posted under this key so a LiveBus
                                // observer can close the expired order.
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close",Int::class.java)
                                    .value=(holder.adapterPosition)
                                return@setOnClickListener
                            }
                            OrderRouter.openSmOrderDetail(data.orderList!![0].id, data.orderList!![0],forceInOffline)
                        }
                        "2"->{
                            //待开始
                            if (data.planDelayTime.toLong()<System.currentTimeMillis()){
                                //不能接单
                                ToastHelper.showText(Utils.getApp().getString(R.string.common_toast_order_expired_and_auto_close))
                                LiveBus.getInstance().getOrCreate("key_live_bus_order_overdue_close",Int::class.java)
                                    .value=(holder.adapterPosition)
                                return@setOnClickListener
                            }
                            OrderRouter.openSmOrderDetail(data.orderList!![0].id, data.orderList!![0],forceInOffline)
                        }
                        "3"->{
                            //进行中-详情
                            OrderRouter.openSmOrderDetail(data.orderList!![0].id, data.orderList!![0], false)
                        }
                        "4"->{
                            //已完成-详情
                            OrderRouter.openSmOrderDetail(data.orderList!![0].id, data.orderList!![0], false)
                        }
                        "5"->{
                            //异常
                            OrderRouter.openSmOrderDetail(data.orderList!![0].id, data.orderList!![0], false)
                        }
                    }
                }else{
                    //跳转展开页传类型
                    OrderRouter.openScUnfoldOrderList(binding.root.context,data.orderList,tabType,data.templateName,data.planStartTime,forceInOffline)

                }
            }

        }
    }

    /**
     * Chooses the title tags from the first order's state and the plan window. Finished or running
     * states (3 to 5) clear the tags. Otherwise the window is checked against a one-hour
     * (3,600,000 ms) threshold. A null state, from a null or empty list, still goes through the
     * time checks.
     */
    private fun setCountDownTime(
        binding: ScItemOrderListBinding,
        data: PlanPageDataBean.RecordsBean,
        position: Int
    ) {
        var state:String?=null
        data.orderList?.run {
            if (this.isNotEmpty())
                state=this[0].state

        }

        if (state=="3"||state=="4"||state=="5"){
            //进行中/已完成/异常
            binding.tvOrderTitle.setDrawCountdownTag(false)
            binding.tvOrderTitle.setDrawOverTimeTag(false)
            return
        }


        //倒计时时间
        val toBeginRemainTime = BigDecimal(data.planStartTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()
        val toEndRemainTime=BigDecimal(data.planEndTime).subtract(BigDecimal(System.currentTimeMillis())).toLong()
        // BigDecimal parses the string times, and a malformed value throws NumberFormatException.
        // Example: a start 30 minutes away gives 1,800,000 ms, which is at most 3,600,000, so the
        // start countdown shows.
        if (toBeginRemainTime>0){
            //未开始任务
            if (toBeginRemainTime<=3600*1000){
                //开始倒计时

                binding.tvOrderTitle.setDrawCountdownTag(true)
                binding.tvOrderTitle.setDrawOverTimeTag(false)
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_c5))

                //待开始

                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_start))
                // When the countdown ends, the row is rebound so the next branch applies, for
                // example the end countdown after the start time passes.
                binding.tvOrderTitle.startCountDown(toBeginRemainTime){
                    //刷新
                    notifyRowChanged(binding)
                }
            }else{
                binding.tvOrderTitle.setDrawCountdownTag(false)
                binding.tvOrderTitle.setDrawOverTimeTag(false)
            }


        }else {
            //进行中任务
            if (toEndRemainTime<=0){
                //超时/逾期
                binding.tvOrderTitle.setDrawCountdownTag(true)
                binding.tvOrderTitle.setDrawOverTimeTag(true)
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))
                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_overtime))

            }else if (toEndRemainTime<=3600*1000){
                //开始倒计时

                binding.tvOrderTitle.setDrawCountdownTag(true)
                binding.tvOrderTitle.setDrawOverTimeTag(false)
                binding.tvOrderTitle.setTimeCountDownColor(ColorUtils.getColor(R.color.qd_base_color_FF3C64))

                binding.tvOrderTitle.setOrderTimeTag(Utils.getApp().getString(R.string.common_from_the_end))
                binding.tvOrderTitle.startCountDown(toEndRemainTime){
                    //刷新
                    notifyRowChanged(binding)
                }
            }else{
                binding.tvOrderTitle.setDrawCountdownTag(false)
                binding.tvOrderTitle.setDrawOverTimeTag(false)
            }

        }

    }

    /**
     * Takes the position from the view's current parent instead of a stored one, so a row rebound
     * elsewhere or detached is not refreshed. NO_POSITION skips the notify.
     */
    private fun notifyRowChanged(binding: ScItemOrderListBinding) {
        val pos = (binding.root.parent as? RecyclerView)?.getChildAdapterPosition(binding.root)
            ?: RecyclerView.NO_POSITION
        if (pos != RecyclerView.NO_POSITION) notifyItemChanged(pos)
    }

    /**
     * A single order shows its code, while several show a count. The status text always comes from
     * the first order, and tabType decides which buttons appear.
     */
    private fun setBottomBtn(
        data: PlanPageDataBean.RecordsBean,
        binding: ScItemOrderListBinding,
        position: Int
    ) {
        data.orderList?.let { orderList ->

            if (orderList.size==1){
                //单个
                binding.llBottomOrder.visibility= View.VISIBLE
                binding.rlBottomAllOrder.visibility= View.GONE
                binding.tvOrderCode.text=orderList[0].code

            }else{
                //多个
                binding.llBottomOrder.visibility= View.GONE
                binding.rlBottomAllOrder.visibility= View.VISIBLE

                // The format string receives the number of orders in the group.
                binding.tvOrderCount.text=String.format(Utils.getApp().getString(R.string.common_order_all_count), orderList.size)

            }
            val state = orderList[0].state
            OrderViewHelper.setOrderStatusText(state,binding.tvStatusName)
            when(tabType){
                // Only the first button shows, labelled as grab. Its click forwards that label,
                // the first order and the position captured at bind time.
                1->{
                    //抢单按钮


                    binding.rlBottomBtn.root.visibility=View.VISIBLE
                    binding.rlBottomBtn.btnFirst.visibility=View.VISIBLE
                    binding.rlBottomBtn.btnSecond.visibility=View.GONE
                    binding.rlBottomBtn.btnThird.visibility=View.GONE

                    binding.rlBottomBtn.btnFirst.text = ButtonType.BTN_GRAD.getButtonText()
                    binding.rlBottomBtn.btnFirst.setOnClickListener {

                        onBtnClick.invoke(binding.rlBottomBtn.btnFirst.text.toString(),orderList[0],position)
                    }




                }
                // OrderButtonBinder decides the buttons from the order itself. Cancel, grab and SC
                // sign clicks go to onBtnClick with the bind-time position.
                2,0->{

                    //按钮根据状态

                    OrderButtonBinder.bind(binding.rlBottomBtn,
                            orderList[0],
                            OrderModule.SC,
                            object :OrderActionListener{
                                override fun onCancelAudiClick(
                                    orderBean: CommonOrderDetailData,
                                    btnText: String
                                ) {
                                    onBtnClick.invoke(btnText,orderBean,position)
                                }

                                override fun onGrabClick(
                                    orderBean: CommonOrderDetailData,
                                    btnText: String
                                ) {
                                    onBtnClick.invoke(btnText,orderBean,position)
                                }

                                override fun onRectClick(
                                    orderBean: CommonOrderDetailData,
                                    btnText: String
                                ) {
                                    // Rect and sign clicks use the listener interface's default
                                    // handling instead of onBtnClick.
                                    super.onRectClick(orderBean, btnText)

                                }

                                override fun onSCSignClick(
                                    orderBean: CommonOrderDetailData,
                                    btnText: String
                                ) {
                                    onBtnClick.invoke(btnText,orderBean,position)
                                }

                                override fun onSignClick(
                                    orderBean: CommonOrderDetailData,
                                    btnText: String
                                ) {
                                    super.onSignClick(orderBean, btnText)
                                }
                            },
                            true,
                        forceInOffline = forceInOffline
                    )


                }
                else->{
                    //隐藏
                    binding.rlBottomBtn.root.visibility=View.GONE

                }
            }

        }
    }

    /**
     * Builds "finished/total" with the finished number enlarged 1.5 times and the whole text
     * tinted. Example: 3 and 10 give "3/10", with characters 0 to 1 enlarged and 0 to 4 colored.
     */
    private fun getTipStr(finishPointCount:Int,standardSize:Int): SpannableString {
        val completeStr="$finishPointCount"


        val spableStr = SpannableString("$finishPointCount/$standardSize")

        // Span flags of 0 are used for both spans.
        spableStr.setSpan(RelativeSizeSpan(1.5f),0,completeStr.length,0)
        spableStr.setSpan(
            ForegroundColorSpan(Utils.getApp().resources.getColor(R.color.qd_base_color_788596)),
            0,spableStr.length, 0);
        return spableStr
    }

}
