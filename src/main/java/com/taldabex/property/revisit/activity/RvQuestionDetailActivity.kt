/*
 * Shows the question details for one revisit record as a list of form items, treating the record
 * as either an evaluation or a visit according to the routed questionType. initView injects the
 * route extras, which must happen before initData reads questionType and id to pick the title and
 * call the view model's getData. Results come back through liveEvent as a Result. On success the
 * items are handed to the view model's adapter: evaluation items first get a rule bean built from
 * their own score and type, and visit details are merged from two lists. On failure the list is
 * cleared and the error message is shown as a toast.
 */
package com.taldabex.property.revisit.activity

import app.common.helper.EmptyViewHelper
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.revisit.BR
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.bean.RvEvaluateQuesDetail
import com.taldabex.property.revisit.bean.RvFormBean
import com.taldabex.property.revisit.bean.RvFormRuleBean
import com.taldabex.property.revisit.bean.RvVisitQuesDetail
import com.taldabex.property.revisit.databinding.RvActivityQuestionDetailBinding
import com.taldabex.property.revisit.viewmodel.RvQuestionDetailViewModel
import com.taldabex.property.revisit.constant.RvQuestionType

@NBSInstrumented
@Route(path = "/revisit/RvQuestionDetailActivity")
class RvQuestionDetailActivity : BaseActivity<RvActivityQuestionDetailBinding, RvQuestionDetailViewModel>() {

    /**
     * Defaults to 1 when the route supplies no value. Only a match with
     * RvQuestionType.QUESTION_TYPE_EVALUATE gives the evaluation title; any other value, including
     * null, gets the visit title.
     */
    @JvmField
    @Autowired(name = "questionType")
    var questionType: Int? = 1

    @JvmField
    @Autowired(name = "id")
    var id: String? = ""

    override fun getVariableId(): Int = BR.VM

    override fun getLayoutId(): Int = R.layout.rv_activity_question_detail

    override fun initData() {
        if (questionType == RvQuestionType.QUESTION_TYPE_EVALUATE) {
            setTitleText(getString(R.string.qd_rv_order_evaluate_title))
        } else {
            setTitleText(getString(R.string.qd_rv_order_visit_title))
        }
        vm.getData(questionType,id)
    }

    override fun initView() {
        // Overwrites the field defaults with the route extras; without this call, id stays empty
        // when getData runs.
        ARouter.getInstance().inject(this)
        //状态栏
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, this.toolbarViewModel)
        binding.rvQuesList.addItemDecoration(SimpleDividerItemDecoration(mContext))
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) { event ->
            when (event.what) {
                // Only events whose what is 7 are handled; every other code is ignored.
                7 -> {
                    when (val data = event.data) {
                        is Result.Success<*> -> {
                            // The empty view is set on success too, so a null or empty item list
                            // shows the "no data" placeholder.
                            vm.adapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
                            when (val value = data.dataValue) {
                                is RvEvaluateQuesDetail -> {
                                    // The evaluate item provider reads the score and rule type
                                    // from subsidiaryDTO, so each item's own rulesScore and
                                    // rulesType are copied into a new rule bean before binding. A
                                    // null list skips this loop, and setList then receives null.
                                    value.customDTOList?.forEach {
                                        it.subsidiaryDTO = RvFormRuleBean(
                                            rulesScore =it.rulesScore,
                                            rulesType =it.rulesType
                                        )
                                    }
                                    vm.adapter.setList(value.customDTOList)
                                }
                                is RvVisitQuesDetail -> {
                                    // Visit items come first and scored items follow, because the
                                    // list order is the display order.
                                    val item = arrayListOf<RvFormBean>()
                                    item.addAll(value.visitCustomList)
                                    item.addAll(value.visitScoreCustomList)
                                    vm.adapter.setList(item)
                                }
                            }
                        }
                        is Result.Failure -> {
                            // Clears the items left from an earlier load so that the empty view
                            // appears behind the error toast.
                            vm.adapter.setList(null)
                            vm.adapter.setEmptyView(EmptyViewHelper.createEmptyView(content = "暂无数据"))
                            ToastHelper.showText(data.errorMsgText)
                        }
                    }
                }
            }
        }
    }


}
