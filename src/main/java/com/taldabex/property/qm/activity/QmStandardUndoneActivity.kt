/*
 * Shows one inspection standard and lets the user mark it qualified, unqualified or not
 * applicable, keeping the result and form state in the view model. initData reads the standard,
 * order data, editability and source type from the intent. When the source type is 1, it replays
 * the saved result by checking the matching radio button. The judge group's listener sets
 * orderResult to 1, 2 or 3 and switches the remark, photo and unqualified sections; for 1 it
 * rebuilds the remark and photo fields from the standard's subsidiary rule. Choosing unqualified
 * with no problem report opens the report creation screen, whose bean comes back through LiveBus.
 * Leaving an editable page goes through a confirm dialog that can submit through the view model's
 * doReport.
 */
package com.taldabex.property.qm.activity

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import app.base.load.TitleBarListener
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.core.ui.util.DensityUtils
import app.dialog.DialogHelper
import app.router.OrderRouter
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.databinding.QmActivityStandardUndoneBinding
import com.taldabex.property.qm.viewmodel.QmStandardUndoneViewModel
import com.blankj.utilcode.util.StringUtils

/**
 * 标准任务 未完成
 * 点击不合格后，布局显示不合格的一些信息。
 * 不合格弹出标准问题单创建。
 */
class QmStandardUndoneActivity :
    BaseActivity<QmActivityStandardUndoneBinding, QmStandardUndoneViewModel>() {
    /**
     * Kept in a field so onDestroy can dismiss the dialog and drop the reference.
     */
    var leftDialog: Dialog? = null

    /**
     * Last id reported by the judge group's listener; stays -1 until a button is checked.
     */
    var rgJudgeCheckId: Int = -1
    var typeFrom: Int = 0 //页面来源类型。0 表示 普通页面。 1 表示从已经完成数据过来
    /**
     * Read from the intent and mirrored onto the view model in initData.
     */
    var forceInOffline = false

    override fun getLayoutId(): Int {
        return R.layout.qm_activity_standard_undone
    }

    override fun initData() {
        intent?.let {
            // 保存forceInOffline参数
            forceInOffline = it.getBooleanExtra("forceInOffline", false)
            vm.forceInOffline = forceInOffline

            // Defaults to true when the extra is absent; vm.editable later drives the photo
            // adapter's mode and whether leaving the page asks to submit.
            val editable = it.getBooleanExtra("intent_boolean_key", true)
            vm.module = it.getStringExtra("intent_string_key")
            vm.editable.set(editable)
            val standard =
                it.getParcelableExtra<Standard>("intent_parcelable_key")
            val commonOrderDetailData =
                it.getParcelableExtra<CommonOrderDetailData>("intent_data")

            // With no standard in the intent, the title, description, images and custom fields are
            // all left unset.
            standard?.let { standardRet ->
                vm.standard = standardRet
                vm.orderTitle.set(standardRet.standardName)
                vm.orderDesc.set(standardRet.memo)

                // The description view is hidden when memo is null or empty and shown otherwise.
                if (standardRet.memo.isNullOrEmpty()) {
                    binding.tvOrderDesc.visibility = View.GONE
                } else {
                    binding.tvOrderDesc.visibility = View.VISIBLE
                }
                val standardUrlList = standardRet.standardUrlList
                // Standard images are added only for a non-null, non-empty list; 103 dp is
                // converted to pixels before it is passed on.
                if (standardUrlList != null && standardUrlList.isNotEmpty()) {
                    OrderViewHelper.showImageList(
                        mContext,
                        binding.llDetailPhoto,
                        standardRet.standardUrlList!!,
                        DensityUtils.dip2px(103)
                    )
                }
                setCustomFieldLayout(standardRet)
            }

            commonOrderDetailData?.let { orderData ->
                vm.offlineOrderBean = orderData
            }

            // 0 is the normal page and 1 means completed data. showDisplayData reads vm.standard,
            // so it depends on the standard stored above.
            typeFrom = it.getIntExtra("intent_int_key", 0)
            vm.typeFrom = typeFrom
            if (typeFrom == 1) { //编辑过来的数据
                showDisplayData()
            }
        }
    }

    override fun initView() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.qm_standard_inspection_title)

        toolbarViewModel.setListener(object : TitleBarListener {
            override fun leftBackOnClick() {
                checkAndShowTip()
            }

            override fun rightTextOnClick() {

            }

            override fun rightTextTwoOnClick() {

            }

            override fun rightIconOnClick() {

            }
        })

        binding.rgJudge.setOnCheckedChangeListener { group, checkedId ->
            rgJudgeCheckId = checkedId
            // Every child of the group is cast to RadioButton, and a child that is not one throws
            // ClassCastException. The checked id gets the checked drawable and all others get the
            // unchecked one.
            for (i in 0 until group.childCount) {
                val radioButton = if (group.get(i).id == checkedId) {
                    group.getChildAt(i) as RadioButton
                } else {
                    group.getChildAt(i) as RadioButton
                }
                radioButton.setCompoundDrawablesWithIntrinsicBounds(
                    if (group.get(i).id == checkedId) R.drawable.checkbox_vector_drawable_checked else R.drawable.checkbox_vector_drawable_unchecked,
                    0,
                    0,
                    0
                )
            }

            if (checkedId == R.id.rb_qualified) {
                // orderResult must be set before setCustomFieldLayout runs, because that method
                // shows the remark and photo sections only when the result is 1.
                vm.orderResult = 1
                vm.unqualifiedLayoutVisible.set(false)

                // Throws if no standard was delivered, since the value is forced non-null.
                setCustomFieldLayout(vm.standard!!)
            } else if (checkedId == R.id.rb_unqualified) {
                vm.orderResult = 2
                // 不合格时隐藏备注和照片
                vm.remarkLayoutVisible.set(false)
                vm.photoLayoutVisible.set(false)

                // 尚未创建问题单时提示并跳转创建
                if (vm.crmReportBean == null) {
                    ToastHelper.showWarningText(StringUtils.getString(R.string.common_unqualified_to_create_problem_order))
                    val standard = vm.standard
                    // The bean is created and stored before the router opens, so picking
                    // unqualified again later only shows the layout and does not reopen creation.
                    // orderId and id are forced non-null and throw when missing.
                    vm.crmReportBean = CrmReportBean(
                        "S002",
                        0,
                        communityId = vm.offlineOrderBean?.communityId,
                        communityName = vm.offlineOrderBean?.communityName,
                        orderId = standard?.orderId!!,
                        orderItemId = standard?.id!!,
                        orderItemStandardId = standard?.standardId,
                        offlineOrderBean = vm.offlineOrderBean
                    )
                    OrderRouter.openCrmStandardReportCreate(vm.crmReportBean)
                }
                vm.unqualifiedLayoutVisible.set(true)
            } else if (checkedId == R.id.rb_not_applicable) {
                // Not applicable hides the unqualified, remark and photo sections.
                vm.orderResult = 3
                vm.unqualifiedLayoutVisible.set(false)
                vm.remarkLayoutVisible.set(false)
                vm.photoLayoutVisible.set(false)
            }
        }
    }

    /**
     * 根据附属规则设置自定义字段布局
     * @param standard 标准实体
     */
    private fun setCustomFieldLayout(standard: Standard) {
        // With no subsidiary rule, the visibility flags and labels keep their earlier values.
        val subsidiaryRule = standard.subsidiaryRule
        subsidiaryRule?.let {
            // 设置备注布局显示状态
            val openRemarks = subsidiaryRule.openRemarks
            val isOpenRemarks = openRemarks == "1"
            // The remark section appears only when openRemarks is "1" and the result is qualified,
            // and it is hidden in every other case.
            if (isOpenRemarks && vm.orderResult == 1) {
                vm.remarkLayoutVisible.set(true)
            } else {
                vm.remarkLayoutVisible.set(false)
            }

            // 判断备注和照片是否必填
            standard.remarkRequired = subsidiaryRule.openRemarks == "1" && subsidiaryRule.remarksState == "1"

            // The required flags are written onto the standard. A remark is required only when
            // openRemarks and remarksState are both "1", and a photo only when openPic and
            // picState are both "1". For example, picState "1" with openPic "0" leaves photos
            // optional.
            standard.photoRequired = subsidiaryRule.openPic == "1" && subsidiaryRule.picState == "1"

            // 设置必填标识
            if (standard.remarkRequired) {
                binding.tvRemarkTip.text = OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_remark))
            } else {
                binding.tvRemarkTip.text = StringUtils.getString(R.string.common_remark)
            }

            if (standard.photoRequired) {
                binding.tvPhotoTip.text = OrderViewHelper.buildRequiredLabel(StringUtils.getString(R.string.common_photo))
            } else {
                binding.tvPhotoTip.text = StringUtils.getString(R.string.common_photo)
            }

            // 设置照片布局显示状态
            val isOpenPic = subsidiaryRule.openPic == "1"
            // Each qualified call builds a new three-column layout manager and a new adapter, so
            // choosing qualified again rebinds the list.
            if (isOpenPic && vm.orderResult == 1) {
                vm.photoLayoutVisible.set(true)
                // 设置RecyclerView
                binding.rvPhotoList.layoutManager = GridLayoutManager(this, 3) //展示3列

                //设置列表
                if (standard.localMediaList.isNullOrEmpty()) {
                    // The adapter gets the standard's own list, so images added to that list later
                    // appear once the adapter is notified.
                    standard.localMediaList = ArrayList<LocalMedia>()
                }
                // Throws if editable was never set, although initData always sets it from the
                // intent.
                binding.rvPhotoList.adapter = CommonImageAdapter(
                    standard.localMediaList!!,
                    vm.editable.get()!!,
                    subsidiaryRule.picMode,
                    subsidiaryRule.picNum,
                    true
                )

            } else {
                vm.photoLayoutVisible.set(false)
            }
        }
    }

    override fun listenObservable() {

        // After a deletion on the preview screen, the adapter's media list is replaced with the
        // list sent back.
        LiveBus.getInstance().getOrCreate(
            "key_livebus_image_preview_delete",
            ArrayList::class.java
        )
            .observe(this, { mediaList ->
                // 刷新图片列表
                (binding.rvPhotoList.adapter as CommonImageAdapter).setMediaList(mediaList as ArrayList<LocalMedia>)
            }, true)

        // This receives the bean from the creation screen. The bean is stored on the view model
        // and, without the order it carries (the standard is saved inside that order), on the
        // standard, and the create prompt is hidden.
        LiveBus.getInstance().getOrCreate(
            "key_live_bus_crm_standard_report_create",
            CrmReportBean::class.java
        ).observe(this, { bean ->
            //设置返回来的东西
            bean.isOnStandard = true
            vm.crmReportBean = bean
            vm.standard?.crmReportBean = bean.copy(offlineOrderBean = null)

            // The memo of the returned report becomes the problem description shown in the
            // unqualified section.
            vm.problemDesc.set(bean.memo)
            binding.tvProblemCreate.visibility = View.GONE
            vm.unqualifiedLayoutVisible.set(true)
        }, true)
    }

    private fun checkAndShowTip() {
        // When editable is false or unset, the page closes at once without asking.
        if (vm.editable.get() == true) {
            // The first callback submits through doReport with this activity, and the second
            // closes the page without submitting.
            leftDialog = DialogHelper.createConfirmDialog(this,
                "", "是否提交此标准检查内容？",
                { dialog -> vm.doReport(this) },
                { dialog -> finish() })
        } else {
            finish()
        }

    }

    private fun showDisplayData() {

        //设置相关的数据
        vm.standard?.let { standard ->
            //回显判定结果
            vm.orderResult = standard.resultState
            // A resultState other than 1, 2 or 3 leaves the judge group with no button checked.
            when (vm.orderResult) {
                1 -> {
                    binding.rgJudge.check(R.id.rb_qualified)
                }

                2 -> {
                    binding.rgJudge.check(R.id.rb_unqualified)
                }

                3 -> {
                    binding.rgJudge.check(R.id.rb_not_applicable)
                }
            }

            // The saved remark goes into both the edit text and vm.remark, and a null remark
            // leaves both alone.
            val remark = vm.standard?.remark
            remark?.let {
                binding.etRemark.setText(remark)
                vm.remark = remark
            }

            // Each stored URL becomes a LocalMedia whose path is that URL, appended to the
            // standard's local list. Nothing is added when that list is null, and the adapter is
            // notified only if it exists.
            standard.attachUrlList?.let { attachUrlList ->
                attachUrlList.forEach { imageUrl ->
                    val media = LocalMedia()
                    media.path = imageUrl
                    standard.localMediaList?.add(media)
                }
                binding.rvPhotoList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy and its reference cleared.
        leftDialog?.let {
            it.dismiss()
            leftDialog = null
        }
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun getVariableId(): Int {
        // Binds the view model to the layout variable undoneVM.
        return BR.undoneVM
    }
}
