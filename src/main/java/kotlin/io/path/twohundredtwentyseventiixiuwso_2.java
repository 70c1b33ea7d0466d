/*
 * Offers one static no-argument method that returns without doing anything.
 */
package kotlin.io.path;

public final class twohundredtwentyseventiixiuwso_2 {
    public static void twohundredtwentysevenvxbqilpr() {
    }
}
