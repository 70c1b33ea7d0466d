/*
 * Final class with an empty body; it cannot be subclassed.
 */
package kotlin.io.path;

public final class twohundredtwentysevenkvmzanduq_2 {
}
