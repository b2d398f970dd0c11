/*
 * Shows one inspection standard of an order for scoring. initData reads the standard, order bean,
 * score, photos and flags from the launching intent and hands them to SpecialOrderScoreViewModel,
 * then shows any photos in a grid. The editable flag controls both the score field and the submit
 * button. A CRM report created elsewhere arrives through LiveBus, and it is stored on the view
 * model and shown as the problem description.
 */
package com.taldabex.property.special.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpecialOrderItemFocus
import com.taldabex.commonlib.order.adapter.OrderImageShowAdapter
import com.taldabex.commonlib.order.adapter.OrderImageSpacingItemDecoration
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.databinding.SpecialActivityOrderScoreBinding
import com.taldabex.property.special.viewmodel.SpecialOrderScoreViewModel
import app.common.helper.OrderViewHelper

@NBSInstrumented
class SpecialOrderScoreActivity : BaseActivity<SpecialActivityOrderScoreBinding, SpecialOrderScoreViewModel>() {

    /**
     * Parcelable focus item from the intent; passed straight to the view model.
     */
    private var orderFocus: SpecialOrderItemFocus? = null
    var forceInOffline: Boolean = false
    private var photoUrl: ArrayList<String>? = null
    override fun getLayoutId(): Int = R.layout.special_activity_order_score

    override fun getVariableId(): Int = BR.viewModel

    override fun initData() {
        intent?.apply {
            orderFocus =
                getParcelableExtra("intent_parcelable_key")
            // The nullable cast leaves null when the extra is missing.
            val offlineOrderBean =
                getParcelableExtra("intent_data") as CommonOrderDetailData?

            val type = getBooleanExtra("intent_boolean_key", false)
            // Defaults to true, so an intent without this extra opens in edit mode.
            val editable =
                getBooleanExtra("IntentScoreRecordEditable", true)
            // A missing extra gives a score of 0.
            val actualScore = getFloatExtra("IntentActualScore", 0F)

            forceInOffline = getBooleanExtra("forceInOffline", false)

            vm.offlineOrderBean = offlineOrderBean
            vm.actualScore = actualScore
            vm.orderFocus = orderFocus
            vm.scoreType = type
            vm.editable = editable
            vm.forceInOffline = forceInOffline
            binding.scoreEdit.isEnabled = editable
            binding.btnSubmit.isEnabled = editable

            // Standard name and memo are null when those extras are absent.
            vm.initData(
                getStringExtra("IntentStanderName"),
                getStringExtra("IntentStandardMemo")
            )

            photoUrl = getStringArrayListExtra("IntentPhotoUrlList")
            initPhoto()
        }

    }

    private fun initPhoto() {

        // A null or empty list leaves the image grid with the visibility it has in the layout.
        photoUrl?.let {
            if (it.isNotEmpty()) {
                binding.spOrderImageList.visibility = View.VISIBLE
                binding.spOrderImageList.adapter = OrderImageShowAdapter(it)
                // Three columns, and the spacing decoration is given the same column count.
                binding.spOrderImageList.layoutManager = GridLayoutManager(this, 3)
                binding.spOrderImageList.addItemDecoration(OrderImageSpacingItemDecoration(3))
            }
        }
    }


    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        setTitleText(getString(R.string.special_standard_inspection_title))
    }

    override fun listenObservable() {

        LiveBus.getInstance().getOrCreate(
            "key_live_bus_crm_standard_report_create",
            CrmReportBean::class.java
        ).observe(this, {
            // Kept on the view model, and the create entry is hidden because a report now exists
            // for this standard.
            vm.crmReportBean = it
            binding.tvProblemDesc.text = it.memo
            binding.tvProblemCreate.visibility = View.GONE
        }, true)
    }

}
