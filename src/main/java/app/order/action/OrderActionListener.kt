package app.order.action

import com.taldabex.commonlib.bean.CommonOrderDetailData

/**
 * Every callback defaults to doing nothing.
 */
interface OrderActionListener {

    /**
     * 签到按钮点击
     */
    fun onSignClick(item: CommonOrderDetailData, btnText: String) {
    }

    /**
     * 抢单按钮点击
     */
    fun onGrabClick(item: CommonOrderDetailData, btnText: String) {

    }

    /**
     * 返单按钮点击
     */
    fun onRectClick(item: CommonOrderDetailData, btnText: String) {

    }

    /**
     * 巡检签到按钮点击
     */
    fun onSCSignClick(item: CommonOrderDetailData, btnText: String) {
    }

    /**
     * 取消审核按钮点击
     */
    fun onCancelAudiClick(item: CommonOrderDetailData, btnText: String) {

    }

}
