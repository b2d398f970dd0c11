/*
 * Avatar selection screen opened by its router path. It inflates its own layout, binds
 * SelectHeaderViewModel into that layout as the headerViewModel variable and hides the base
 * activity's title bar. It observes nothing and loads no data.
 */
package com.taldabex.property.main.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainAcSelectHeaderBinding
import com.taldabex.property.main.viewmodel.SelectHeaderViewModel

/**
 * Description : 选择头像
 */
@Route(path = "/main/selectHeaderActivity")
class SelectHeaderActivity : BaseActivity<QdMainAcSelectHeaderBinding, SelectHeaderViewModel>() {

    override fun initView() {
        dismissTitleLayout()

    }

    override fun listenObservable() {

    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.qd_main_ac_select_header

    override fun getVariableId() = BR.headerViewModel

}
