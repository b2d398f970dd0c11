/*
 * Holds integer codes for each kind of form operation; TYPE_NONE is a negative marker apart from
 * the positive codes.
 */
package com.taldabex.property.revisit.constant

/**
 * 表单，操作类，分别有哪类操作，填写，点击等....
 */
object RvFormOperateType{
    //题目类型没有
    const val TYPE_NONE = -100
    //填写输入框
    const val TYPE_TEXT = 1
    //单选框
    const val TYPE_RADIO = 2
    //多选框
    const val TYPE_MULTI_CHOICE = 3
    //图片
    const val TYPE_IMAGE = 4
    //评价
    const val TYPE_EVALUATE = 12
    const val TYPE_MULTI_TEXT = 11
}
