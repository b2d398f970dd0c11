/*
 * Carries one nullable selection flag with no default, so callers must supply it.
 */
package com.taldabex.commonlib.bean

data class ScanModuleBean(
    var select: Boolean?
)
