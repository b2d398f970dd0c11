/*
 * Mutable holder for a checked flag, an integer mode and a text.
 */
package com.taldabex.property.em.bean

class EmPageModeBean {
    var check = false
    var mode = 0
    var text = ""

    constructor(check: Boolean = false, mode: Int, text: String) {
        this.check = check
        this.mode = mode
        this.text = text
    }

}
