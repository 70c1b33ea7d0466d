/*
 * Maps exported action names to the class and reflected method that handle them, found by scanning
 * the given classes. Only toJsonArray fills the index, so classOf, methodOf and pairOf return null
 * until it has run once.
 */
package ub

import java.lang.reflect.Method
import org.json.JSONArray

class ExportRegistry(val exportModuleName: String, private val clzSet: Set<Class<*>>) {

    /**
     * Keyed by exported name; a name exported twice keeps whichever method was scanned last.
     */
    private val mClzMethods: MutableMap<String, Pair<Class<*>, Method>> = mutableMapOf()

    fun classOf(methodName: String): Class<*>? {
        return mClzMethods[methodName]?.first
    }

    fun methodOf(methodName: String): Method? {
        return mClzMethods[methodName]?.second
    }

    fun pairOf(methodName: String): Pair<Class<*>, Method>? {
        return mClzMethods[methodName]
    }

    fun toJsonArray(): JSONArray {
        JSONArray().let {
            // An empty index triggers a rescan, which repeats on every call if no method is
            // annotated.
            if (mClzMethods.isEmpty()) {
                collectMethods()
            }
            for (s in mClzMethods.keys) it.put(s)
            return it
        }
    }

    // Indexes every public method annotated with Action under each of its exported names.
    private fun collectMethods() {
        for (clz in clzSet) {
            clz.methods.forEach { m ->
                m.getAnnotation(Action::class.java)?.let { annotation ->
                    for (s in annotation.value) {
                        mClzMethods.put(s, Pair(clz, m))
                    }
                }
            }
        }
    }
}
