/*
 * Declares an activity that pairs the acticity_t layout with TestViewModel through BaseActivity.
 * It supplies the layout id and the data binding variable id, and hooks for view setup, data
 * loading and observers.
 */
package com.taldabex.property.activity

import android.view.KeyEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.R
import com.taldabex.property.databinding.ActicityTBinding
import com.taldabex.property.viewmodel.TestViewModel

@NBSInstrumented
class TestActivity : BaseActivity<ActicityTBinding,TestViewModel>() {
    override fun getLayoutId(): Int = R.layout.acticity_t

    // data binding variable id of the view model
    override fun getVariableId(): Int =  99

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun listenObservable() {
        TODO("Not yet implemented")
    }

    /**
     * Leaves key handling unchanged by deferring to the default behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
