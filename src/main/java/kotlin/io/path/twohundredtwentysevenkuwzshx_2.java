/*
 * Offers one static no-argument method that returns immediately, changing nothing.
 */
package kotlin.io.path;

public final class twohundredtwentysevenkuwzshx_2 {
    public static void twohundredtwentysevenvxbqilpr() {
    }
}
