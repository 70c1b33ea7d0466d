/*
 * Keeps one eagerly created HybridHolder, which Java code reads through a static getter.
 */
package hybrid.core

import kotlin.jvm.JvmStatic
import callback.HybridCallback

class HybridHolder private constructor() : HybridCallback {
    companion object {
        @JvmStatic
        val INSTANCE: HybridHolder = HybridHolder()
    }
}
