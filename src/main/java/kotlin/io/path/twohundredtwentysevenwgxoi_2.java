/*
 * Declares a final class with no members; extension is not permitted.
 */
package kotlin.io.path;

public final class twohundredtwentysevenwgxoi_2 {
}
