/*
 * Carries a required code plus optional status and message strings.
 */
package com.taldabex.property.entity

data class CommonBaseRes(
    val code: String,
    val extraCode: String?,
    val resultStatus: String?,
    val msg: String?,
    val message: String?,
    val extraMessage: String?,
)
