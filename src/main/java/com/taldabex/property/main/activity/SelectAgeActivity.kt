/*
 * Lets the user pick one age range from a two-column grid and submit it. initData asks
 * SelectAgeViewModel for the options, listenObservable loads them into the adapter, and a tap
 * marks one item and stores its ageType. The next button sends ageType with the routed headUrl to
 * applyData, and a true applySuccess opens the main screen.
 */
package com.taldabex.property.main.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldabex.base.activity.BaseActivity
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.AgeBean
import com.taldabex.property.main.databinding.QdMainAcSelectAgeBinding
import com.taldabex.property.main.viewmodel.SelectAgeViewModel
import com.taldabex.qdui.roundwidget.QDRoundTextView

import app.router.OrderRouter
import app.common.helper.ToastHelper

import kotlin.jvm.JvmField

@Route(path = "/main/selectAgeActivity")
class SelectAgeActivity : BaseActivity<QdMainAcSelectAgeBinding, SelectAgeViewModel>() {

    /**
     * Filled by ARouter.inject in initView from the headUrl route extra and passed unchanged to
     * applyData.
     */
    @Autowired(name = "headUrl")
    @JvmField
    var headUrl: String = ""

    /**
     * -1 means no age is chosen yet. It changes only when a tapped item becomes selected, and the
     * next button will not submit while it is -1.
     */
    var ageType: Int = -1

    lateinit var adapter: BaseQuickAdapter<AgeBean, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.qd_main_ac_select_age
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        vm.getAgeData()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        val gridLayoutManager = GridLayoutManager(mContext,  2)
        adapter = object : BaseQuickAdapter<AgeBean, BaseViewHolder>(R.layout.qd_main_item_age, null){
            override fun convert(holder: BaseViewHolder, item: AgeBean) {
                val ageTv: QDRoundTextView = holder.getView(R.id.tv_name)
                ageTv.text = item.desc
                ageTv.isSelected = item.selected
                // The selected cell uses color c8 for both text and border; other cells use c3
                // text with a c6 border.
                if(item.selected){
                    ageTv.setQdTextColor(R.color.qd_base_c8)
                    ageTv.setBorderColor(R.color.qd_base_c8)
                }else{
                    ageTv.setQdTextColor(R.color.qd_base_c3)
                    ageTv.setBorderColor(R.color.qd_base_c6)
                }

            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            for (index in adapter.data.withIndex()){
                if (index.value is AgeBean){
                    val bean = index.value as AgeBean
                    bean.selected = index.index == position
                    if(bean.selected){
                        ageType = bean.ageType
                    }
                }
            }
            // A full refresh redraws both the previously selected cell and the newly selected one.
            adapter.notifyDataSetChanged()
        }
        binding.rlvAge.layoutManager = gridLayoutManager
        binding.rlvAge.adapter = adapter

        binding.qdbNext.setOnClickListener {
            if(ageType == -1){
                ToastHelper.showText("请选择年龄")
                return@setOnClickListener
            }

            vm.applyData(ageType, headUrl, 1)
        }

    }

    override fun listenObservable() {
        vm.listData.observe(this){
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }

        // Only a true result navigates; false leaves the user on this screen.
        vm.applySuccess.observe(this){
            if(it){
                OrderRouter.openMain()
            }
        }

    }

}
