/*
 * Loads the detail of one revisit question, showing a loading state first, then switching to
 * content and posting the result as a live event when the repository callback returns.
 */
package com.taldabex.property.revisit.viewmodel

import app.command.Message2
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.revisit.adapter.RvFormAdapter
import com.taldabex.property.revisit.repository.RvQuestionDetailRepository
import com.taldabex.property.revisit.constant.RvQuestionType

class RvQuestionDetailViewModel : BaseViewModel<RvQuestionDetailRepository>() {
    val adapter: RvFormAdapter = RvFormAdapter(false)

    fun getData(questionType: Int?, id: String?) {
        showLoading()
        // Only evaluate-type questions use the execute-detail call; every other type, null
        // included, uses the visit question detail call.
        if (questionType == RvQuestionType.QUESTION_TYPE_EVALUATE) {
            repository.getExecuteDetail(id) {
                showContent()
                liveEvent.value = Message2(7, it)
            }
        } else {
            repository.getVisitQuesDetail(id) {
                showContent()
                liveEvent.value = Message2(7, it)
            }
        }
    }
}
