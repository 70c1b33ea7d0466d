/*
 * Memberless final class; creating an instance has no further effect.
 */
package kotlin.io.path;

public final class twohundredtwentysevenfmhsoxsm_2 {
}
