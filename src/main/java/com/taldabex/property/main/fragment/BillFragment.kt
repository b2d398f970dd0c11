/*
 * Shows the property-fee bill list for one community and occupant, passing both ids to
 * BillFragmentViewModel. newInstance stores the ids in the arguments bundle, and onCreateView
 * copies them into fields before delegating to the base class. initView then requests the
 * custom-year bill list only when both ids are non-null. The remaining lifecycle overrides wrap
 * the base calls with NBS tracing hooks, so each phase is reported with begin and end marks, and
 * empty results use the read-empty text from getLoadSirText.
 */
package com.taldabex.property.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainBillFragmentBinding
import com.taldabex.property.main.viewmodel.BillFragmentViewModel

import app.model.TextHolder

/**
 * 物业缴费账单
 */
class BillFragment : BaseFragment<QdMainBillFragmentBinding, BillFragmentViewModel>() {

    companion object {
        /**
         * Fragments must be created through this factory: onCreateView dereferences arguments with
         * !!, so a fragment built without a bundle throws.
         */
        fun newInstance(communityId: String, occupantId: String): BillFragment {
            val args = Bundle().apply {
                putString("communityId", communityId)
                putString("occupantId", occupantId)
            }
            return BillFragment().apply {
                arguments = args
            }
        }
    }

    private var communityId: String? = null

    private var occupantId: String? = null

    override fun getLayoutId(): Int = R.layout.qd_main_bill_fragment

    override fun getVariableId(): Int = BR.VM

    override fun isUseTitle(): Boolean = false

    override fun initData() {
    }

    override fun initView() {
        // If either id is missing from the arguments, no bill request is made and the view stays
        // as the layout defines it.
        communityId?.let { id ->
            occupantId?.let { oid ->
                vm.getCustomYearBillList(id, oid)
            }
        }
    }

    override fun listenObservable() {
    }

    override fun getLoadSirText(): TextHolder {
        return TextHolder(getString(R.string.qd_main_information_read_empty))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.taldabex.property.main.fragment.BillFragment", container)
        // The ids are copied before super.onCreateView, so they are already set for any setup the
        // base class starts from there.
        communityId = arguments!!.getString("communityId")
        occupantId = arguments!!.getString("occupantId")
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.taldabex.property.main.fragment.BillFragment")
        return onCreateView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the create-end mark follows it, so the recorded
        // span covers the base class's onCreate.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.taldabex.property.main.fragment.BillFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.taldabex.property.main.fragment.BillFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(BillFragment::class.java.name,this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(BillFragment::class.java.name, "com.taldabex.property.main.fragment.BillFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.taldabex.property.main.fragment.BillFragment")
    }
}
