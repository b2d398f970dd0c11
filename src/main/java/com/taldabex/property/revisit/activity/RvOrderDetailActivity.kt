/*
 * Shows one revisit order's detail: the id comes from the "orderId" extra, initData shows loading
 * and requests the detail, and the view model's event with what 5 carries the outcome. A success
 * fills the view model and sets the buttons by visit state; a failure puts a no-data empty view in
 * the adapter. A refresh message clears the data and requests the same id again.
 */
package com.taldabex.property.revisit.activity

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.revisit.BR
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvOderDetailResult
import com.taldabex.property.revisit.constant.LiveBusKey
import com.taldabex.property.revisit.databinding.RvActivityOrderDetailBinding
import com.taldabex.property.revisit.viewmodel.RvBackVisitOderVM
import app.result.Result
import app.common.helper.OrderViewHelper
import app.common.helper.EmptyViewHelper
import app.core.ui.util.DensityUtils

/**
 * 回访详情
 */
@Route(path = "/revisit/RvOderDetailActivity")
class RvOrderDetailActivity : BaseActivity<RvActivityOrderDetailBinding, RvBackVisitOderVM>() {
    /**
     * Empty when the intent lacks an "orderId" extra, and that empty id is still passed to
     * vm.request.
     */
    @JvmField
    @Autowired(name = "orderId")
    var id: String = ""


    override fun initView() {
        // 自动注入
        ARouter.getInstance().inject(this)
        //设置标题
        initTitle()
    }

    private fun initTitle() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        setTitleText(R.string.qd_rv_detail_title)
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_activity_order_detail
    }

    override fun initData() {
        vm.showLoading()
        vm.request(id)
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this, Observer {
            when (it.what) {
                5 -> {
                    if (it.data is Result.Success<*>) {
                        // A success payload of any type other than RvOderDetailResult makes this
                        // cast throw.
                        val oderDetail = (it.data as Result.Success<*>).dataValue as RvOderDetailResult
                        vm.initData(oderDetail)
                        // A missing visitDTO or visitState becomes 0, which takes the else branch
                        // of changeView.
                        changeView(oderDetail.visitDTO?.visitState ?: 0)
                    } else if (it.data is Result.Failure) {
                    }

                    if (it.data !is Result.Success<*> && it.data is Result.Failure) {
                        val failure = (it.data as Result.Failure)
                        vm.mAdapter?.setEmptyView(EmptyViewHelper.createEmptyView(layout = R.layout.layout_empty2, content = this.getString(R.string.common_no_data)))
                    }

                }
            }
        })
        // 接收订单改变消息
        LiveBus.getInstance().getOrCreate(LiveBusKey.KEY_ORDER_VISIT_DETAIL_REFRESH, Int::class.java).observe(this, { t ->
            vm?.data?.clear()
            // Any refresh value reloads the same order after clearing the shown data.
            vm?.showLoading()
            vm?.request(id)
        }, true)
    }

    /**
     * 改变视图
     */
    private fun changeView(visitState: Int) {
        binding.llLayout.visibility = View.VISIBLE
        when (visitState) {
            1 -> {

            }
            else -> {
                // For any state except 1, the create button is hidden and the execute button takes
                // 16 dp side margins and the create label; state 1 leaves both as laid out.
                binding.btnCreate.visibility = View.GONE
                (binding.btnExecute.layoutParams as LinearLayout.LayoutParams).setMargins(DensityUtils.dp2px(16), 0, DensityUtils.dp2px(16), 0)
                binding.btnExecute.text = getString(R.string.qd_rv_detail_create)
            }

        }
    }

    override fun isUseTitle(): Boolean {
        return true
    }

}
