package com.taldabex.property.main.bean

/**
 * The generated equals, toString and copy still use moduleName and num.
 */
data class UpcomingTypeBean(
    val moduleName: String,
    val num: Int,
) {
    // Identity hash instead of the generated content hash
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
