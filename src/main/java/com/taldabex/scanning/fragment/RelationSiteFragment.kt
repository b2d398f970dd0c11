/*
 * Shows one tab of work orders. onCreate reads the title and tab index from the arguments, and
 * initData passes that index to the view model's loadWorkOrders. The title layout is hidden in
 * initView.
 */
package com.taldabex.scanning.fragment

import android.os.Bundle
import android.util.Log
import android.view.View

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.scanning.BR
import com.taldabex.scanning.R
import com.taldabex.scanning.databinding.QdScanningRelationSiteFmBinding
import com.taldabex.scanning.viewmodel.RelationSiteFmViewModel

class RelationSiteFragment : BaseFragment<QdScanningRelationSiteFmBinding, RelationSiteFmViewModel>() {
    private var fragmentTitle: String? = null
    private var tabIndex: String? = null

    override fun getLayoutId(): Int = R.layout.qd_scanning_relation_site_fm

    override fun getVariableId(): Int = BR.RelationSiteFmVM

    override fun initData() {

        // tabIndex is null if no arguments were given or ARG_PARAM2 was absent; it is passed on as
        // is.
        vm.loadWorkOrders(tabIndex)
    }

    override fun initView() {
        dismissTitleLayout()
    }

    override fun listenObservable() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are null when the key is missing or holds a non-String value.
        arguments?.let {
            fragmentTitle = it.getString(ARG_PARAM1)
            tabIndex = it.getString(ARG_PARAM2)
        }
        Log.e("BreadCrumbsView","BlankFragment#onCreate index:${tabIndex}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Callers must put the title under ARG_PARAM1 and the tab index under ARG_PARAM2, both as
     * strings.
     */
    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
    }
}
