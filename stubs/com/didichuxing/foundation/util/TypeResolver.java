// Stand-in for the foundation library's TypeResolver: the type argument an object's class gives its
// generic interface or superclass (e.g. T of a DmcMessageListener<T>), for Gson to parse by.
package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeResolver {

    /** The first type argument found on obj's class or its superclasses; Object when none is concrete. */
    public static Type resolveType(Object obj) {
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                Type arg = argument(t);
                if (arg != null) {
                    return arg;
                }
            }
            Type arg = argument(c.getGenericSuperclass());
            if (arg != null) {
                return arg;
            }
        }
        return Object.class;
    }

    private static Type argument(Type t) {
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        return null;
    }
}
