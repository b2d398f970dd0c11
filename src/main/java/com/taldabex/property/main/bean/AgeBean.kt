package com.taldabex.property.main.bean

/**
 * 年龄bean
 */

data class AgeBean(val ageType: Int, val desc: String, var selected: Boolean = false)
