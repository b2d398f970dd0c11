/*
 * Holds AppDataItem entries as an ArrayList. Each override passes its argument to the ArrayList
 * implementation and returns that result unchanged, so behaviour matches a plain ArrayList.
 */
package com.taldabex.commonlib.order.bean

class AppData: ArrayList<AppDataItem>() {
    override fun removeAt(index: Int): AppDataItem {
        return super.removeAt(index)
    }
    override fun remove(element: AppDataItem): Boolean {
        return super.remove(element)
    }
    override fun indexOf(element: AppDataItem): Int {
        return super.indexOf(element)
    }
    override fun lastIndexOf(element: AppDataItem): Int {
        return super.lastIndexOf(element)
    }
    override fun contains(element: AppDataItem): Boolean {
        return super.contains(element)
    }
    override val size: Int
        get() = super.size
}
