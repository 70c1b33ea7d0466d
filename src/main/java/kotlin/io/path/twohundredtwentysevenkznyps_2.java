/*
 * Memberless final class in kotlin.io.path, with only the implicit constructor.
 */
package kotlin.io.path;

public final class twohundredtwentysevenkznyps_2 {
}
