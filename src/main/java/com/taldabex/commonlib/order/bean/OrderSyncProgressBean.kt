/*
 * Pairs an integer progress value with a mutable progress text.
 */
package com.taldabex.commonlib.order.bean

data class OrderSyncProgressBean(var  progress:Int , var ProgressText:String)
