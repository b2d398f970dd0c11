package app.store

/**
 * A resource waiting in BeanQueue to be shown (app update, notice dialog…); the queue shows the
 * lowest index first, and the index also tells ResourceShow which kind it is.
 */
open class BaseBean {
    var index: Int = 0
}

/**
 * The queue's name for its items.
 */
typealias BeanItem = BaseBean
