/*
 * Pairs one page of results with visit statistics; either part may be null.
 */
package com.taldabex.property.revisit.bean

data class RvVisitPageBean(
        val pageResult: PageResult?,
        val visitStatisticsDTO: VisitStatisticsDTO?
)
