package com.taldabex.property.main.bean

/**
 * One entry of the third-level house/parking list (a unit of a building, or an area of a car
 * park), as the "getThirdList" request returns it.
 */
typealias BaseFenceData = UnitBean
