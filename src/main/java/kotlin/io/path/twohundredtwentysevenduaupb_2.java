/*
 * Declares a final class with no members; it cannot be extended.
 */
package kotlin.io.path;

public final class twohundredtwentysevenduaupb_2 {
}
