package com.taldabex.property.main.bean

/**
 * 获取全部模块信息, 房款模块
 */
data class ParkingStateInfoBean(val bills: ArrayList<Bills>?, val occupantList: ArrayList<Occupant>?, val licensePlates: ArrayList<LicensePlates>?,
                                val parkingSpaceRentals: ArrayList<ParkingSpaceRentals>?, val workOrderList: ArrayList<WorkOrder>?, val billPrefrenceDTO: PromotionsBean?)
