/*
 * Shows the license-plate list for one person, passing the person id to CarCardFragmentViewModel
 * from initData. newInstance puts the id in the arguments bundle, and onCreateView copies it into
 * personId before delegating to the base class; initView and listenObservable add nothing. The
 * other lifecycle overrides surround each base call with NBS tracing marks in the same pattern as
 * the bill fragment. The empty state uses the read-empty text.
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
import com.taldabex.property.main.databinding.QdMainReportFragmentBinding
import com.taldabex.property.main.viewmodel.CarCardFragmentViewModel

import app.model.TextHolder

/**
 * 车卡
 */
class CarCardFragment : BaseFragment<QdMainReportFragmentBinding, CarCardFragmentViewModel>() {

    companion object {
        fun newInstance(personId: String): CarCardFragment {
            val args = Bundle().apply {
                putString("personId", personId)
            }
            return CarCardFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Starts empty and is filled from the arguments in onCreateView; initData sends whatever value
     * it holds at that time.
     */
    var personId: String = ""

    override fun getLayoutId(): Int = R.layout.qd_main_car_card_fragment

    override fun getVariableId(): Int = BR.VM

    override fun isUseTitle(): Boolean = false

    override fun initData() {
        // let only scopes the value here: personId is a non-null String, so the request is always
        // made, even with an empty id.
        personId.let {
            vm.getCustomLicensePlateListByPersonId(it)
        }
    }

    override fun initView() {
    }

    override fun listenObservable() {
    }

    override fun getLoadSirText(): TextHolder = TextHolder(getString(R.string.qd_main_information_read_empty))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.taldabex.property.main.fragment.CarCardFragment", container)

        // The string template makes the result a non-null String: a missing personId argument
        // becomes the text "null", while a missing bundle throws through !!.
        personId = "${arguments!!.getString("personId")}"
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.taldabex.property.main.fragment.CarCardFragment")
        return onCreateView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.taldabex.property.main.fragment.CarCardFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.taldabex.property.main.fragment.CarCardFragment")
    }

    override fun onPause() {
        // The pause mark is recorded before super.onPause, unlike resume and start, which place
        // marks on both sides of the base call.
        NBSFragmentSession.getInstance().fragmentSessionPause(CarCardFragment::class.java.name,this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(CarCardFragment::class.java.name, "com.taldabex.property.main.fragment.CarCardFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.taldabex.property.main.fragment.CarCardFragment")
    }
}
