/*
 * Caches one instance per Class. computeIfAbsent makes concurrent first requests build the
 * instance only once, and setAccessible lets reflection reach private constructors.
 */
package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance per class, made on first request through its no-argument constructor, private or not.
 */
public final class SingletonHolder {

    private static final ConcurrentHashMap<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private SingletonHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> clazz) {
        return (T) INSTANCES.computeIfAbsent(clazz, c -> {
            try {
                Constructor<?> constructor = c.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing no-argument constructor, or one that throws, surfaces as
                // IllegalStateException. Nothing is cached then, so the next call tries again.
                throw new IllegalStateException("cannot create " + c.getName(), e);
            }
        });
    }
}
