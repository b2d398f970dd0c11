package app.json

/**
 * Variants that take the adapter type from object : JsonTypeToken<T>() {}.type.
 */

inline fun <reified T> String.parseJsonTyped(): T {
    // Reified T lets each inlined token subclass carry the full type, generic arguments included.
    val adapter = MoshiHolder.moshi.adapter<T>(object : JsonTypeToken<T>() {}.type)

    return adapter.fromJson(this) as T
}

fun Any.toJsonTyped(): String {
    val adapter = MoshiHolder.moshi.adapter<Any>(object : JsonTypeToken<Any>() {}.type)

    return adapter.toJson(this) ?: ""
}

// Some callers pass the value as an argument: toJsonTyped(list).
@JvmName("toJsonTypedOf")
fun toJsonTyped(value: Any): String = value.toJsonTyped()
