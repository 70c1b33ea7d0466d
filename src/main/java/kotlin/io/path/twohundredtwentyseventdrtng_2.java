/*
 * Declares a final class with nothing inside; subclassing is not allowed.
 */
package kotlin.io.path;

public final class twohundredtwentyseventdrtng_2 {
}
