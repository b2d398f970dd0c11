package app.core.common.store

/**
 * A resource bean that goes through BeanQueue (same as app.store.BaseBean).
 */
typealias StoreBean = app.store.BaseBean
