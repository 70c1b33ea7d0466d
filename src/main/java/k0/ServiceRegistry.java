/*
 * Finds implementations of a class through java.util.ServiceLoader from one shared instance.
 * loadAll rescans on every call, while loadFirst keeps the first implementation found for each
 * class.
 */
package k0;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ServiceLoader;

public class ServiceRegistry {
    public static ServiceRegistry instance = new ServiceRegistry();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    /**
     * Concurrent map from requested class to the implementation returned by loadFirst.
     */
    public Map<Class, Object> cache = new ConcurrentHashMap<Class, Object>();

    public <S> Iterator<S> loadAll(Class<S> clazz) {
        return ServiceLoader.load(clazz).iterator();
    }

    /**
     * 返回第一个找到的实现并缓存；没有实现时返回 null
     */
    public <S> S loadFirst(Class<S> clazz) {
        S service = (S) cache.get(clazz);
        // When no implementation exists, nothing is cached, so every later call scans again and
        // returns null.
        if (service == null) {
            Iterator iterator = ServiceLoader.load(clazz).iterator();
            if (iterator.hasNext()) {
                service = (S) iterator.next();
                cache.put(clazz, service);
            }
        }
        return service;
    }
}
