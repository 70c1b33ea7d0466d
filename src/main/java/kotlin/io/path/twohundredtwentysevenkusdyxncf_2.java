/*
 * Empty final class; instances carry no state and do nothing.
 */
package kotlin.io.path;

public final class twohundredtwentysevenkusdyxncf_2 {
}
