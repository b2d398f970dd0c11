/*
 * Holds BillYearBean year groups as an ArrayList; both remove overrides only delegate to the
 * superclass.
 */
package com.taldabex.property.main.bean

class BillBean:ArrayList<BillYearBean>() {

    override fun remove(element: BillYearBean): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BillYearBean {
        return super.removeAt(index)
    }

}
