/*
 * Callable that yields an R with no arguments; covariant in R.
 */
package common.function

interface ValueProvider<out R> : Function<R> {
    operator fun invoke(): R
}
