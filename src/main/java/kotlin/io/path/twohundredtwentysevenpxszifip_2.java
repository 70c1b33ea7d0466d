/*
 * Memberless final class in this package; it cannot be extended.
 */
package kotlin.io.path;

public final class twohundredtwentysevenpxszifip_2 {
}
