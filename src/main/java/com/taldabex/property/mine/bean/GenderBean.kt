/*
 * A gender option with a code and display text that inherits the check flag.
 */
package com.taldabex.property.mine.bean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GenderBean(val gender: Int, val genderDes: String) : MineUserBaseBean()
