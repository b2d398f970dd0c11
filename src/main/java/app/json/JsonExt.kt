package app.json

/**
 * Serialises any object with the shared Moshi (same as toJsonTyped).
 */
fun Any.toJson(): String = toJsonTyped()
