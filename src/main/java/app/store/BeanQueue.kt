/*
 * Holds one shared list of BeanItem entries kept in ascending index order. add replaces an equal
 * entry and re-sorts, peek reads the head, and poll removes it, each under the object's lock.
 * postResourceShow separately posts "1" on the "key_resource_show" LiveBus channel.
 */
package app.store

import com.taldabex.base.livebus.LiveBus

object BeanQueue {

    // Callers reach this object as BeanQueue.instance.
    val instance: BeanQueue
        get() = this
    var beans: ArrayList<BeanItem> = ArrayList()

    @Synchronized
    fun add(bean: BeanItem) {
        // An equal entry is dropped first, so re-adding an item moves it rather than duplicating
        // it.
        if (beans.contains(bean) == true) {
            var index = beans.indexOf(bean)
            beans.removeAt(index)
        }
        beans.add(bean)
        beans?.run {
            if (size > 1) {
                // The sort is stable, so entries sharing an index keep their insertion order.
                sortWith(BeanIndexComparator())
            }
        }
    }

    @Synchronized
    fun peek(): BeanItem? {
        if (beans.size > 0) {
            return beans[0]
        }
        return null
    }

    @Synchronized
    fun poll(): BeanItem? {
        var beanItem: BeanItem? = null
        if (beans.isNullOrEmpty() == false) {
            if (beans.size > 0) {
                beanItem = beans[0]
                beans.removeAt(0)

            }
        }
        return beanItem
    }

    internal class BeanIndexComparator : Comparator<BeanItem> {

        override fun compare(o1: BeanItem, o2: BeanItem): Int {
            return compareValues(o1.index, o2.index)
        }
    }

    const val TYPE_ONE = 1;
    const val TYPE_TWO = 2;

    /**
     * 发送资源显示通知
     */
    fun postResourceShow() {
        LiveBus.getInstance().getOrCreate("key_resource_show", String::class.java!!).value = "1"
    }
}
