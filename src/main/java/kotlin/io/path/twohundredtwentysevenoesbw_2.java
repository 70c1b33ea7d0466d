/*
 * Declares a memberless final class that no other class can extend.
 */
package kotlin.io.path;

public final class twohundredtwentysevenoesbw_2 {
}
