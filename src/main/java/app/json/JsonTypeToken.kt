package app.json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a full generic type: `object : JsonTypeToken<List<Foo>>() {}.type`.
 */
abstract class JsonTypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
