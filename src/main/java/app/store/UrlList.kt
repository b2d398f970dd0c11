/*
 * Keeps a synchronized, duplicate-free list of non-empty URL strings in insertion order; first
 * returns the oldest one, or an empty string when none remain, and remove drops a given URL.
 */
package app.store

object UrlList {

    // Callers reach this object as UrlList.instance.
    val instance: UrlList
        get() = this
    private var urls : MutableList<String> = mutableListOf()

    @Synchronized
    fun add2(url: String) {
        if (url.isNullOrEmpty()) {
            return
        }

        if (!urls.contains(url)) {
            urls.add(url)
        }
    }

    @Synchronized
    fun first() : String {
        return if (urls.size > 0) {
            urls[0]
        } else ""
    }

    @Synchronized
    fun remove(url: String) {
        urls.remove(url)
    }
}
