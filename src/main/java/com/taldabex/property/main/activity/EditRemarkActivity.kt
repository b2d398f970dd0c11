/*
 * Screen for editing a remark, receiving an id, a modify type and the current text through
 * ARouter. Its right title-bar action sends these with the view model's content as a change
 * request. On success it posts the saved text on the LiveBus key
 * "main_room_fragment_refresh_remark" and closes; on failure it shows the error text.
 */
package com.taldabex.property.main.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainEditRemarkBinding
import com.taldabex.property.main.request.ReqChangeRemark
import com.taldabex.property.main.viewmodel.EditRemarkModel

import com.alibaba.android.arouter.launcher.ARouter
import app.result.Result

import kotlin.jvm.JvmField

@Route(path = "/main/EditRemarkActivity")
class EditRemarkActivity : BaseActivity<QdMainEditRemarkBinding, EditRemarkModel>() {

    @Autowired(name = "content")
    @JvmField
    var content: String? = null

    @Autowired(name = "modifyType")
    @JvmField
    var modifyType: Int? = 0

    @Autowired(name = "id")
    @JvmField
    var id: String? = null

    override fun getLayoutId(): Int = R.layout.qd_main_edit_remark

    override fun getVariableId(): Int = BR.VM

    override fun initData() {
        // Prefills the editor only when text was passed in.
        content?.also {
            vm.editContent.set(it)
        }
    }

    override fun listenObservable() {

    }

    override fun initView() {
        // Fills content, modifyType and id from the intent extras, keeping each field's default
        // for a missing extra.
        ARouter.getInstance().inject(this)
        initTitle()
    }

    private fun initTitle() {
        setTitleText(getString(R.string.qd_main_remark))
        setRightTextVisible(View.VISIBLE)
        setRightTextColor(R.color.qd_base_c3)
        setRightText(getString(R.string.qd_main_remark_save))
        setTitleTextColor(R.color.qd_base_c3)
        dismissBottomLine()
    }

    override fun rightTextClick() {
        // A null or empty remark is rejected with a tip, and no request is sent.
        if(vm.content.isNullOrEmpty()){
            ToastUtils.showShort(getString(R.string.qd_main_remark_tips))
            return
        }

        vm.showLoading()
        vm.changeRemark(ReqChangeRemark(id,modifyType,vm.content),{
            // The loading state is cleared before either outcome is handled.
            vm.showContent()
            if(it is Result.Success<*>){

                // The text is published before finish so a listener on this key can refresh its
                // remark.
                LiveBus.getInstance().getOrCreate("main_room_fragment_refresh_remark", String::class.java).value=vm.content
                finish()
            }
            if (it is Result.Failure){
                ToastUtils.showShort(it.errorMsgText)
            }
        })
    }
}
