/*
 * Declares a same-type transform that may throw CloneNotSupportedException.
 */
package app.bridge.fn

interface Transformer<T> {
    @Throws(CloneNotSupportedException::class)
    fun transform(input: T): T
}
