/*
 * Shows the details of one message. The message id arrives through ARouter injection, and initData
 * asks the view model to load it. The screen then waits on the view model's live event for the
 * result. An event with code 7 has its data rendered as HTML into the content text view, with
 * images fetched through a UrlImageGetter bound to that view.
 */
package com.taldabex.property.main.activity

import android.text.Html

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainInformationDetailsBinding
import com.taldabex.property.main.viewmodel.InformationDetailsViewModel

import com.alibaba.android.arouter.launcher.ARouter
import app.commonlib.widget.UrlImageGetter

import kotlin.jvm.JvmField

@Route(path = "/main/InformationDetailsActivity")
class InformationDetailsActivity : BaseActivity<QdMainInformationDetailsBinding, InformationDetailsViewModel>() {

    @Autowired(name = "messageId")
    @JvmField
    var messageId: String? = null

    var html: String = "Hello <img src='http://www.gravatar.com/avatar/00000000000000000000000000000001?s=32&d=identicon&r=PG'/> This is a test <img src='http://www.gravatar.com/avatar/00000000000000000000000000000002?s=32&d=identicon&r=PG'/>"

    override fun getLayoutId(): Int {
        return R.layout.qd_main_information_details
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        messageId?.also {
            // The id is parsed as a Long, so a non-numeric id throws NumberFormatException. No
            // request is made when the extra is absent.
            vm.getData(it.toLong())

        }
    }

    override fun initView() {
        // 注入属性
        ARouter.getInstance().inject(this)
        initTitle()
    }

    private fun initTitle() {
        toolbarViewModel.setTitleRes(R.string.qd_main_information_detail_title)
        setTitleTextColor(R.color.qd_base_c3)
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this, {
            when (it.what) {
                // Only code 7 is handled; events with any other code are ignored by this screen.
                7 -> {
                    val imgGetter = UrlImageGetter(binding.content,this@InformationDetailsActivity)
                    // The image getter is passed as the second argument, so img tags in the
                    // message load their pictures into the same text view.
                    val source = Html.fromHtml(it.data.toString(), imgGetter, null)
                    binding.content.text = source
                }
            }
        })
    }

}
