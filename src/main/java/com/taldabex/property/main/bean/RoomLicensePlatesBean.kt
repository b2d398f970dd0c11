/*
 * Carries a list of LicensePlates as a RoomDetailBaseBean subtype.
 */
package com.taldabex.property.main.bean

open class RoomLicensePlatesBean(val menuList: List<LicensePlates>) : RoomDetailBaseBean()
