/*
 * Declares a function that maps a non-null value to another of the same type.
 */
package app.bridge.fn

import androidx.annotation.NonNull

interface Mapper<T> {

    @Throws(CloneNotSupportedException::class)
    fun apply(@NonNull x: T): T

}
