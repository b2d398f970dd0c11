/*
 * Extension functions convert between JSON strings and objects through Moshi adapters; parsing
 * recovers the full generic type of T from an anonymous subclass's superclass.
 */
package app.json

import java.lang.reflect.ParameterizedType

inline fun <reified T> String.parseJson(): T {
    val typeToken = object : MoshiSupport.TypeCapture<T>() {}

    val superClass = typeToken.javaClass.genericSuperclass

    // For parseJson<List<Foo>>(), the first type argument is List<Foo>, so the adapter keeps the
    // element type.
    val type = (superClass as ParameterizedType).actualTypeArguments.first()

    val adapter = MoshiSupport.moshi.adapter<T>(type)

    return adapter.fromJson(this) as T
}

fun Any.toJson2(): String {
    val adapter = MoshiHolder.moshi.adapter<Any>(object : JsonTypeToken<Any>() {}.type)

    return adapter.toJson(this) ?: ""
}
