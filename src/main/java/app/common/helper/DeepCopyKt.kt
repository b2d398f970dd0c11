/*
 * Deep-copies an object graph by reflection, keeping a map from each original to its copy so that
 * shared references and cycles resolve to one copy. deepCopy seeds the map through
 * getValueFromCopiedCollection and then hands the receiver to deepCopyInternal, which dispatches
 * on type. Primitives, boxed values and enums come back unchanged, while strings, arrays, lists,
 * maps, sets and dates are rebuilt. Any other object gets a new instance whose backing fields are
 * filled one by one through getValueFromCopiedCollection, which checks the map before copying.
 */
package app.common.helper

import java.util.Date
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

/**
 * 实现深拷贝
 */
fun <T : Any> T.deepCopy(): T {
    // Keys are matched by equals and hashCode, so originals that are equal but distinct resolve to
    // the same copy.
    val copies = mutableMapOf<Any, Any>()
    // While the map is empty, this call only tries createInstance on the receiver, and stores the
    // blank instance if one is created.
    this.getValueFromCopiedCollection(copies)
    return deepCopyInternal(copies)
}

private fun <T : Any> T.deepCopyInternal(copies: MutableMap<Any, Any>): T {
    // 基本类型
    if (this.javaClass.isPrimitive) return this
    // Boxed numbers, Boolean and Char have a primitive counterpart, so they are returned as they
    // are.
    if (this.javaClass.kotlin.javaPrimitiveType != null) return this
    if (this is Enum<*>) return this

    // String
    if (this is String) {
        val result = String(this.toCharArray())
        copies[this] = result
        return result as T
    }

    // 数组
    if (this is Array<*>) {
        val result = mutableListOf<Any?>()
        for (v in this) {
            if (v == null) {
                result.add(null)
            } else {
                result.add(v.getValueFromCopiedCollection(copies))
            }
        }
        // clone keeps the runtime component type, for example String[] rather than Object[],
        // before each slot is overwritten with its copied element.
        val resultArray = this.clone() as Array<Any?>
        for (i in result.indices) {
            resultArray[i] = result[i]
        }
        copies[this] = resultArray
        return resultArray as T
    }
    // Object arrays were handled above, so any array left here holds primitives, and copying the
    // values gives a full copy.
    if (this.javaClass.isArray) {
        val length = java.lang.reflect.Array.getLength(this)
        val resultArray = java.lang.reflect.Array.newInstance(this.javaClass.componentType, length)
        System.arraycopy(this, 0, resultArray, 0, length)
        copies[this] = resultArray
        return resultArray as T
    }

    // 列表
    if (this is List<*>) {
        val result = mutableListOf<Any?>()
        for (v in this) {
            if (v == null) {
                result.add(null)
            } else {
                result.add(v.getValueFromCopiedCollection(copies))
            }
            // The list is recorded after each element is added, so an empty list is never entered
            // into copies.
            copies[this] = result
        }
        return result as T
    }

    // 映射
    if (this is Map<*, *>) {
        val result = mutableMapOf<Any?, Any?>()
        for ((k, v) in this) {
            if (k == null) {
                if (v == null) {
                    result[k] = v
                } else {
                    result[k] = v.getValueFromCopiedCollection(copies)
                }
            } else {
                if (v == null) {
                    // Keys are copied as well as values, so the new map's keys are copies, not the
                    // original objects.
                    result[k.getValueFromCopiedCollection(copies)] = v
                } else {
                    result[k.getValueFromCopiedCollection(copies)] = v.getValueFromCopiedCollection(copies)
                }
            }
        }
        copies[this] = result
        return result as T
    }

    // 集合
    if (this is Set<*>) {
        val result = mutableSetOf<Any?>()
        for (v in this) {
            if (v == null) {
                result.add(v)
            } else {
                result.add(v.getValueFromCopiedCollection(copies))
            }
        }
        copies[this] = result
        return result as T
    }

    // 日期
    if (this is Date) {
        // The new Date keeps the same millisecond time but is not recorded in copies.
        return Date(this.time) as T
    }

    val clazz = this.javaClass.kotlin
    println("deepCopy, class name: ${clazz.simpleName}")
    val properties = clazz.memberProperties
    // Without an accessible no-argument constructor the object is shared, not copied.
    val target = try {
        this.javaClass.newInstance()
    } catch (e: Exception) {
        return this
    }
    // The target is registered before its fields are copied, so a field that leads back to this
    // object resolves to target instead of recursing without end.
    copies[this] = target
    for (property in properties) {
        // Properties without a backing field, such as computed getters, are skipped.
        val field = property.javaField ?: continue
        field.isAccessible = true
        // The field is read directly, bypassing any custom getter.
        val value = field.get(this)
        val type = field.type
        if (value == null) {
            field.set(target, value)
        } else {
            field.set(target, value.getValueFromCopiedCollection(copies))
        }
    }
    copies[this] = target
    return target
}

private fun <T : Any> T.getValueFromCopiedCollection(copies: MutableMap<Any, Any>): T {
    if (this is Enum<*>) return this
    // A value already in the map returns its earlier copy, so an object reached twice yields one
    // copy.
    if (copies.containsKey(this)) {
        return copies[this] as T
    }
    var target: Any? = null
    // Arrays, collections and boxed primitives are not instantiated here. Other types without a
    // no-argument constructor get no blank instance.
    if (!this.javaClass.isPrimitive &&
        this.javaClass.kotlin.javaPrimitiveType == null &&
        !this.javaClass.isArray &&
        this !is Collection<*>
    ) {
        // createInstance needs a constructor with no parameters or only optional ones; any failure
        // leaves target null.
        target = runCatching { this.javaClass.kotlin.createInstance() }.getOrNull()
    }
    // Recursion happens only once copies holds an entry; with an empty map the result is the blank
    // instance, or else the receiver itself.
    if (copies.isNotEmpty()) {
        target = this.deepCopyInternal(copies)
    }
    if (target != null) {
        copies[this] = target
        return target as T
    }
    return this
}
