/*
 * Offers one static no-argument method that returns at once without effect.
 */
package kotlin.io.path;

public final class s_2 {
    public static void twohundredtwentysevenvxbqilpr() {
    }
}
