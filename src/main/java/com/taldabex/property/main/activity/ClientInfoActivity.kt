/*
 * Shows one occupant's details above four tabbed pages. initData passes accPantType and personId
 * to the view model and picks the head background, colors and label text from accPantType through
 * MainUtils. initView builds the client info, bill, report and car card fragments and hands them,
 * with the tab titles, to OrderViewHelper for the tab layout and pager. A LiveBus remark event
 * updates vm.remark, and onDestroy clears the fragment list.
 */
package com.taldabex.property.main.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainClientInfoBinding
import com.taldabex.property.main.fragment.BillFragment
import com.taldabex.property.main.fragment.CarCardFragment
import com.taldabex.property.main.fragment.ClientInfoFragment
import com.taldabex.property.main.fragment.ReportFragment
import com.taldabex.property.main.utils.MainUtils
import com.taldabex.property.main.viewmodel.ClientViewModel
import app.common.helper.OrderViewHelper
import app.common.helper.StatusBarHelper
import app.colors.ThemeTintHelper
import kotlin.jvm.JvmField

/**
 * @description: 屋内-住户详情
 */
@Route(path = "/main/ClientInfoActivity")
class ClientInfoActivity : BaseActivity<QdMainClientInfoBinding,ClientViewModel>(){

    /**
     * Defaults to "" rather than null, so the let block in initData always runs.
     */
    @Autowired(name = "personId")
    @JvmField
    var personId: String = ""

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String = ""

    @Autowired(name = "occupantId")
    @JvmField
    var occupantId: String = ""

    /**
     * Defaults to 0 when not passed; it drives the head background, text colors and label string.
     */
    @Autowired(name = "accPantType")
    @JvmField
    var accPantType: Int = 0

    /**
     * Titles from the string array pair with these fragments by position.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    private fun initTitle() {
        // Swiping between pages is turned off on the pager.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun getLayoutId(): Int {
        return R.layout.qd_main_client_info
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        ThemeTintHelper.setGradientImage(mContext,binding.ivTopBg)
        vm.accPantType = accPantType
        personId?.let {
            vm.getParkingStateInfo(it)
            vm.personId = it
        }
        vm.headBg.set(MainUtils.getHeadBg(accPantType))
        binding?.cardInfoTop?.ivHead?.setTextColor(MainUtils.getHeadColor(accPantType))
        // The same label color is passed for both arguments.
        binding.cardInfoTop.tvAddress.setBgColors(MainUtils.getLabelBgColor(accPantType),MainUtils.getLabelBgColor(accPantType))
        // MainUtils supplies a color resource id, which is resolved through the label view's own
        // context.
        binding.cardInfoTop.tvAddress.setTextColor(binding.cardInfoTop.tvAddress.context.resources.getColor(MainUtils.getLabelTextColor(accPantType)))
        vm.typeString.set(MainUtils.getLabelStr(accPantType))
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        StatusBarHelper.resetStatusBar(immersionBar)
        initTitle()
        val titles = resources.getStringArray(R.array.main_client_info_create_tabs)
        fragments.add(ClientInfoFragment())
        // The route arguments are read here, after the inject call above, so each page gets the
        // passed ids.
        fragments.add(BillFragment.newInstance(communityId,occupantId))
        fragments.add(ReportFragment.newInstance(occupantId))
        fragments.add(CarCardFragment.newInstance(personId))
        OrderViewHelper.setupViewPager(this,binding.createTabLayout,binding.viewPager,fragments,titles)
    }

    override fun listenObservable() {
        // Same event key the parking detail screen observes; the new remark goes into vm.remark.
        LiveBus.getInstance().getOrCreate("main_room_fragment_refresh_remark", String::class.java)
            .observe(this) { value -> vm.remark.set(value) }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (ignored in fragments) {
        }
        // The list is emptied after super.onDestroy.
        fragments.clear()
    }

    /**
     * @return 是否使用公共标题栏
     */
    override fun isUseTitle(): Boolean {
        return false
    }
}
