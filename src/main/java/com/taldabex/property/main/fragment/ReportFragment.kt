/*
 * Lists custom work orders for one occupant, whose id comes in the arguments built by newInstance.
 * onCreateView copies the id into occupantId, and initData passes whatever occupantId then holds
 * to getCustomWorkOrderListByPersonId. Each other lifecycle override wraps its super call in NBS
 * tracing calls and adds nothing else. There is no title, view setup or observer, and empty
 * results show the text from getLoadSirText.
 */
package com.taldabex.property.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainReportFragmentBinding
import com.taldabex.property.main.viewmodel.ReportFragmentViewModel
import app.model.TextHolder

@NBSInstrumented
class ReportFragment : BaseFragment<QdMainReportFragmentBinding, ReportFragmentViewModel>(){
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Empty until onCreateView copies it from the arguments.
     */
    var occupantId:String=""

    override fun getVariableId(): Int = BR.VM
    override fun getLayoutId() = R.layout.qd_main_report_fragment

    override fun isUseTitle(): Boolean  = false

    override fun initView() {
    }

    override fun initData() {
       vm.getCustomWorkOrderListByPersonId(occupantId)
    }

    override fun listenObservable() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the traced span includes the
        // base class work.
        NBSTraceEngine.startTracingInFragment(ReportFragment::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ReportFragment::class.java.getName())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            ReportFragment::class.java.getName(),
            "com.taldabex.property.main.fragment.ReportFragment",
            container
        )
        // arguments!! throws when the fragment was not built with newInstance. A missing key gives
        // null, and toString turns that into the text "null", not an empty id.
        occupantId=arguments!!.getString("occupantId").toString()
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            ReportFragment::class.java.getName(),
            "com.taldabex.property.main.fragment.ReportFragment"
        )
        return onCreateView
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            ReportFragment::class.java.getName(),
            "com.taldabex.property.main.fragment.ReportFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            ReportFragment::class.java.getName(),
            "com.taldabex.property.main.fragment.ReportFragment"
        )
    }
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            ReportFragment::class.java.getName(),
            "com.taldabex.property.main.fragment.ReportFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            ReportFragment::class.java.getName(),
            "com.taldabex.property.main.fragment.ReportFragment"
        )
    } 

    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(ReportFragment::class.java.getName(), this)
        super.onPause()
    }
     
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            ReportFragment::class.java.getName()
        )
        super.setUserVisibleHint(isVisibleToUser)
    }


    override fun getLoadSirText(): TextHolder {
        // Empty-state text for the load status view when no work orders are returned.
        return TextHolder(getString(R.string.qd_main_information_read_empty))
    }

    companion object {
        /**
         * The occupant id must go through the arguments Bundle; a ReportFragment built directly
         * has null arguments, and onCreateView would throw.
         */
        fun newInstance(occupantId: String): ReportFragment {
            val fragment = ReportFragment()
            val args = Bundle()
            args.putString("occupantId", occupantId)
            fragment.arguments = args
            return fragment
        }
    }
}
