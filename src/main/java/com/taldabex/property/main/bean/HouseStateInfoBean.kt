/*
 * Bundles bills, occupants, work orders and a promotion, all nullable, so readers must null-check
 * each one.
 */
package com.taldabex.property.main.bean

import java.util.ArrayList

data class HouseStateInfoBean(
        val bills: ArrayList<Bills>?,
        val occupantList: ArrayList<Occupant>?,
        val workOrderList: ArrayList<WorkOrder>?,
        val billPrefrenceDTO: PromotionsBean?
)
