/*
 * Holds the two text labels named SELF and CUSTOM.
 */
package com.taldabex.property.crm.constant

object InformType {
    const val SELF = "自查报事"
    const val CUSTOM = "业主报事"
}
