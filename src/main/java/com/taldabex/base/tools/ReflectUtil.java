package com.taldabex.base.tools;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
public class ReflectUtil {

    /**
     * Finds the field by name in the object's class or any superclass and makes it accessible.
     *
     * @throws NoSuchFieldException when no class in the chain declares it
     */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(name);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }
}
