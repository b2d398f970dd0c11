package com.taldabex.property.main.bean

/**
 * The generated equals, toString and copy still use moduleName and num.
 */
data class UpcomingTypeBean(
    val moduleName: String,
    val num: Int,
) {
    // Content hash over the same properties as the generated equals
    override fun hashCode(): Int {
        return 31 * moduleName.hashCode() + num.hashCode()
    }
}
