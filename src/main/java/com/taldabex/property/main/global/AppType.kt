/*
 * Defines two string constants, basic_type and often_use, for app types.
 */
package com.taldabex.property.main.global

//app类型，一些固定参数，常量
object AppType {

    const val BASIC_TYPE = "basic_type"

    const val OFTEN_USE_TYPE = "often_use"

}
