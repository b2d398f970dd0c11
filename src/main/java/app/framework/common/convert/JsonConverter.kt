package app.framework.common.convert

import app.json.toJsonTyped

/**
 * Serialises objects with the app's shared Moshi (see toJsonTyped).
 */
object JsonConverter {

    fun toJsonTyped(value: Any): String = value.toJsonTyped()
}
