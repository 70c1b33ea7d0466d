/*
 * Base contract for validation items; check reports whether the item passes.
 */
package passport

/**
 * 所有校验项的基类
 */
interface Checker {
    fun check(): Boolean
}
