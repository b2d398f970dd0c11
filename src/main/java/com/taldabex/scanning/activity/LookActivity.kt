/*
 * Shows a template's modules read-only. It asks the view model to look up the template named by
 * templateCode, then waits for the detail on the key_look_data LiveBus channel. Each
 * TemplateDetailData that arrives becomes one inflated row per module, appended to the activity's
 * linear layout.
 */
package com.taldabex.scanning.activity

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.ModuleDetail
import com.taldabex.scanning.bean.TemplateDetailData
import com.taldabex.scanning.databinding.QdScanningActLookBinding
import com.taldabex.scanning.databinding.QdScanningIncludeLookBinding
import com.taldabex.scanning.viewmodel.LookViewModel
import com.taldabex.scanning.BR
import kotlin.jvm.JvmField

@Route(path = "/scan/LookActivity")
@NBSInstrumented
class LookActivity : BaseActivity<QdScanningActLookBinding, LookViewModel>() {

    @Autowired(name = "code")
    @JvmField
    var code = ""

    @Autowired(name = "templateCode")
    @JvmField
    var templateCode = ""

    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_act_look
    }

    override fun getVariableId(): Int {
        return BR.LookVM
    }

    override fun initData() {
        vm.look(templateCode)
    }

    override fun initView() {
        // Fills code and templateCode from the intent extras; templateCode is what initData passes
        // to the view model.
        ARouter.getInstance().inject(this)
        initTitle()
    }

    private fun initTitle() {
        setTitleBg(R.color.white)
        setLeftIcon(R.drawable.picture_icon_back_arrow)
        setTitleText(getString(R.string.qd_scanning_look_title))
        setTitleTextColor(R.color.qd_scanning_color_354052)
        dismissBottomLine()
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_look_data", TemplateDetailData::class.java)
            .observe(this, {
                handleTemplateDetail(this, it)
            })
    }

    /**
     * 处理模板详情数据，填充模块信息
     */
    private fun handleTemplateDetail(activity: LookActivity, data: TemplateDetailData) {
        val linerLayout: LinearLayout = activity.binding.linerLayout
        // Rows are appended, never cleared first, so every key_look_data event adds another full
        // set of module rows.
        linerLayout.addModuleViews(data.moduleList)
    }

    private fun LinearLayout.addModuleViews(list: List<ModuleDetail>) {
        // One included row per module. The cell shows menuName and businessTypeName joined by a
        // slash, e.g. "A" and "B" give "A/B", and the second text shows the description. Inflating
        // with attachToRoot false and then calling addView attaches each row exactly once.
        list.indices.forEach {
            val childBinding: QdScanningIncludeLookBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.qd_scanning_include_look,
                    this,
                    false
                )
            val typeCell = childBinding.typeCell
            typeCell.qdSingleCellRightTv.text = list[it].menuName + "/" + list[it].businessTypeName
            val descriptionText = childBinding.descriptionText
            descriptionText.text = list[it].description
            addView(childBinding.root)
        }
    }


}
