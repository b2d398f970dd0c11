package com.taldabex.property.fm.bean

/**
 * A second-level equipment class as equipmentCls/secondEquipment returns it: the same shape as a first-level class,
 * its third-level classes in childList.
 */
typealias FmEquipmentSecondClsBean = FmEquipmentClsBean
