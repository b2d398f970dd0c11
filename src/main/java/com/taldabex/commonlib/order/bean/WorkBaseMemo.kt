/*
 * Wraps an optional memo text, null when none is given.
 */
package com.taldabex.commonlib.order.bean

data class WorkBaseMemo(
    var memo: String? = null
)
