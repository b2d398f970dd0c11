/*
 * Holds the LiveBus key that runs an open, the input keys for remark and location, and the section
 * codes that OpenUtils.isShow checks.
 */
package com.taldabex.property.open.common

object OpenConstant {

    /**
     * 执行开门
     */
    const val KEY_EXECUTE = "qd_open_execute"

    /**
     * Of these codes, isShow handles only car photo, thing photo, remark and record; any other
     * code returns false.
     */
    const val TYPE_ORDER = 0
    const val TYPE_THING = 1
    const val TYPE_CAR_PHOTO = 2
    const val TYPE_THING_PHOTO = 3
    const val TYPE_REMARK = 4
    const val TYPE_RECORD = 5
    /**
     * 放行事由
     */
    const val KEY_INPUT_REMARK = "qd_open_remark"
    /**
     * 放行地址
     */
    const val KEY_INPUT_LOCATION = "qd_open_location"
}
