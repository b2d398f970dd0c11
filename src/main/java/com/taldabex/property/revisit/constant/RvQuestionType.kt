package com.taldabex.property.revisit.constant

/**
 * 问题的类型
 */
object RvQuestionType {

    //评价
    const val QUESTION_TYPE_EVALUATE = 1

    //回访
    const val QUESTION_TYPE_VISIT = 2

}
