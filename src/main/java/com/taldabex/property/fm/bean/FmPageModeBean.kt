/*
 * Selectable page mode option; check defaults to false, while mode and text are required.
 */
package com.taldabex.property.fm.bean

class FmPageModeBean(
    var check: Boolean = false,
    var mode: Int,
    var text: String
)
