/*
 * Reads generic type arguments from an object's superclass declaration by reflection and uses them
 * to build a repository. create walks up from the object's class to the class whose direct
 * superclass is BaseViewModel. It takes that class's first type argument and has mCreate
 * instantiate it through its public no-argument constructor.
 */
package com.taldabex.base.tools;

import androidx.annotation.NonNull;

import app.base.repo.BaseViewModel2;
import app.base.repo.PagingController;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {
    public static final String BASE_MODEL_PATH = "com.taldabex.base.viewModel.BaseViewModel";

    /**
     * Requires the direct superclass to have at least two type arguments, since a single argument
     * makes index 1 throw ArrayIndexOutOfBoundsException. An argument that is itself
     * parameterized, as in Foo<A, List<B>>, fails the Class cast.
     */
    public static Class[] getTypeClass(Object obj) {
        Class classP2 = null, classP3 = null;
        Type type = obj.getClass().getGenericSuperclass();
        if (isParameterizedType(type)) {
            classP2 = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            if (((ParameterizedType) type).getActualTypeArguments().length > 2)
                classP3 = (Class) ((ParameterizedType) type).getActualTypeArguments()[2];

        }
        return new Class[]{classP2, classP3};
    }

    /**
     * Only the direct superclass is inspected, and the second slot of the result is always null.
     */
    public static Class[] getTypeClassByClass(Object obj) {
        Class classP = null;
        Type type = obj.getClass().getGenericSuperclass();
        if (isParameterizedType(type)) {
            classP = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return new Class[]{classP, null};
    }

    /**
     * 向上查找直接继承BaseViewModel的类的泛型
     */
    public static Class[] getTypeClassByClassNew(Object obj) {
        Class classP = null;
        Class clazz = obj.getClass();
        // For C extends B extends BaseViewModel<R>, the loop stops with clazz = B and reads R. The
        // match compares canonical names, so obj must descend from BaseViewModel; otherwise
        // getSuperclass reaches null above Object and getCanonicalName throws
        // NullPointerException.
        while (true) {
            Class superClass = clazz.getSuperclass();
            String superClassName = superClass.getCanonicalName();
            if (superClassName.equals(BASE_MODEL_PATH)) {
                break;
            }
            clazz = superClass;
        }
        Type type = clazz.getGenericSuperclass();
        if (isParameterizedType(type)) {
            classP = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return new Class[]{classP, null};
    }

    public static java.lang.Boolean isParameterizedType(Type type) {
        return (type instanceof ParameterizedType);
    }

    @NonNull
    public static <T extends BaseViewModel2> T mCreate(@NonNull Class<T> modelClass) {
        // A null class, meaning no type argument was found, falls back to a PagingController. A
        // class with no public no-arg constructor, or whose constructor throws, yields null.
        if (modelClass == null) {
            return (T) new PagingController();
        }
        if (BaseViewModel2.class.isAssignableFrom(modelClass)) {
            try {
                return modelClass.getConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static <RP extends BaseViewModel2> RP create(Object obj) {
        Class[] clazz = TypeUtils.getTypeClassByClassNew(obj);
        return (RP) mCreate(clazz[0]);
    }

}
