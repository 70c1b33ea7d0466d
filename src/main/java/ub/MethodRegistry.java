/*
 * Maps action names to public methods of one or more classes, using the names listed in each
 * method's Action annotation. The map is built on the first findMethod or getMethodNames call and
 * then cached in methods, so later changes to type or types are not seen. A non-empty types set
 * takes priority over type. Its classes are scanned in iteration order, so a later class replaces
 * an earlier one's method for a shared name.
 */
package ub;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class MethodRegistry {
    public Class<?> type;
    public Set<Class<?>> types;
    public String name;
    public Map<String, Method> methods;

    public MethodRegistry(String name, Class<?> type) {
        this.name = name;
        this.type = type;
        this.types = null;
    }

    /**
     * The first element of the set becomes type, so resolveType returns it; a null or empty set
     * leaves type null.
     */
    public MethodRegistry(String name, Set<Class<?>> types) {
        this.name = name;
        this.types = types;
        if (types != null && !types.isEmpty()) {
            this.type = types.iterator().next();
        } else {
            this.type = null;
        }

    }

    public Method findMethod(String method) {
        if (this.methods == null) {
            this.methods = this.buildMethodMap();
        }

        return this.methods.get(method);
    }

    /**
     * getMethods also returns inherited public methods; a name listed twice keeps the last method
     * put, and the order of getMethods is unspecified.
     */
    public final void collectAnnotatedMethods(Class<?> targetClass, Map<String, Method> map) {
        for (Method m : targetClass.getMethods()) {
            Action annotation = m.getAnnotation(Action.class);
            if (annotation != null) {
                for (String action : annotation.value()) {
                    map.put(action, m);
                }
            }
        }
    }

    /**
     * Names come out in HashMap order, which is neither sorted nor the scan order.
     */
    public JSONArray getMethodNames() {
        JSONArray ret = new JSONArray();
        if (methods == null) {
            methods = this.buildMethodMap();
        }
        for (String action : methods.keySet()) {
            ret.put(action);
        }
        return ret;
    }

    public Class<?> resolveType() {
        Class<?> resolved = this.type;
        if (resolved != null) {
            return resolved;
        } else {
            if (this.types != null && !this.types.isEmpty()) {
                return this.types.iterator().next();
            } else {
                return null;
            }
        }
    }

    /**
     * Never returns null: a null or empty set yields a new empty set, so changes made to that set
     * are not kept.
     */
    public Set<Class<?>> getTypes() {
        if (this.types != null && !this.types.isEmpty()) {
            return this.types;
        } else {
            return new LinkedHashSet<>();
        }
    }

    public String getName() {
        return this.name;
    }

    public final Map<String, Method> buildMethodMap() {
        Map<String, Method> methodMap = new HashMap<>();
        if (this.types != null && !this.types.isEmpty()) {
            for (Class<?> type : this.types) {
                this.collectAnnotatedMethods(type, methodMap);
            }
        } else if (this.type != null) {
            this.collectAnnotatedMethods(this.type, methodMap);
        }
        return methodMap;
    }
}
